/*
 * Stores and reads standings rows (position, matches played, wins, draws, losts, goals and points)
 * in `tables_rows` through Room, implementing the abstract TableRowDao. The constructor builds
 * three statement adapters on the shared database: insert-or-replace, delete and update. Each
 * write method runs its adapter call inside its own transaction, so a failing batch leaves nothing
 * behind. Rows are identified by the pair `id` and `table_id`. `checkLists` runs the base class's
 * list handling in one transaction, and `getDataWithSeason` reads every row whose table belongs to
 * a given season.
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

import com.zallario.fapi.vo.model.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableRowDao_Impl extends TableRowDao {
  /**
   * Database shared by the three adapters and by every method; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableRow> __insertionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter<TableRow> __deletionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter<TableRow> __updateAdapterOfTableRow;

  public TableRowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row whose key already exists instead of failing, so insert
    // also acts as an upsert.
    this.__insertionAdapterOfTableRow = new EntityInsertionAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables_rows` (`id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`liveStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        // The binding order must match the column list in `createQuery`: placeholder 1 is `id` and
        // placeholder 12 is `liveStatus`.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.matches_played);
        stmt.bindLong(5, value.wins);
        stmt.bindLong(6, value.draws);
        stmt.bindLong(7, value.losts);
        stmt.bindLong(8, value.goals_for);
        stmt.bindLong(9, value.goals_against);
        stmt.bindLong(10, value.points);
        // `color` is the only nullable column here; a null is stored as SQL NULL so that
        // `getDataWithSeason` reads it back as null.
        if (value.color == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.color);
        }
        stmt.bindLong(12, value.liveStatus);
      }
    };
    // Deletes match on both `id` and `table_id`, so only the row with exactly that key pair is
    // removed; the object's other fields play no part.
    this.__deletionAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables_rows` WHERE `id` = ? AND `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
      }
    };
    this.__updateAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement and throw, which rolls
        // back the enclosing transaction.
        return "UPDATE OR ABORT `tables_rows` SET `id` = ?,`table_id` = ?,`position` = ?,`matches_played` = ?,`wins` = ?,`draws` = ?,`losts` = ?,`goals_for` = ?,`goals_against` = ?,`points` = ?,`color` = ?,`liveStatus` = ? WHERE `id` = ? AND `table_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.position);
        stmt.bindLong(4, value.matches_played);
        stmt.bindLong(5, value.wins);
        stmt.bindLong(6, value.draws);
        stmt.bindLong(7, value.losts);
        stmt.bindLong(8, value.goals_for);
        stmt.bindLong(9, value.goals_against);
        stmt.bindLong(10, value.points);
        if (value.color == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.color);
        }
        stmt.bindLong(12, value.liveStatus);
        // Placeholders 13 and 14 fill the WHERE clause with the same `id` and `table_id` as 1 and
        // 2. The row is therefore found by its key and the key stays unchanged, and an object with
        // no matching row updates nothing.
        stmt.bindLong(13, value.id);
        stmt.bindLong(14, value.table_id);
      }
    };
  }

  @Override
  public void insert(final TableRow object) {
    // A Room check that fails fast when the call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableRow.insert(object);
      // Marking success before `endTransaction` commits the write. If the adapter throws, this
      // line is skipped and `endTransaction` in `finally` rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in this single transaction, so one failing row undoes every row
      // of the call.
      __insertionAdapterOfTableRow.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the delete once for each element, all within this transaction.
      __deletionAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableRow> new_rows, final List<TableRow> update_rows,
      final List<TableRow> delete_rows) {
    // Unlike the other writes, this method makes no suspending-transaction check. The base
    // implementation runs inside this transaction, so whatever it does with the new, updated and
    // deleted lists commits together or, on an exception, not at all.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableRow> getDataWithSeason(final int season_id) {
    // The subquery collects the ids of all tables in the season, and the rows of every such table
    // come back in one list. For example, season 3 with tables 10 and 11 yields the rows whose
    // `table_id` is 10 or 11. With no matching tables the list is empty.
    final String _sql = "SELECT * FROM tables_rows WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    // A pooled statement with one bind argument; it is released in `finally` after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop, and a missing column throws instead of
      // filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "matches_played");
      final int _cursorIndexOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "wins");
      final int _cursorIndexOfDraws = CursorUtil.getColumnIndexOrThrow(_cursor, "draws");
      final int _cursorIndexOfLosts = CursorUtil.getColumnIndexOrThrow(_cursor, "losts");
      final int _cursorIndexOfGoalsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_for");
      final int _cursorIndexOfGoalsAgainst = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_against");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfLiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStatus");
      // Presized to the row count so the list does not grow while it is filled.
      final List<TableRow> _result = new ArrayList<TableRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableRow _item;
        _item = new TableRow();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.table_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
        _item.wins = _cursor.getInt(_cursorIndexOfWins);
        _item.draws = _cursor.getInt(_cursorIndexOfDraws);
        _item.losts = _cursor.getInt(_cursorIndexOfLosts);
        _item.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
        _item.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
        _item.points = _cursor.getInt(_cursorIndexOfPoints);
        // A NULL `color` maps back to a null field, matching how both write adapters bind it.
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _item.color = null;
        } else {
          _item.color = _cursor.getString(_cursorIndexOfColor);
        }
        _item.liveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, whether the read
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every mapped field is an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
