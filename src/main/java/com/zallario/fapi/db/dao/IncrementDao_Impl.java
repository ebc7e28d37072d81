/*
 * Stores Increment rows in the increments table, each keyed by str_key with integer value and
 * saved_value columns. The constructor builds reusable adapters and shared statements once. Each
 * write wraps its adapter or statement in a transaction that commits only if
 * setTransactionSuccessful ran before endTransaction. Reads map cursor columns by name into new
 * Increment objects. They do this either once (getIncrements, getIncrement) or as LiveData that
 * reruns its query whenever the increments table changes. checkLists and checkListsWithGlobal put
 * one transaction around logic inherited from the superclass.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Increment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncrementDao_Impl extends IncrementDao {
  // All adapters and statements below are bound to this database, and every method opens and ends
  // its transactions on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting an Increment whose name is already stored overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<Increment> __insertionAdapterOfIncrement;

  private final EntityDeletionOrUpdateAdapter<Increment> __deletionAdapterOfIncrement;

  private final EntityDeletionOrUpdateAdapter<Increment> __updateAdapterOfIncrement;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIncrement;

  private final SharedSQLiteStatement __preparedStmtOfSimpleUpdate;

  public IncrementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder slots follow the column list: 1 is name, 2 is value, 3 is saved_value.
    this.__insertionAdapterOfIncrement = new EntityInsertionAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `increments` (`str_key`,`value`,`saved_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        // A null name binds SQL NULL; in the delete and update adapters that gives WHERE str_key =
        // NULL, which matches no row.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
      }
    };
    this.__deletionAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `increments` WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    this.__updateAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // The same name is bound to slot 1 and slot 4, so an update rewrites value and saved_value
        // but never moves a row to another key; a constraint conflict aborts the statement.
        return "UPDATE OR ABORT `increments` SET `str_key` = ?,`value` = ?,`saved_value` = ? WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    // acquire hands out the cached compiled statement, or a fresh one if it is already in use, and
    // release returns it.
    this.__preparedStmtOfUpdateIncrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE increments SET value = ?  WHERE str_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSimpleUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Assigns value to itself on the 'global' row, so the stored number stays the same while
        // the statement still runs as an UPDATE on increments.
        final String _query = "UPDATE increments SET `value` = value  WHERE str_key = 'global'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Increment object) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncrement.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element discards every row
      // inserted before it.
      __insertionAdapterOfIncrement.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Increment object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Increment object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An Increment whose name is not stored updates nothing and raises no error.
      __updateAdapterOfIncrement.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Increment> new_rows, final List<Increment> update_rows,
      final List<Increment> delete_rows) {
    // The superclass logic runs inside one transaction, so the inserts, updates and deletes it
    // issues are committed together or not at all; DAO calls it makes nest inside this
    // transaction.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkListsWithGlobal(final List<Increment> new_rows, final List<Increment> update_rows,
      final List<Increment> delete_rows, final Increment globalIncrement) {
    __db.beginTransaction();
    try {
      // Same as checkLists, with the extra global increment passed to the superclass inside the
      // same transaction.
      super.checkListsWithGlobal(new_rows, update_rows, delete_rows, globalIncrement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIncrement(final String _key, final int _value) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts: slot 1 is the new value, slot 2 the key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIncrement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, _value);
    _argIndex = 2;
    // A null key compares as NULL, so no row is updated.
    if (_key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the shared statement is returned
      // even when the update throws.
      __preparedStmtOfUpdateIncrement.release(_stmt);
    }
  }

  @Override
  public void simpleUpdate() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind because the key 'global' is fixed in the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSimpleUpdate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSimpleUpdate.release(_stmt);
    }
  }

  @Override
  public List<Increment> getIncrements() {
    final String _sql = "SELECT * FROM increments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Increment _item;
        _item = new Increment();
        // A NULL str_key becomes a null name rather than an error.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Increment>> getLiveIncrements(final List<String> incrementKeys) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows keyed 'global' or 'dynamic_links', or matching a listed prefix pattern, are left out
    // unless named in incrementKeys. In GLOB, [0-9] is one digit and * any run of characters, and
    // case matters. So 'lineups_42' and 'tables_x' are excluded while 'lineups_x' is kept.
    _stringBuilder.append("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB \'lineups_[0-9]*\' AND `str_key` NOT GLOB \'stats_[0-9]*\' AND `str_key` NOT GLOB \'bets_[0-9]*\' AND `str_key` NOT GLOB \'events_[0-9]*\' AND `str_key` NOT GLOB \'tables_*\' AND `str_key` NOT GLOB \'fixtures_*\' AND `str_key` NOT GLOB \'top_scorers_*\' AND `str_key` NOT GLOB \'matches_info_*\' AND `str_key` <> \'dynamic_links\') OR `str_key` IN (");
    final int _inputSize = incrementKeys.size();
    // Appends one comma-separated ? per key: for ["tables_1", "fixtures_2"] the SQL ends in IN
    // (?,?) and the two keys bind to slots 1 and 2 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : incrementKeys) {
      // A null entry binds NULL, which IN never matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Observes only the increments table; after each change the callable reruns the same bound
    // statement and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"increments"}, false, new Callable<List<Increment>>() {
      @Override
      public List<Increment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item;
            _item = new Increment();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.value = _cursor.getInt(_cursorIndexOfValue);
            _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for later reruns.
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Increment>> getLiveWithFixturesIncrements(final List<String> incrementKeys) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same as getLiveIncrements except that fixtures_* and matches_info_* keys are not filtered
    // out.
    _stringBuilder.append("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB \'lineups_[0-9]*\' AND `str_key` NOT GLOB \'stats_[0-9]*\' AND `str_key` NOT GLOB \'bets_[0-9]*\' AND `str_key` NOT GLOB \'events_[0-9]*\' AND `str_key` NOT GLOB \'tables_*\' AND `str_key` NOT GLOB \'top_scorers_*\' AND `str_key` <> \'dynamic_links\') OR `str_key` IN (");
    final int _inputSize = incrementKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : incrementKeys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"increments"}, false, new Callable<List<Increment>>() {
      @Override
      public List<Increment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item;
            _item = new Increment();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.value = _cursor.getInt(_cursorIndexOfValue);
            _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Increment getIncrement(final String str_key) {
    final String _sql = "SELECT * FROM increments WHERE `str_key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (str_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str_key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      final Increment _result;
      // Only the first matching row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Increment();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.value = _cursor.getInt(_cursorIndexOfValue);
        _result.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps to a String or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
