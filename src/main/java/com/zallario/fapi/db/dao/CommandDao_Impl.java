/*
 * Stores and loads Command rows in the commands table through a RoomDatabase, mapping three
 * columns: id, international and logo. Three statement adapters, built once in the constructor,
 * hold the insert, delete and update SQL and copy a Command's fields into the placeholders. Each
 * write method runs its adapter inside its own transaction, which commits only if no exception is
 * thrown. checkLists wraps the parent class's checkLists in one outer transaction. getData reads
 * the whole table back into new Command objects.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommandDao_Impl extends CommandDao {
  // Database shared by the three adapters and the query; every write begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Command> __insertionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __deletionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __updateAdapterOfCommand;

  public CommandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommand = new EntityInsertionAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced rather than making the insert fail, so inserting a Command
        // whose id is already stored overwrites that row.
        return "INSERT OR REPLACE INTO `commands` (`id`,`international`,`logo`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getData maps any
        // non-zero value back to true.
        _tmp = value.international ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null logo is bound as SQL NULL, and getData turns that NULL back into null.
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
      }
    };
    this.__deletionAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the other fields of the passed Command play no part in which row is
        // deleted.
        return "DELETE FROM `commands` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 4 feeds the WHERE clause with the same id as placeholder 1, so the row is
        // found by the object's id and its id never changes; OR ABORT makes a constraint violation
        // throw, which rolls back the calling method's transaction.
        return "UPDATE OR ABORT `commands` SET `id` = ?,`international` = ?,`logo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.international ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.logo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.logo);
        }
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final Command object) {
    // Checks that the call is not made from inside a suspending transaction before a blocking one
    // is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommand.insert(object);
      // Marked successful only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Command> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any row also undoes the rows of
      // the list already inserted.
      __insertionAdapterOfCommand.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Command object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Command> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once per element; a Command whose id has no row changes nothing and raises
      // no error.
      __deletionAdapterOfCommand.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Command object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Command> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Command> new_rows, final List<Command> update_rows,
      final List<Command> delete_rows) {
    // Any write methods the parent's checkLists calls open nested transactions inside this one, so
    // their changes are committed together when it ends successfully and are all undone if it
    // throws.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Command> getData() {
    final String _sql = "SELECT * FROM commands";
    // Takes a pooled query object with no arguments; the finally block returns it after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name, so the column order of SELECT * does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "international");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // The row count presizes the list; an empty table gives an empty list, never null.
      final List<Command> _result = new ArrayList<Command>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Command _item;
        _item = new Command();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInternational);
        _item.international = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every Command field is stored as an integer or text column without a type
    // converter.
    return Collections.emptyList();
  }
}
