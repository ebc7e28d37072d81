/*
 * Reads and writes rows of the `push_commands` table, where each PushCommand pairs a push_group
 * with a command_id. The constructor builds insert, delete and update adapters bound to the shared
 * RoomDatabase. Each single or list write runs one adapter inside its own transaction. checkLists
 * runs the base class's version inside a single transaction. getData loads every row into a new
 * list.
 */
package com.zallario.fapi.db.dao.push;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushCommandsDao_Impl extends PushCommandsDao {
  // The database that all adapters, transactions and the read query share.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting a (push_group, command_id) pair that clashes with an existing key
  // overwrites that row rather than throwing.
  private final EntityInsertionAdapter<PushCommand> __insertionAdapterOfPushCommand;

  private final EntityDeletionOrUpdateAdapter<PushCommand> __deletionAdapterOfPushCommand;

  private final EntityDeletionOrUpdateAdapter<PushCommand> __updateAdapterOfPushCommand;

  public PushCommandsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushCommand = new EntityInsertionAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_commands` (`push_group`,`command_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        // Both values are integers, so there is no null handling. Position 1 is push_group and 2
        // is command_id, matching the column list.
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
      }
    };
    this.__deletionAdapterOfPushCommand = new EntityDeletionOrUpdateAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when both push_group and command_id match the object.
        return "DELETE FROM `push_commands` WHERE `push_group` = ? AND `command_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
      }
    };
    this.__updateAdapterOfPushCommand = new EntityDeletionOrUpdateAdapter<PushCommand>(__db) {
      @Override
      public String createQuery() {
        // Both columns appear in the WHERE clause and in SET.
        return "UPDATE OR ABORT `push_commands` SET `push_group` = ?,`command_id` = ? WHERE `push_group` = ? AND `command_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushCommand value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.command_id);
        // Positions 3 and 4 repeat the same values as 1 and 2. For example, group 4 and command 9
        // become SET 4, 9 WHERE 4, 9, so a matched row is rewritten with the values it already
        // holds.
        stmt.bindLong(3, value.push_group);
        stmt.bindLong(4, value.command_id);
      }
    };
  }

  @Override
  public void insert(final PushCommand object) {
    // Guards against blocking database work inside an open suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushCommand.insert(object);
      // Marking success after the insert means an exception skips it and endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushCommand> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows in the list share one transaction, so a failure part way leaves none of them
      // written.
      __insertionAdapterOfPushCommand.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushCommand object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushCommand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushCommand> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this transaction; elements that
      // match no row are ignored.
      __deletionAdapterOfPushCommand.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushCommand object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushCommand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushCommand> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushCommand.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushCommand> new_rows, final List<PushCommand> update_rows,
      final List<PushCommand> delete_rows) {
    // The base method's work on the three lists commits or rolls back as one unit. There is no
    // assertNotSuspendingTransaction call before it, unlike the other writes.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushCommand> getData() {
    final String _sql = "SELECT * FROM push_commands";
    // No bind arguments; the pooled statement is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookup by column name; this throws if the table lacks the column.
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      // Presized from the cursor's row count; with no rows the list is empty.
      final List<PushCommand> _result = new ArrayList<PushCommand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushCommand _item;
        _item = new PushCommand();
        _item.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and statement even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain integers, so no converters are needed.
    return Collections.emptyList();
  }
}
