/*
 * Keeps TableName rows in tables_names, where deletes and updates match a row on table_id and
 * iso_code. The constructor prepares one insert, one delete and one update adapter against the
 * database. Each write method runs its adapter inside its own transaction, so list writes are all
 * or nothing. checkLists wraps the base class processing of new, changed and removed rows in one
 * transaction. getDataWithSeason returns the names of every table in a given season.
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

import com.zallario.fapi.vo.model.names.TableName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TableNamesDao_Impl extends TableNamesDao {
  /**
   * Database shared by all transactions and queries in this class; the adapters are also tied to
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableName> __insertionAdapterOfTableName;

  private final EntityDeletionOrUpdateAdapter<TableName> __deletionAdapterOfTableName;

  private final EntityDeletionOrUpdateAdapter<TableName> __updateAdapterOfTableName;

  public TableNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, an insert whose key clashes with a stored row overwrites that row rather
    // than throwing.
    this.__insertionAdapterOfTableName = new EntityInsertionAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables_names` (`table_id`,`iso_code`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
        // The bind order must match the column list (table_id, iso_code, name). Null strings are
        // bound with bindNull, because bindString is not given null.
        stmt.bindLong(1, value.table_id);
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
    // Only table_id and iso_code pick the row. A null iso_code never equals anything in SQL, so
    // that object deletes no row.
    this.__deletionAdapterOfTableName = new EntityDeletionOrUpdateAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables_names` WHERE `table_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
        stmt.bindLong(1, value.table_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    // OR ABORT turns a constraint clash into an exception. The caller then skips
    // setTransactionSuccessful, and the transaction rolls back.
    this.__updateAdapterOfTableName = new EntityDeletionOrUpdateAdapter<TableName>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tables_names` SET `table_id` = ?,`iso_code` = ?,`name` = ? WHERE `table_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableName value) {
        stmt.bindLong(1, value.table_id);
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
        // The WHERE values come from the same object as the SET values, so table_id and iso_code
        // are written back unchanged and only name moves. For example, (5, "fr", "Groupe A")
        // renames the row keyed 5/"fr".
        stmt.bindLong(4, value.table_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TableName object) {
    // Fails fast when a suspending transaction is active. An exception before
    // setTransactionSuccessful leaves the insert rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableName.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableName> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together, or not at all if any element throws.
      __insertionAdapterOfTableName.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is not used, so a missing row causes no error.
      __deletionAdapterOfTableName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableName> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same prepared statement is rebound and run once per element, all within this
      // transaction.
      __deletionAdapterOfTableName.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating a row that does not exist changes nothing and reports nothing.
      __updateAdapterOfTableName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableName> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is updated atomically: an abort on a later element also undoes the earlier ones.
      __updateAdapterOfTableName.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableName> new_rows, final List<TableName> update_rows,
      final List<TableName> delete_rows) {
    // No suspending-transaction check is made here. The base checkLists runs entirely inside this
    // transaction, and any write methods it calls nest in it, so the three lists are applied
    // together or rolled back together if it throws.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableName> getDataWithSeason(final int season_id) {
    // The IN subquery keeps only names whose table_id belongs to a table in the given season. If
    // no table matches, the result is an empty list.
    final String _sql = "SELECT * FROM tables_names WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    // Pooled statement with one bind slot. The finally block returns it and closes the cursor even
    // if reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are fetched by name once, ahead of the loop; a missing column throws rather
      // than misreading.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Pre-sized from the row count, and returned even when empty, never null.
      final List<TableName> _result = new ArrayList<TableName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TableName _item;
        _item = new TableName();
        // table_id comes back as an int, the counterpart of the bindLong widening on write.
        _item.table_id = _cursor.getInt(_cursorIndexOfTableId);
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
   * An empty list, because no type converters are needed for these int and String columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
