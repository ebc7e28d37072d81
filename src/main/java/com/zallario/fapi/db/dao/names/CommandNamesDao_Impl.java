/*
 * Stores and reads CommandName rows in the command_names table of a Room database. Three statement
 * adapters built in the constructor do the insert, delete and update work. Each write method wraps
 * its adapter call in a transaction on the shared database, so a list is written all or nothing.
 * Delete and update identify a row by command_id plus iso_code, null strings are stored as SQL
 * NULL, and getData maps every row of the table to a new CommandName.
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

import com.zallario.fapi.vo.model.names.CommandName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CommandNamesDao_Impl extends CommandNamesDao {
  /**
   * Single database handle used by all adapters and methods; every write below begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommandName> __insertionAdapterOfCommandName;

  private final EntityDeletionOrUpdateAdapter<CommandName> __deletionAdapterOfCommandName;

  private final EntityDeletionOrUpdateAdapter<CommandName> __updateAdapterOfCommandName;

  public CommandNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommandName = new EntityInsertionAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        // A row that collides with an existing unique or primary key entry replaces that entry
        // rather than failing the insert.
        return "INSERT OR REPLACE INTO `command_names` (`command_id`,`iso_code`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        // Positions follow the column list: 1 command_id, 2 iso_code, 3 name.
        stmt.bindLong(1, value.command_id);
        // A null field is written as SQL NULL through bindNull.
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
    this.__deletionAdapterOfCommandName = new EntityDeletionOrUpdateAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        // Only command_id and iso_code select the row; name is not compared.
        return "DELETE FROM `command_names` WHERE `command_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        stmt.bindLong(1, value.command_id);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfCommandName = new EntityDeletionOrUpdateAdapter<CommandName>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, and the transaction in the calling method
        // is then rolled back.
        return "UPDATE OR ABORT `command_names` SET `command_id` = ?,`iso_code` = ?,`name` = ? WHERE `command_id` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommandName value) {
        stmt.bindLong(1, value.command_id);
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
        // The WHERE values at 4 and 5 repeat the object's own key. Example: CommandName(12, "de",
        // "Start") sets name to "Start" on row (12, "de"); with no such row the update touches
        // zero rows and adds none.
        stmt.bindLong(4, value.command_id);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final CommandName object) {
    // Throws if called while a Room suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommandName.insert(object);
      // Marks the transaction for commit; if the insert threw, this is skipped and endTransaction
      // undoes it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CommandName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failure on any row discards the rows already
      // inserted by this call.
      __insertionAdapterOfCommandName.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommandName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommandName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<CommandName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete statement executes once per list element; elements without a matching row
      // remove nothing.
      __deletionAdapterOfCommandName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommandName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update statement to one object; zero matched rows is not an error.
      __updateAdapterOfCommandName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<CommandName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommandName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<CommandName> new_rows, final List<CommandName> update_rows,
      final List<CommandName> delete_rows) {
    __db.beginTransaction();
    try {
      // Work done on this database by super.checkLists commits together or, if it throws, is
      // rolled back together.
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommandName> getData() {
    final String _sql = "SELECT * FROM command_names";
    // No placeholders in the query, hence zero arguments; release in the finally block returns the
    // statement to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name before iterating, so column order is irrelevant; an
      // absent column raises an exception.
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Initial capacity equals the row count; with no rows the method returns an empty list.
      final List<CommandName> _result = new ArrayList<CommandName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommandName _item;
        _item = new com.zallario.fapi.vo.model.names.CommandName();
        // Read back with getInt although written with bindLong.
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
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
      // Both cleanup steps run even when mapping throws; the cursor is closed first, then the
      // statement released.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, as each column is an int or a String.
    return Collections.emptyList();
  }
}
