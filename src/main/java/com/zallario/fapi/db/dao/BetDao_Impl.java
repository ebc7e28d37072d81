/*
 * Stores and reads betting rows in the bets table, keyed by the triple match_id, bet_partner and
 * bet_type. The constructor builds reusable insert-or-replace, delete and update statements, and
 * the write methods run them, each in its own transaction; checkLists groups the inherited
 * sequence into one outer transaction. Reads filter by match_id, either once on the calling thread
 * or as LiveData that reruns whenever bets changes.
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

import com.zallario.fapi.vo.model.Bet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BetDao_Impl extends BetDao {
  // Database handle that every adapter, query and transaction in this class runs on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bet> __insertionAdapterOfBet;

  private final EntityDeletionOrUpdateAdapter<Bet> __deletionAdapterOfBet;

  private final EntityDeletionOrUpdateAdapter<Bet> __updateAdapterOfBet;

  public BetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBet = new EntityInsertionAdapter<Bet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bets` (`match_id`,`bet_partner`,`bet_type`,`bet_value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bet value) {
        // The first three positions are the key columns; bet_value is bound as a double.
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.bet_partner);
        stmt.bindLong(3, value.bet_type);
        stmt.bindDouble(4, value.bet_value);
      }
    };
    // Matches a row by all three key columns, so the bet_value of the passed Bet plays no part in
    // deletion.
    this.__deletionAdapterOfBet = new EntityDeletionOrUpdateAdapter<Bet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bets` WHERE `match_id` = ? AND `bet_partner` = ? AND `bet_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bet value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.bet_partner);
        stmt.bindLong(3, value.bet_type);
      }
    };
    this.__updateAdapterOfBet = new EntityDeletionOrUpdateAdapter<Bet>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bets` SET `match_id` = ?,`bet_partner` = ?,`bet_type` = ?,`bet_value` = ? WHERE `match_id` = ? AND `bet_partner` = ? AND `bet_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bet value) {
        stmt.bindLong(1, value.match_id);
        stmt.bindLong(2, value.bet_partner);
        stmt.bindLong(3, value.bet_type);
        stmt.bindDouble(4, value.bet_value);
        // Positions 5 to 7 repeat the key for the WHERE clause, so the row is found by the Bet's
        // current key and mainly its bet_value changes.
        stmt.bindLong(5, value.match_id);
        stmt.bindLong(6, value.bet_partner);
        stmt.bindLong(7, value.bet_type);
      }
    };
  }

  @Override
  public void insert(final Bet object) {
    // Fails if called during a suspended coroutine transaction; otherwise the insert commits in
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBet.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Bet> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction; because an existing key is replaced,
      // duplicate keys within the list leave the last element's bet_value.
      __insertionAdapterOfBet.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Bet object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBet.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Bet> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key with no matching row affects nothing, and the rest of the list still commits.
      __deletionAdapterOfBet.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Bet object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBet.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Bet> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBet.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Bet> new_rows, final List<Bet> update_rows,
      final List<Bet> delete_rows) {
    // The transactions that deleteAll, insertAll and updateAll open nest inside this one, so the
    // three steps commit or roll back together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every bet whose match_id equals the argument, read synchronously; when nothing
  // matches, the result is an empty list.
  @Override
  public List<Bet> getDataWithSeason(final int match_id) {
    final String _sql = "SELECT * FROM bets WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfBetPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_partner");
      final int _cursorIndexOfBetType = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_type");
      final int _cursorIndexOfBetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_value");
      final List<Bet> _result = new ArrayList<Bet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bet _item;
        _item = new Bet();
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.bet_partner = _cursor.getInt(_cursorIndexOfBetPartner);
        _item.bet_type = _cursor.getInt(_cursorIndexOfBetType);
        // bet_value is read with getFloat, so values come back at float precision.
        _item.bet_value = _cursor.getFloat(_cursorIndexOfBetValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once, so it is released right away.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bet>> getBetsByMatch(final int match_id) {
    final String _sql = "SELECT * FROM bets WHERE match_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // The LiveData reruns the query whenever bets changes; the false flag means no transaction
    // wraps it, since only one table is read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bets"}, false, new Callable<List<Bet>>() {
      @Override
      public List<Bet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfBetPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_partner");
          final int _cursorIndexOfBetType = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_type");
          final int _cursorIndexOfBetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_value");
          final List<Bet> _result = new ArrayList<Bet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bet _item;
            _item = new Bet();
            _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item.bet_partner = _cursor.getInt(_cursorIndexOfBetPartner);
            _item.bet_type = _cursor.getInt(_cursorIndexOfBetType);
            _item.bet_value = _cursor.getFloat(_cursorIndexOfBetValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each rerun reuses the bound statement, so it is released only when the callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps to a numeric field, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
