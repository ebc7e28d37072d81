/*
 * Implements AppConfigDao against Room's runtime. Three statement adapters bind a BaseConfig for
 * insert-or-replace, delete by name and update by name, and each write runs inside its own
 * transaction. Reads share readConfig: getData maps every row at once, and the typed getters
 * return tracker-driven LiveData that re-runs the name lookup whenever app_config changes.
 */
package com.zallario.fapi.db.dao.config;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.config.BaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of AppConfigDao over the app_config table (name, value), written in the
 * style of the generated DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl extends AppConfigDao {
  // Used for every query and transaction, and for its invalidation tracker, which drives the
  // LiveData getters.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BaseConfig> __insertionAdapterOfBaseConfig;

  private final EntityDeletionOrUpdateAdapter<BaseConfig> __deletionAdapterOfBaseConfig;

  private final EntityDeletionOrUpdateAdapter<BaseConfig> __updateAdapterOfBaseConfig;

  // Builds the three adapters once; each keeps one compiled statement that Room reuses across
  // calls, binding fresh values each time.
  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseConfig = new EntityInsertionAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint conflict into replacing the old row, so a duplicate key
        // overwrites the row instead of throwing.
        return "INSERT OR REPLACE INTO `app_config` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        bindConfig(stmt, value);
      }
    };
    this.__deletionAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_config` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // A null name binds NULL, and name = NULL is never true in SQL, so such an object deletes
        // no row.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    this.__updateAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // SET name and WHERE name get the same value, so in effect only value changes. A
        // constraint conflict aborts the statement with an exception.
        return "UPDATE OR ABORT `app_config` SET `name` = ?,`value` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        bindConfig(stmt, value);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
  }

  // Fills positions 1 and 2 for both insert and update. Nulls are bound explicitly, so a value
  // from an earlier binding is never left behind.
  private static void bindConfig(SupportSQLiteStatement stmt, BaseConfig value) {
    if (value.name == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.name);
    }
    if (value.value == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.value);
    }
  }

  // Used by every read. SQL NULL becomes a null field, so a null name or value survives the round
  // trip; column indices are looked up once per cursor.
  private static void readConfig(Cursor _cursor, int _cursorIndexOfName, int _cursorIndexOfValue, BaseConfig _item) {
    if (_cursor.isNull(_cursorIndexOfName)) {
      _item.name = null;
    } else {
      _item.name = _cursor.getString(_cursorIndexOfName);
    }
    if (_cursor.isNull(_cursorIndexOfValue)) {
      _item.value = null;
    } else {
      _item.value = _cursor.getString(_cursorIndexOfValue);
    }
  }

  @Override
  public void insert(final BaseConfig object) {
    // Room guard that fails fast when this blocking call runs inside a suspending transaction it
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    try {
      __insertionAdapterOfBaseConfig.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if any row fails, none of the list is kept.
      __insertionAdapterOfBaseConfig.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BaseConfig object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseConfig.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows whose name matches nothing are skipped without error, and the affected count the
      // adapter returns is dropped.
      __deletionAdapterOfBaseConfig.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseConfig object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseConfig.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict on any row throws and rolls back every earlier update in this list.
      __updateAdapterOfBaseConfig.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<BaseConfig> new_rows, final List<BaseConfig> update_rows,
      final List<BaseConfig> delete_rows) {
    // Whatever super.checkLists writes through this database joins this transaction, so new,
    // updated and deleted rows commit together, or not at all on an exception.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseConfig> getData() {
    final String _sql = "SELECT * FROM app_config";
    // Acquires a pooled statement with no arguments; the release in finally hands it back even
    // when the mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized to the row count, so an empty table gives an empty list, never null.
      final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseConfig _item;
        // Every row maps to plain BaseConfig, not one of the typed subclasses.
        _item = new BaseConfig();
        readConfig(_cursor, _cursorIndexOfName, _cursorIndexOfValue, _item);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<AppStringConfig> getStringConfig(final String key) {
    final String _sql = "SELECT * FROM app_config WHERE name = ?";
    // Bound once here and reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and name = NULL matches no row, so the LiveData then always yields
    // null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // false means the callable runs outside a transaction. The tracker re-runs it while the
    // LiveData is observed and app_config is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_config"}, false, new Callable<AppStringConfig>() {
      @Override
      public AppStringConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppStringConfig _result;
          // A setting that is not stored gives null.
          if(_cursor.moveToFirst()) {
            // If several rows share the name, only the first the cursor yields is mapped.
            _result = new AppStringConfig();
            readConfig(_cursor, _cursorIndexOfName, _cursorIndexOfValue, _result);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each query, so it is released only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same lookup as getStringConfig, mapped into AppBooleanConfig; a missing or null key still
  // gives null.
  @Override
  public LiveData<AppBooleanConfig> getBoolConfig(final String key) {
    final String _sql = "SELECT * FROM app_config WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_config"}, false, new Callable<AppBooleanConfig>() {
      @Override
      public AppBooleanConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppBooleanConfig _result;
          // A setting that is not stored gives null.
          if(_cursor.moveToFirst()) {
            _result = new AppBooleanConfig();
            readConfig(_cursor, _cursorIndexOfName, _cursorIndexOfValue, _result);
          } else {
            _result = null;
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

  // Same lookup again, mapped into AppIntConfig. readConfig stores the raw string, so this method
  // converts nothing.
  @Override
  public LiveData<AppIntConfig> getIntConfig(final String key) {
    final String _sql = "SELECT * FROM app_config WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"app_config"}, false, new Callable<AppIntConfig>() {
      @Override
      public AppIntConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppIntConfig _result;
          // A setting that is not stored gives null.
          if(_cursor.moveToFirst()) {
            _result = new AppIntConfig();
            readConfig(_cursor, _cursorIndexOfName, _cursorIndexOfValue, _result);
          } else {
            _result = null;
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

  // Empty because both columns are stored as strings and need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
