/*
 * Stores and reads PushGroupName rows in the push_group_names table of a Room database. The
 * constructor prepares insert, delete and update adapters, and the public write methods run them
 * inside a transaction on the shared database so that a batch either fully commits or fully rolls
 * back. Rows are located for delete and update by push_group and iso_code together, null strings
 * are bound as SQL NULL, and getData loads the entire table as new PushGroupName objects.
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

import com.zallario.fapi.vo.model.names.PushGroupName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushGroupsNamesDao_Impl extends PushGroupsNamesDao {
  /**
   * The database every adapter and method works against; all writes here open and close their
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushGroupName> __insertionAdapterOfPushGroupName;

  private final EntityDeletionOrUpdateAdapter<PushGroupName> __deletionAdapterOfPushGroupName;

  private final EntityDeletionOrUpdateAdapter<PushGroupName> __updateAdapterOfPushGroupName;

  public PushGroupsNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushGroupName = new EntityInsertionAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        // If the new row conflicts with a unique or primary key constraint, OR REPLACE drops the
        // old row and keeps this one, so no constraint exception is raised.
        return "INSERT OR REPLACE INTO `push_group_names` (`push_group`,`iso_code`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
        // Parameter 1 is push_group, 2 is iso_code, 3 is name, matching the column order of the
        // query.
        stmt.bindLong(1, value.push_group);
        // Null values are bound with bindNull so they are stored as SQL NULL.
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
    this.__deletionAdapterOfPushGroupName = new EntityDeletionOrUpdateAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        // The pair push_group and iso_code picks the row to delete; the object's name is ignored.
        return "DELETE FROM `push_group_names` WHERE `push_group` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
        stmt.bindLong(1, value.push_group);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfPushGroupName = new EntityDeletionOrUpdateAdapter<PushGroupName>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation makes OR ABORT throw, so the caller's transaction ends without
        // being marked successful and is rolled back.
        return "UPDATE OR ABORT `push_group_names` SET `push_group` = ?,`iso_code` = ?,`name` = ? WHERE `push_group` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroupName value) {
        stmt.bindLong(1, value.push_group);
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
        // Placeholders 4 and 5 are the WHERE key, taken from the object itself. Example:
        // PushGroupName(3, "fr", "Promos") changes only the name of row (3, "fr"); if that row is
        // absent, zero rows change and none is created.
        stmt.bindLong(4, value.push_group);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final PushGroupName object) {
    // Room check that rejects this blocking call if a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroupName.insert(object);
      // Only set when the insert succeeded; otherwise endTransaction rolls the statement back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushGroupName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted under one transaction, so one failing row undoes the earlier rows of
      // the same call.
      __insertionAdapterOfPushGroupName.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushGroupName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushGroupName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushGroupName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the delete once for each element; an element that matches no row deletes nothing.
      __deletionAdapterOfPushGroupName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushGroupName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One update per call; when no row has this key, nothing changes.
      __updateAdapterOfPushGroupName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushGroupName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroupName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushGroupName> new_rows, final List<PushGroupName> update_rows,
      final List<PushGroupName> delete_rows) {
    __db.beginTransaction();
    try {
      // Any writes super.checkLists makes on this database commit as one unit, or are all rolled
      // back if it throws.
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushGroupName> getData() {
    final String _sql = "SELECT * FROM push_group_names";
    // The query has no placeholders, so it takes zero arguments; the pooled statement is released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name once, so the column order of SELECT * does not matter; a missing column
      // throws immediately.
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table yields an empty list rather than null.
      final List<PushGroupName> _result = new ArrayList<PushGroupName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroupName _item;
        _item = new com.zallario.fapi.vo.model.names.PushGroupName();
        // Stored with bindLong but read back here with getInt.
        _item.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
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
      // Cleanup runs on both success and failure: the cursor is closed, then the statement goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column is an int or a String, so no type converters are required.
    return Collections.emptyList();
  }
}
