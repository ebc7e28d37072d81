/*
 * Maps MatchInfo objects to rows of the matches_info table and back, giving the abstract
 * MatchInfoDao its database operations. The constructor builds three statement adapters for
 * insert, delete and update on one RoomDatabase. Each write method wraps one adapter call in its
 * own transaction, and checkLists wraps the parent's logic in a single outer transaction. Deletes
 * and updates address a row by the pair season_id and match_id. getDataWithSeason reads all rows
 * for one season through a pooled query and copies each cursor row, field by field, into a new
 * MatchInfo.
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

import com.zallario.fapi.vo.model.MatchInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MatchInfoDao_Impl extends MatchInfoDao {
  /**
   * Database shared by all three adapters and the query method; every transaction below is begun
   * and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows and is reused for single and list inserts, with each entity bound to the
   * same statement in turn.
   */
  private final EntityInsertionAdapter<MatchInfo> __insertionAdapterOfMatchInfo;

  private final EntityDeletionOrUpdateAdapter<MatchInfo> __deletionAdapterOfMatchInfo;

  /**
   * Rewrites every column of the row matched by the object's own season_id and match_id.
   */
  private final EntityDeletionOrUpdateAdapter<MatchInfo> __updateAdapterOfMatchInfo;

  /**
   * The three adapters are built once here, so each statement's SQL and binding are shared by all
   * calls on this instance.
   */
  public MatchInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchInfo = new EntityInsertionAdapter<MatchInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row clashes with an existing row on a unique
        // or primary key, SQLite deletes the old row and inserts this one. Inserting a match that
        // is already stored therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `matches_info` (`season_id`,`match_id`,`link`,`venue`,`lineups`,`shirt_name`,`home_formation`,`away_formation`,`home_manager`,`away_manager`,`referee`,`home_manager_nat`,`away_manager_nat`,`referee_nat`,`home_shirt_text_color_p`,`away_shirt_text_color_p`,`home_shirt_text_color_g`,`away_shirt_text_color_g`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchInfo value) {
        // Placeholders are 1-based and follow the column list above, from 1 season_id to 18
        // away_shirt_text_color_g. Adding a column means changing this query and binding, the
        // update adapter and the reader together.
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.match_id);
        // Each text field is written with bindNull when it is null and with bindString otherwise,
        // so an absent value is stored as SQL NULL. The same pattern repeats for every text
        // column.
        if (value.link == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.link);
        }
        if (value.venue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.venue);
        }
        // lineups is bound as an integer with no null check, like the two key fields.
        stmt.bindLong(5, value.lineups);
        if (value.shirt_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.shirt_name);
        }
        if (value.home_formation == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.home_formation);
        }
        if (value.away_formation == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.away_formation);
        }
        if (value.home_manager == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.home_manager);
        }
        if (value.away_manager == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.away_manager);
        }
        if (value.referee == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.referee);
        }
        if (value.home_manager_nat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.home_manager_nat);
        }
        if (value.away_manager_nat == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.away_manager_nat);
        }
        if (value.referee_nat == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.referee_nat);
        }
        if (value.home_shirt_text_color_p == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.home_shirt_text_color_p);
        }
        if (value.away_shirt_text_color_p == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.away_shirt_text_color_p);
        }
        if (value.home_shirt_text_color_g == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.home_shirt_text_color_g);
        }
        if (value.away_shirt_text_color_g == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.away_shirt_text_color_g);
        }
      }
    };
    this.__deletionAdapterOfMatchInfo = new EntityDeletionOrUpdateAdapter<MatchInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the key pair is used, so the other fields of the passed object make no difference.
        // An object whose keys match no row deletes nothing.
        return "DELETE FROM `matches_info` WHERE `season_id` = ? AND `match_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchInfo value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.match_id);
      }
    };
    this.__updateAdapterOfMatchInfo = new EntityDeletionOrUpdateAdapter<MatchInfo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop this statement, undo its changes and
        // raise an exception. The exception skips setTransactionSuccessful in the caller, so
        // endTransaction rolls the transaction back.
        return "UPDATE OR ABORT `matches_info` SET `season_id` = ?,`match_id` = ?,`link` = ?,`venue` = ?,`lineups` = ?,`shirt_name` = ?,`home_formation` = ?,`away_formation` = ?,`home_manager` = ?,`away_manager` = ?,`referee` = ?,`home_manager_nat` = ?,`away_manager_nat` = ?,`referee_nat` = ?,`home_shirt_text_color_p` = ?,`away_shirt_text_color_p` = ?,`home_shirt_text_color_g` = ?,`away_shirt_text_color_g` = ? WHERE `season_id` = ? AND `match_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchInfo value) {
        // Placeholders 1 to 18 set the new values in the same order as the insert binding.
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.match_id);
        if (value.link == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.link);
        }
        if (value.venue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.venue);
        }
        stmt.bindLong(5, value.lineups);
        if (value.shirt_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.shirt_name);
        }
        if (value.home_formation == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.home_formation);
        }
        if (value.away_formation == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.away_formation);
        }
        if (value.home_manager == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.home_manager);
        }
        if (value.away_manager == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.away_manager);
        }
        if (value.referee == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.referee);
        }
        if (value.home_manager_nat == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.home_manager_nat);
        }
        if (value.away_manager_nat == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.away_manager_nat);
        }
        if (value.referee_nat == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.referee_nat);
        }
        if (value.home_shirt_text_color_p == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.home_shirt_text_color_p);
        }
        if (value.away_shirt_text_color_p == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.away_shirt_text_color_p);
        }
        if (value.home_shirt_text_color_g == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.home_shirt_text_color_g);
        }
        if (value.away_shirt_text_color_g == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.away_shirt_text_color_g);
        }
        // Placeholders 19 and 20 fill the WHERE clause from the same object, so the key columns
        // are rewritten with the values they already hold. For example, an object with season_id 5
        // and match_id 12 updates only row (5, 12); if that row is absent, nothing changes and no
        // error is raised.
        stmt.bindLong(19, value.season_id);
        stmt.bindLong(20, value.match_id);
      }
    };
  }

  @Override
  public void insert(final MatchInfo object) {
    // Checks that the caller is not inside a suspending transaction before this blocking
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchInfo.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MatchInfo> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept. An empty list opens and commits a transaction without writing anything.
      __insertionAdapterOfMatchInfo.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MatchInfo object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by key pair; the affected row count that handle returns is not used.
      __deletionAdapterOfMatchInfo.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<MatchInfo> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed object's row inside one transaction, so either all of the deletes are
      // kept or none are.
      __deletionAdapterOfMatchInfo.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MatchInfo object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMatchInfo.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<MatchInfo> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each listed object by its key pair in one transaction; objects with no matching
      // row change nothing.
      __updateAdapterOfMatchInfo.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<MatchInfo> new_rows, final List<MatchInfo> update_rows,
      final List<MatchInfo> delete_rows) {
    // One outer transaction surrounds the parent's checkLists, so any writes it makes commit
    // together, or none do if it throws. If it calls this DAO's write methods, their own
    // transactions nest inside this one.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MatchInfo> getDataWithSeason(final int season_id) {
    // Binds season_id to placeholder 1 of a pooled query, and acquire(_sql, 1) reserves exactly
    // that one argument slot.
    final String _sql = "SELECT * FROM matches_info WHERE season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory before reading, and passing null
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name rather than assumed from SELECT * order. A
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
      final int _cursorIndexOfLineups = CursorUtil.getColumnIndexOrThrow(_cursor, "lineups");
      final int _cursorIndexOfShirtName = CursorUtil.getColumnIndexOrThrow(_cursor, "shirt_name");
      final int _cursorIndexOfHomeFormation = CursorUtil.getColumnIndexOrThrow(_cursor, "home_formation");
      final int _cursorIndexOfAwayFormation = CursorUtil.getColumnIndexOrThrow(_cursor, "away_formation");
      final int _cursorIndexOfHomeManager = CursorUtil.getColumnIndexOrThrow(_cursor, "home_manager");
      final int _cursorIndexOfAwayManager = CursorUtil.getColumnIndexOrThrow(_cursor, "away_manager");
      final int _cursorIndexOfReferee = CursorUtil.getColumnIndexOrThrow(_cursor, "referee");
      final int _cursorIndexOfHomeManagerNat = CursorUtil.getColumnIndexOrThrow(_cursor, "home_manager_nat");
      final int _cursorIndexOfAwayManagerNat = CursorUtil.getColumnIndexOrThrow(_cursor, "away_manager_nat");
      final int _cursorIndexOfRefereeNat = CursorUtil.getColumnIndexOrThrow(_cursor, "referee_nat");
      final int _cursorIndexOfHomeShirtTextColorP = CursorUtil.getColumnIndexOrThrow(_cursor, "home_shirt_text_color_p");
      final int _cursorIndexOfAwayShirtTextColorP = CursorUtil.getColumnIndexOrThrow(_cursor, "away_shirt_text_color_p");
      final int _cursorIndexOfHomeShirtTextColorG = CursorUtil.getColumnIndexOrThrow(_cursor, "home_shirt_text_color_g");
      final int _cursorIndexOfAwayShirtTextColorG = CursorUtil.getColumnIndexOrThrow(_cursor, "away_shirt_text_color_g");
      // The list is sized to the row count, and a season with no rows gives an empty list, never
      // null.
      final List<MatchInfo> _result = new ArrayList<MatchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchInfo _item;
        _item = new MatchInfo();
        // Integer fields are read with getInt and no isNull check. Text fields check isNull first,
        // so a SQL NULL always becomes a null field.
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _item.link = null;
        } else {
          _item.link = _cursor.getString(_cursorIndexOfLink);
        }
        if (_cursor.isNull(_cursorIndexOfVenue)) {
          _item.venue = null;
        } else {
          _item.venue = _cursor.getString(_cursorIndexOfVenue);
        }
        _item.lineups = _cursor.getInt(_cursorIndexOfLineups);
        if (_cursor.isNull(_cursorIndexOfShirtName)) {
          _item.shirt_name = null;
        } else {
          _item.shirt_name = _cursor.getString(_cursorIndexOfShirtName);
        }
        if (_cursor.isNull(_cursorIndexOfHomeFormation)) {
          _item.home_formation = null;
        } else {
          _item.home_formation = _cursor.getString(_cursorIndexOfHomeFormation);
        }
        if (_cursor.isNull(_cursorIndexOfAwayFormation)) {
          _item.away_formation = null;
        } else {
          _item.away_formation = _cursor.getString(_cursorIndexOfAwayFormation);
        }
        if (_cursor.isNull(_cursorIndexOfHomeManager)) {
          _item.home_manager = null;
        } else {
          _item.home_manager = _cursor.getString(_cursorIndexOfHomeManager);
        }
        if (_cursor.isNull(_cursorIndexOfAwayManager)) {
          _item.away_manager = null;
        } else {
          _item.away_manager = _cursor.getString(_cursorIndexOfAwayManager);
        }
        if (_cursor.isNull(_cursorIndexOfReferee)) {
          _item.referee = null;
        } else {
          _item.referee = _cursor.getString(_cursorIndexOfReferee);
        }
        if (_cursor.isNull(_cursorIndexOfHomeManagerNat)) {
          _item.home_manager_nat = null;
        } else {
          _item.home_manager_nat = _cursor.getString(_cursorIndexOfHomeManagerNat);
        }
        if (_cursor.isNull(_cursorIndexOfAwayManagerNat)) {
          _item.away_manager_nat = null;
        } else {
          _item.away_manager_nat = _cursor.getString(_cursorIndexOfAwayManagerNat);
        }
        if (_cursor.isNull(_cursorIndexOfRefereeNat)) {
          _item.referee_nat = null;
        } else {
          _item.referee_nat = _cursor.getString(_cursorIndexOfRefereeNat);
        }
        if (_cursor.isNull(_cursorIndexOfHomeShirtTextColorP)) {
          _item.home_shirt_text_color_p = null;
        } else {
          _item.home_shirt_text_color_p = _cursor.getString(_cursorIndexOfHomeShirtTextColorP);
        }
        if (_cursor.isNull(_cursorIndexOfAwayShirtTextColorP)) {
          _item.away_shirt_text_color_p = null;
        } else {
          _item.away_shirt_text_color_p = _cursor.getString(_cursorIndexOfAwayShirtTextColorP);
        }
        if (_cursor.isNull(_cursorIndexOfHomeShirtTextColorG)) {
          _item.home_shirt_text_color_g = null;
        } else {
          _item.home_shirt_text_color_g = _cursor.getString(_cursorIndexOfHomeShirtTextColorG);
        }
        if (_cursor.isNull(_cursorIndexOfAwayShirtTextColorG)) {
          _item.away_shirt_text_color_g = null;
        } else {
          _item.away_shirt_text_color_g = _cursor.getString(_cursorIndexOfAwayShirtTextColorG);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // These steps run even if reading throws: the cursor is closed and the query object goes
      // back to Room's pool, so the query object must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column is read and written directly as an integer
   * or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
