/*
 * Persists TabName rows in the tab_names table through Room. The constructor builds three
 * statement adapters (insert, delete, update), and each write method wraps one adapter call in its
 * own transaction, so a list is written all or nothing. checkLists runs the base class logic for
 * new, changed and removed rows inside one outer transaction. getData reads the whole table back
 * into TabName objects. The only shared state is the database handle and the three adapters, all
 * fixed at construction.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.TabName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TabNamesDao_Impl extends TabNamesDao {
  /**
   * Handle that every method uses to open transactions and queries; the three adapters are bound
   * to it as well.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TabName> __insertionAdapterOfTabName;

  private final EntityDeletionOrUpdateAdapter<TabName> __deletionAdapterOfTabName;

  private final EntityDeletionOrUpdateAdapter<TabName> __updateAdapterOfTabName;

  public TabNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a clash on a unique or primary key constraint removes the old row
    // and writes the new one instead of failing.
    this.__insertionAdapterOfTabName = new EntityInsertionAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tab_names` (`tab_id`,`iso_code`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
        // Placeholders are 1-based and follow the column order in the query. A null string field
        // goes through bindNull rather than bindString.
        stmt.bindLong(1, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    // Rows are matched on tab_id and iso_code only; name is not compared. A null iso_code binds
    // NULL, and since NULL = NULL is never true in SQL, such an object deletes nothing.
    this.__deletionAdapterOfTabName = new EntityDeletionOrUpdateAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tab_names` WHERE `tab_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
        stmt.bindLong(1, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    // UPDATE OR ABORT throws on a constraint clash. The exception then skips
    // setTransactionSuccessful in the calling method, so endTransaction rolls the transaction
    // back.
    this.__updateAdapterOfTabName = new EntityDeletionOrUpdateAdapter<TabName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tab_names` SET `tab_id` = ?,`iso_code` = ?,`name` = ? WHERE `tab_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabName value) {
        stmt.bindLong(1, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // Placeholders 4 and 5 feed the WHERE clause from the same object as the SET values, so
        // the key columns are rewritten with what they already hold and only name changes. For
        // example, (3, "en", "Tabs") renames the row keyed 3/"en".
        stmt.bindLong(4, value.tab_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TabName object) {
    // Fails fast when called while a suspending transaction is held elsewhere. The write then sits
    // between begin and end: if it throws, the transaction is never marked successful and is
    // rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabName.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabName> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, none of them stay written.
      __insertionAdapterOfTabName.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is dropped here; a missing row is not an
      // error.
      __deletionAdapterOfTabName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabName> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One prepared delete statement is reused for each element, all inside this single
      // transaction.
      __deletionAdapterOfTabName.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabName> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabName.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabName> new_rows, final List<TabName> update_rows,
      final List<TabName> delete_rows) {
    // Unlike the other writes, this method makes no suspending-transaction check. Whatever the
    // base checkLists does runs in this one transaction, and writes it makes through the methods
    // above nest inside it, so an exception from it rolls all of them back.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabName> getData() {
    final String _sql = "SELECT * FROM tab_names";
    // Pooled query with zero bind arguments. The finally block closes the cursor and releases the
    // statement even if reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than reading the wrong data.
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_id");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is pre-sized from the row count. An empty table yields an empty list, never null.
      final List<TabName> _result = new ArrayList<TabName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TabName _item;
        _item = new TabName();
        // tab_id is read back as an int to match the field; the write side widened it with
        // bindLong.
        _item.tab_id = _cursor.getInt(_cursorIndexOfTabId);
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _item.iso_code = null;
        } else {
          _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
