/*
 * Maps `Stat` objects to and from the `stats` table through Room. The constructor builds three
 * statement adapters: insert-or-replace, delete and update-or-abort. Delete and update find a row
 * by its `match_id`, `t` and `period` together. Each write method runs its adapter inside a
 * transaction on the shared database, which commits only if the adapter call returns without
 * throwing. Reads select every row for one `match_id` and turn each cursor row into a `Stat`. They
 * do this once for a blocking call, or through `LiveData` that reruns the query whenever the
 * `stats` table changes.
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

import com.zallario.fapi.vo.model.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatsDao_Impl extends StatsDao {
  // The single database handle shared by all adapters and queries; every transaction here begins
  // and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  private final EntityDeletionOrUpdateAdapter<Stat> __deletionAdapterOfStat;

  private final EntityDeletionOrUpdateAdapter<Stat> __updateAdapterOfStat;

  public StatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Replace-on-conflict means inserting a `Stat` that clashes with an existing row on a unique
    // constraint overwrites that row instead of throwing.
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stats` (`match_id`,`t`,`period`,`h_val`,`a_val`,`priority`,`percentage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.t);
        stmt.bindLong(3, value.period);
        stmt.bindLong(4, value.h_val);
        stmt.bindLong(5, value.a_val);
        stmt.bindLong(6, value.priority);
        // SQLite has no boolean type, so `percentage` is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.percentage ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Only the three key columns are bound, so the other fields of the passed `Stat` have no
    // effect, and a key with no matching row deletes nothing.
    this.__deletionAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stats` WHERE `match_id` = ? AND `t` = ? AND `period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.t);
        stmt.bindLong(3, value.period);
      }
    };
    // On a constraint violation, OR ABORT fails the statement. The exception then leaves the
    // calling write method before it marks the transaction successful, so the whole transaction is
    // rolled back.
    this.__updateAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stats` SET `match_id` = ?,`t` = ?,`period` = ?,`h_val` = ?,`a_val` = ?,`priority` = ?,`percentage` = ? WHERE `match_id` = ? AND `t` = ? AND `period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.t);
        stmt.bindLong(3, value.period);
        stmt.bindLong(4, value.h_val);
        stmt.bindLong(5, value.a_val);
        stmt.bindLong(6, value.priority);
        final int _tmp;
        _tmp = value.percentage ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameters 8 to 10 repeat the key for the WHERE clause. For example, a `Stat` with
        // `match_id` 5, `t` 2 and `period` 1 rewrites only the row keyed (5, 2, 1), and only its
        // value columns actually change.
        stmt.bindLong(8, value.match_id);
        stmt.bindLong(9, value.t);
        stmt.bindLong(10, value.period);
      }
    };
  }

  @Override
  public void insert(final Stat object) {
    // Room's check that this blocking call is not being made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // If `insert` throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
    // finally block rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Stat> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure on any element leaves none
      // of the list stored.
      __insertionAdapterOfStat.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Stat object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStat.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Stat> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its key. An empty list runs no statements and commits an empty
      // transaction.
      __deletionAdapterOfStat.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Stat object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStat.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Stat> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStat.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Stat> new_rows, final List<Stat> update_rows,
      final List<Stat> delete_rows) {
    // Every write that `super.checkLists` makes runs inside this one outer transaction. Android
    // nests the inner transactions begun by `insertAll` and similar methods into it, so a failure
    // in any of the three lists rolls back all of them.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Stat> getDataWithSeason(final int match_id) {
    // The filter uses only `match_id`. The query runs on the calling thread and blocks until every
    // row has been mapped.
    final String _sql = "SELECT * FROM stats WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, and a missing column throws. This
      // means the `SELECT *` column order does not matter.
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfHVal = CursorUtil.getColumnIndexOrThrow(_cursor, "h_val");
      final int _cursorIndexOfAVal = CursorUtil.getColumnIndexOrThrow(_cursor, "a_val");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      // Sized from the row count; a match with no rows yields an empty list, never null.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.t = _cursor.getInt(_cursorIndexOfT);
        _item.period = _cursor.getInt(_cursorIndexOfPeriod);
        _item.h_val = _cursor.getInt(_cursorIndexOfHVal);
        _item.a_val = _cursor.getInt(_cursorIndexOfAVal);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPercentage);
        // Any non-zero stored value reads as true, so 2 would also map to `percentage` true.
        _item.percentage = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Stat>> getStatsByMatch(final int match_id) {
    final String _sql = "SELECT * FROM stats WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // The `LiveData` watches the `stats` table, so any write to that table, including writes made
    // through this class, reruns the `Callable`. The `false` argument means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stats"}, false, new Callable<List<Stat>>() {
      @Override
      public List<Stat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfHVal = CursorUtil.getColumnIndexOrThrow(_cursor, "h_val");
          final int _cursorIndexOfAVal = CursorUtil.getColumnIndexOrThrow(_cursor, "a_val");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Stat _item;
            _item = new Stat();
            _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item.t = _cursor.getInt(_cursorIndexOfT);
            _item.period = _cursor.getInt(_cursorIndexOfPeriod);
            _item.h_val = _cursor.getInt(_cursorIndexOfHVal);
            _item.a_val = _cursor.getInt(_cursorIndexOfAVal);
            _item.priority = _cursor.getInt(_cursorIndexOfPriority);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPercentage);
            _item.percentage = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The bound statement must survive for the
          // next rerun, so it is not released here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this `Callable` is garbage-collected, that is, once
        // the `LiveData` can no longer rerun it.
        _statement.release();
      }
    });
  }

  // Returns an empty list because the `Stat` mapping above stores only integers and uses no custom
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
