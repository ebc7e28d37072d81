/*
 * Stores Season objects in the seasons table, keyed by id, and reads them back for the abstract
 * SeasonDao. The constructor builds three adapters for insert-or-replace, delete and update on one
 * RoomDatabase. Each write runs in its own transaction, and checkLists puts the parent's logic
 * inside one outer transaction. getData reads the whole table once, while getSeasonsByLeagueId
 * returns LiveData whose query runs again whenever the seasons table changes.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Season;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SeasonDao_Impl extends SeasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Season> __insertionAdapterOfSeason;

  private final EntityDeletionOrUpdateAdapter<Season> __deletionAdapterOfSeason;

  private final EntityDeletionOrUpdateAdapter<Season> __updateAdapterOfSeason;

  public SeasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeason = new EntityInsertionAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing one on a unique or primary key replaces it instead
        // of failing.
        return "INSERT OR REPLACE INTO `seasons` (`id`,`league_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        // Placeholders follow the column list: 1 is id, 2 is league_id and 3 is name, with a null
        // name written as SQL NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    this.__deletionAdapterOfSeason = new EntityDeletionOrUpdateAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        // Only id is used for deletion; the other fields of the passed object are ignored.
        return "DELETE FROM `seasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSeason = new EntityDeletionOrUpdateAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `seasons` SET `id` = ?,`league_id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.league_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // Placeholder 4 is the WHERE id, taken from the same object. For example, a Season with id
        // 7 updates row 7 only, and changes nothing if row 7 is absent.
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final Season object) {
    // If the adapter throws, setTransactionSuccessful is skipped and the finally block rolls the
    // write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeason.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Season> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All seasons in the list are written in one transaction, so a failure keeps none of them.
      __insertionAdapterOfSeason.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Season object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSeason.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Season> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSeason.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Season object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeason.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Season> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeason.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Season> new_rows, final List<Season> update_rows,
      final List<Season> delete_rows) {
    // Any writes the parent's checkLists makes commit together, or all of them roll back if it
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
  public List<Season> getData() {
    final String _sql = "SELECT * FROM seasons";
    // The query has no placeholders, so zero argument slots are reserved in the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table gives an empty list, not null.
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
        // A SQL NULL name stays a null field instead of relying on how getString treats NULL.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement both happen even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Season>> getSeasonsByLeagueId(final int league_id) {
    // Seasons come back with the greatest name first. SQLite treats NULL as smaller than any
    // value, so in descending order seasons without a name come last.
    final String _sql = "SELECT * FROM seasons WHERE `league_id` = ? ORDER BY `name` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound only once, and the same bound statement is reused every time the
    // LiveData reruns the query.
    _statement.bindLong(_argIndex, league_id);
    // The callable runs on a background executor while the LiveData is observed, and runs again
    // after each invalidation of the seasons table. Passing false means it does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seasons"}, false, new Callable<List<Season>>() {
      @Override
      public List<Season> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Season _item;
            _item = new Season();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the statement must stay usable for
          // later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, since the
        // LiveData can rerun the query at any time before then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since each column maps directly to an int or String field.
    return Collections.emptyList();
  }
}
