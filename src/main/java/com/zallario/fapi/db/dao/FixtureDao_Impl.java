/*
 * Maps the fixtures table and several related tables to Java objects through Room. Each write goes
 * through an entity adapter or a shared statement, inside its own transaction. Reads either return
 * plain results on the calling thread, or return LiveData that runs its query again whenever a
 * listed table changes. The LiveData readers walk the cursor twice: the first pass collects each
 * row's keys into LongSparseArray maps, the private __fetchRelationship helpers fill those maps
 * with child rows from other tables, and the second pass builds the UI objects. Commands load
 * their names the same way one level deeper, and the week queries pick the current week by its
 * distance to a given time.
 */
package com.zallario.fapi.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Lineup;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.model.converters.DateTypeConverter;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.WeekName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements FixtureDao against a single RoomDatabase. Every adapter and shared statement is bound
 * to that database in the constructor and reused for as long as this object lives, so one instance
 * must not be shared across two databases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FixtureDao_Impl extends FixtureDao {
  // Database that every query, transaction and invalidation-tracker call goes through. Each
  // transactional method here pairs beginTransaction with endTransaction in a finally block. If
  // that pairing is broken, the connection is left inside an open transaction.
  private final RoomDatabase __db;

  // Binds all eleven Fixture columns into an INSERT OR REPLACE. A new row that clashes with an
  // existing unique key replaces the old row instead of failing, so inserting the same fixture
  // twice leaves one row.
  private final EntityInsertionAdapter<Fixture> __insertionAdapterOfFixture;

  // Deletes by id alone. Every other field of the Fixture passed in plays no part in choosing
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<Fixture> __deletionAdapterOfFixture;

  // Rewrites every column of the row whose id matches the Fixture's id, and aborts the statement
  // if a constraint conflict occurs.
  private final EntityDeletionOrUpdateAdapter<Fixture> __updateAdapterOfFixture;

  // Backs simpleUpdate. The compiled statement is reused between calls, so each acquire must be
  // matched by a release, and only the id is rebound on each call.
  private final SharedSQLiteStatement __preparedStmtOfSimpleUpdate;

  public FixtureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFixture = new EntityInsertionAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // The column order in this text fixes bind indexes 1 to 11 in bind below. Adding or moving
        // a column means changing both places together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `fixtures` (`id`,`season_id`,`local_command`,`visitor_command`,`local_score`,`visitor_score`,`week`,`status`,`statusCode`,`statusText`,`start_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.local_command);
        stmt.bindLong(4, value.visitor_command);
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        stmt.bindLong(7, value.week);
        stmt.bindLong(8, value.status);
        stmt.bindLong(9, value.statusCode);
        // statusText is the only text field here and may be null, so it takes a NULL branch. The
        // integer fields are bound directly.
        if (value.statusText == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.statusText);
        }
        final Long _tmp;
        // start_date is stored as the long that DateTypeConverter.toLong returns, and a null
        // result is stored as SQL NULL. The read paths reverse this with DateTypeConverter.toDate.
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fixtures` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, UPDATE OR ABORT undoes only this statement and throws. That
        // exception then skips setTransactionSuccessful in update or updateAll, so the whole
        // transaction rolls back.
        return "UPDATE OR ABORT `fixtures` SET `id` = ?,`season_id` = ?,`local_command` = ?,`visitor_command` = ?,`local_score` = ?,`visitor_score` = ?,`week` = ?,`status` = ?,`statusCode` = ?,`statusText` = ?,`start_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.local_command);
        stmt.bindLong(4, value.visitor_command);
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        stmt.bindLong(7, value.week);
        stmt.bindLong(8, value.status);
        stmt.bindLong(9, value.statusCode);
        if (value.statusText == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.statusText);
        }
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // Index 12 feeds the WHERE clause with the same id bound at index 1, so an update never
        // moves a row to another id. A Fixture whose id has no row updates nothing and raises no
        // error.
        stmt.bindLong(12, value.id);
      }
    };
    // Compiled once and handed out by acquire. Because the SQL has a single placeholder,
    // simpleUpdate binds only the match id on each use.
    this.__preparedStmtOfSimpleUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes a column onto itself so the row counts as changed
        final String _query = "UPDATE fixtures SET local_command=local_command WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Fixture object) {
    // Throws if the call is made while a suspending Room transaction is open, because this
    // blocking method cannot take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert returns normally. If insert throws,
    // endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFixture.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Fixture> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. A failure on any element rolls back the
      // elements of this list that were already inserted, and an empty list commits nothing.
      __insertionAdapterOfFixture.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Fixture object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows affected is discarded, so deleting a Fixture whose id matches no row is
      // a silent no-op.
      __deletionAdapterOfFixture.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Fixture> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its id inside one transaction. If any element throws, none of
      // the deletions commit.
      __deletionAdapterOfFixture.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Fixture object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting update throws before setTransactionSuccessful, so the transaction ends
      // without committing.
      __updateAdapterOfFixture.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Fixture> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the elements one after another under a single transaction, so either every row
      // changes or none does.
      __updateAdapterOfFixture.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass checkLists in one transaction, so every write it performs across the
  // three lists commits together or, after an exception, not at all. Unlike the other write
  // methods, it does not call assertNotSuspendingTransaction first.
  @Override
  public void checkLists(final List<Fixture> new_rows, final List<Fixture> update_rows,
      final List<Fixture> delete_rows) {
    __db.beginTransaction();
    try {
      // Any insert, update or delete method of this DAO called from inside the superclass method
      // opens a nested transaction. That nested transaction joins this outer one rather than
      // committing separately.
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds match_id and executes the shared no-op UPDATE. Because the UPDATE touches fixtures,
  // Room's invalidation tracker reports fixtures as changed, and LiveData that lists fixtures,
  // such as getFixture or getMatches, queries again even though no stored value differs.
  @Override
  public void simpleUpdate(final int match_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSimpleUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, match_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned for reuse only after the transaction has ended. This also
      // happens when executeUpdateDelete throws, so a failed call does not hold the shared
      // statement.
      __preparedStmtOfSimpleUpdate.release(_stmt);
    }
  }

  // Reads every fixture of one season synchronously on the calling thread. If no rows match, it
  // returns an empty list, not null. The result is a one-off snapshot, so later table changes do
  // not reach it.
  @Override
  public List<Fixture> getFixtures(final int season_id) {
    final String _sql = "SELECT * FROM fixtures WHERE season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. A column missing
      // from the table makes these lookups throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
      final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
      final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
      final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      // Sized from the cursor's row count, so the list does not need to grow while it is filled.
      final List<Fixture> _result = new ArrayList<Fixture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Fixture _item;
        _item = new Fixture();
        // The integer fields are read without a NULL check. Only statusText and start_date are
        // tested with isNull before they are read.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
        _item.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        if (_cursor.isNull(_cursorIndexOfStatusText)) {
          _item.statusText = null;
        } else {
          _item.statusText = _cursor.getString(_cursorIndexOfStatusText);
        }
        final BaseDate _tmpStart_date;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // A NULL start_date reaches toDate as a null Long rather than as 0, so the converter alone
        // decides what a missing date becomes on the Fixture.
        _tmpStart_date = DateTypeConverter.toDate(_tmp);
        _item.start_date = _tmpStart_date;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the mapping succeeds or throws.
      // _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Gives an observable detail view of one match. It emits a MatchRowUI that holds the fixture,
  // its match info, bets, stats, lineups, events, and the local and visitor commands with their
  // names. It emits null when no fixture has this id.
  @Override
  public LiveData<MatchRowUI> getFixture(final int match_id) {
    final String _sql = "SELECT * FROM fixtures WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // Every table that the result draws on is listed here, so a change to any of them, not only
    // fixtures, runs call again. The true flag runs call on Room's transaction executor, and call
    // opens its own transaction so the main row and all child queries read one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","bets","stats","lineups","events","command_names","commands","fixtures"}, true, new Callable<MatchRowUI>() {
      @Override
      public MatchRowUI call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            // Each relation gets its own map, keyed by the value its child table is matched on.
            // The fixture id is the key for match info, bets, stats, lineups and events. The local
            // or visitor command id is the key for the two command lists.
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfoList = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<Bet>> _collectionBets = new LongSparseArray<ArrayList<Bet>>();
            final LongSparseArray<ArrayList<Stat>> _collectionStats = new LongSparseArray<ArrayList<Stat>>();
            final LongSparseArray<ArrayList<Lineup>> _collectionLineups = new LongSparseArray<ArrayList<Lineup>>();
            final LongSparseArray<ArrayList<Event>> _collectionEvents = new LongSparseArray<ArrayList<Event>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            // First pass: an empty list is registered for each key. The lists remain empty here,
            // so at this point each map records only which keys the helpers must query.
            while(_cursor.moveToNext()) {
              long _tmpKey;
              // NULL keys are skipped. A row with a NULL id therefore has no entry, and it later
              // receives fresh empty lists for every relation keyed by id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfoList.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfoList.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Bet> _tmpBetsCollection = _collectionBets.get(_tmpKey);
                if (_tmpBetsCollection == null) {
                  _tmpBetsCollection = new ArrayList<Bet>();
                  _collectionBets.put(_tmpKey, _tmpBetsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Stat> _tmpStatsCollection = _collectionStats.get(_tmpKey);
                if (_tmpStatsCollection == null) {
                  _tmpStatsCollection = new ArrayList<Stat>();
                  _collectionStats.put(_tmpKey, _tmpStatsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Lineup> _tmpLineupsCollection = _collectionLineups.get(_tmpKey);
                if (_tmpLineupsCollection == null) {
                  _tmpLineupsCollection = new ArrayList<Lineup>();
                  _collectionLineups.put(_tmpKey, _tmpLineupsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Event> _tmpEventsCollection = _collectionEvents.get(_tmpKey);
                if (_tmpEventsCollection == null) {
                  _tmpEventsCollection = new ArrayList<Event>();
                  _collectionEvents.put(_tmpKey, _tmpEventsCollection);
                }
              }
              // Local and visitor commands use separate maps even though both read the commands
              // table, because each map feeds a different field of the result.
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLcCommandCollection = _collectionLcCommand.get(_tmpKey);
                if (_tmpLcCommandCollection == null) {
                  _tmpLcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionLcCommand.put(_tmpKey, _tmpLcCommandCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVcCommandCollection = _collectionVcCommand.get(_tmpKey);
                if (_tmpVcCommandCollection == null) {
                  _tmpVcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionVcCommand.put(_tmpKey, _tmpVcCommandCollection);
                }
              }
            }
            // Rewinds the cursor to before the first row after the key pass. The build step below
            // then reads the rows again from the top.
            _cursor.moveToPosition(-1);
            // Each helper queries its child table once for all collected keys, in batches if there
            // are many, and appends rows to the lists already stored in the map. After these
            // calls, each list holds that key's complete relation.
            __fetchRelationshipMatchInfo(_collectionMatchInfoList);
            __fetchRelationshipBets(_collectionBets);
            __fetchRelationshipStats(_collectionStats);
            __fetchRelationshipLineups(_collectionLineups);
            __fetchRelationshipEvents(_collectionEvents);
            __fetchRelationshipCommands(_collectionLcCommand);
            // Called once for each map. An id that appears as both local and visitor command is
            // therefore queried twice, once into each map.
            __fetchRelationshipCommands(_collectionVcCommand);
            final MatchRowUI _result;
            // Only the first row becomes the result, and any further rows are ignored. With no
            // row, the LiveData emits null rather than an empty MatchRowUI.
            if(_cursor.moveToFirst()) {
              final Fixture _tmpMatch;
              // match is set to null only when every column of the row is NULL. A single non-NULL
              // column is enough to produce a Fixture.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                  _tmpMatch.statusText = null;
                } else {
                  _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final BaseDate _tmpStart_date;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStart_date = DateTypeConverter.toDate(_tmp);
                _tmpMatch.start_date = _tmpStart_date;
              } else {
                _tmpMatch = null;
              }
              // When the map has no entry, as for a NULL id, a new empty list is used instead.
              // This means every relation list in a MatchRowUI built here is non-null.
              ArrayList<MatchInfo> _tmpMatchInfoList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoList = _collectionMatchInfoList.get(_tmpKey_1);
              }
              if (_tmpMatchInfoList == null) {
                _tmpMatchInfoList = new ArrayList<MatchInfo>();
              }
              ArrayList<Bet> _tmpBets = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpBets = _collectionBets.get(_tmpKey_2);
              }
              if (_tmpBets == null) {
                _tmpBets = new ArrayList<Bet>();
              }
              ArrayList<Stat> _tmpStats = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpStats = _collectionStats.get(_tmpKey_3);
              }
              if (_tmpStats == null) {
                _tmpStats = new ArrayList<Stat>();
              }
              ArrayList<Lineup> _tmpLineups = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpLineups = _collectionLineups.get(_tmpKey_4);
              }
              if (_tmpLineups == null) {
                _tmpLineups = new ArrayList<Lineup>();
              }
              ArrayList<Event> _tmpEvents = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _tmpEvents = _collectionEvents.get(_tmpKey_5);
              }
              if (_tmpEvents == null) {
                _tmpEvents = new ArrayList<Event>();
              }
              // This is a list rather than a single object because the command helper adds one
              // CommandSelect per commands row with that id. It stays empty when no commands row
              // matches.
              ArrayList<CommandSelect> _tmpLc_command = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_command = _collectionLcCommand.get(_tmpKey_6);
              }
              if (_tmpLc_command == null) {
                _tmpLc_command = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_command = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_command = _collectionVcCommand.get(_tmpKey_7);
              }
              if (_tmpVc_command == null) {
                _tmpVc_command = new ArrayList<CommandSelect>();
              }
              _result = new MatchRowUI();
              _result.match = _tmpMatch;
              _result.matchInfo = _tmpMatchInfoList;
              _result.bets = _tmpBets;
              _result.stats = _tmpStats;
              _result.lineups = _tmpLineups;
              _result.events = _tmpEvents;
              _result.lc_command = _tmpLc_command;
              _result.vc_command = _tmpVc_command;
            } else {
              _result = null;
            }
            // Nothing in call writes to the database. Marking success only lets endTransaction
            // close the transaction normally once the result is fully built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same query object is reused for every re-run of call, so it cannot be released after
      // each run. It goes back to Room's pool only when this Callable is garbage-collected, and
      // the JVM gives no guarantee of when finalize runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Gives an observable list of a season's fixtures limited to a set of weeks and ordered by
  // start_date. Each row carries its match info and both commands with names. The SQL is built on
  // every call because the IN list needs one placeholder per week.
  @Override
  public LiveData<List<MatchRowSimpleUI>> getMatches(final int season_id,
      final List<Integer> week) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM fixtures WHERE `season_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND week IN (");
    final int _inputSize = week.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // For season 5 and weeks [3, 4], the text becomes SELECT * FROM fixtures WHERE `season_id` = ?
    // AND week IN (?,?) ORDER BY start_date, and it is bound with three values: 5, 3 and 4.
    _stringBuilder.append(") ORDER BY start_date");
    final String _sql = _stringBuilder.toString();
    // One slot for season_id plus one per week. This count must equal the number of placeholders
    // appended above, or the binds below go out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    for (Integer _item : week) {
      // A null week is bound as NULL, which equals nothing in SQL, so it matches no fixture.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the tables this row type draws on are observed. Changes to bets, stats, lineups or
    // events do not run this query again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","command_names","commands","fixtures"}, true, new Callable<List<MatchRowSimpleUI>>() {
      @Override
      public List<MatchRowSimpleUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfoList = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            // When keys repeat across fixtures, they reuse one list. Two fixtures with the same
            // local command share a single ArrayList, so that list object sits in several
            // MatchRowSimpleUI items, and changing it through one item changes it for all of them.
            while(_cursor.moveToNext()) {
              long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfoList.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfoList.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLcCommandCollection = _collectionLcCommand.get(_tmpKey);
                if (_tmpLcCommandCollection == null) {
                  _tmpLcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionLcCommand.put(_tmpKey, _tmpLcCommandCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVcCommandCollection = _collectionVcCommand.get(_tmpKey);
                if (_tmpVcCommandCollection == null) {
                  _tmpVcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionVcCommand.put(_tmpKey, _tmpVcCommandCollection);
                }
              }
            }
            // The second loop advances with moveToNext. Without this rewind, the cursor would
            // still be past the last row and the loop would build nothing.
            _cursor.moveToPosition(-1);
            __fetchRelationshipMatchInfo(_collectionMatchInfoList);
            __fetchRelationshipCommands(_collectionLcCommand);
            __fetchRelationshipCommands(_collectionVcCommand);
            // Sized to the row count because the second pass adds exactly one MatchRowSimpleUI per
            // cursor row.
            final List<MatchRowSimpleUI> _result = new ArrayList<MatchRowSimpleUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Fixture _tmpMatch;
              // The all-NULL test decides whether match is null for this row. Any non-NULL column
              // yields a Fixture.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                  _tmpMatch.statusText = null;
                } else {
                  _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final BaseDate _tmpStart_date;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStart_date = DateTypeConverter.toDate(_tmp);
                _tmpMatch.start_date = _tmpStart_date;
              } else {
                _tmpMatch = null;
              }
              ArrayList<MatchInfo> _tmpMatchInfoList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoList = _collectionMatchInfoList.get(_tmpKey_1);
              }
              // A fixture with no matches_info row still gets a list: the one registered in the
              // first pass, left empty by the helper.
              if (_tmpMatchInfoList == null) {
                _tmpMatchInfoList = new ArrayList<MatchInfo>();
              }
              ArrayList<CommandSelect> _tmpLc_command = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_command = _collectionLcCommand.get(_tmpKey_2);
              }
              if (_tmpLc_command == null) {
                _tmpLc_command = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_command = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_command = _collectionVcCommand.get(_tmpKey_3);
              }
              if (_tmpVc_command == null) {
                _tmpVc_command = new ArrayList<CommandSelect>();
              }
              final MatchRowSimpleUI _item_1 = new MatchRowSimpleUI();
              _item_1.match = _tmpMatch;
              _item_1.matchInfo = _tmpMatchInfoList;
              _item_1.lc_command = _tmpLc_command;
              _item_1.vc_command = _tmpVc_command;
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Has the same shape as getMatches but without the week filter. It returns every fixture of the
  // season in start_date order, with match info and both commands, and emits again when any
  // observed table changes.
  @Override
  public LiveData<List<MatchRowSimpleUI>> getAllMatches(final int season_id) {
    final String _sql = "SELECT * FROM fixtures WHERE `season_id` = ? ORDER BY start_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","command_names","commands","fixtures"}, true, new Callable<List<MatchRowSimpleUI>>() {
      @Override
      public List<MatchRowSimpleUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfoList = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            while(_cursor.moveToNext()) {
              long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfoList.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfoList.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              // A NULL local_command or visitor_command adds no key, so that side of the row gets
              // a new empty command list in the build pass.
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLcCommandCollection = _collectionLcCommand.get(_tmpKey);
                if (_tmpLcCommandCollection == null) {
                  _tmpLcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionLcCommand.put(_tmpKey, _tmpLcCommandCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVcCommandCollection = _collectionVcCommand.get(_tmpKey);
                if (_tmpVcCommandCollection == null) {
                  _tmpVcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionVcCommand.put(_tmpKey, _tmpVcCommandCollection);
                }
              }
            }
            // The three lookups must run after the key pass and before any row is built. If rows
            // were built first, every relation list would still be empty.
            _cursor.moveToPosition(-1);
            __fetchRelationshipMatchInfo(_collectionMatchInfoList);
            __fetchRelationshipCommands(_collectionLcCommand);
            __fetchRelationshipCommands(_collectionVcCommand);
            // A season with no fixtures yields an empty list, not null.
            final List<MatchRowSimpleUI> _result = new ArrayList<MatchRowSimpleUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Fixture _tmpMatch;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                  _tmpMatch.statusText = null;
                } else {
                  _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final BaseDate _tmpStart_date;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStart_date = DateTypeConverter.toDate(_tmp);
                _tmpMatch.start_date = _tmpStart_date;
              } else {
                _tmpMatch = null;
              }
              ArrayList<MatchInfo> _tmpMatchInfoList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoList = _collectionMatchInfoList.get(_tmpKey_1);
              }
              if (_tmpMatchInfoList == null) {
                _tmpMatchInfoList = new ArrayList<MatchInfo>();
              }
              ArrayList<CommandSelect> _tmpLc_command = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_command = _collectionLcCommand.get(_tmpKey_2);
              }
              if (_tmpLc_command == null) {
                _tmpLc_command = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_command = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_command = _collectionVcCommand.get(_tmpKey_3);
              }
              if (_tmpVc_command == null) {
                _tmpVc_command = new ArrayList<CommandSelect>();
              }
              final MatchRowSimpleUI _item = new MatchRowSimpleUI();
              _item.match = _tmpMatch;
              _item.matchInfo = _tmpMatchInfoList;
              _item.lc_command = _tmpLc_command;
              _item.vc_command = _tmpVc_command;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns fixtures whose stored start_date lies strictly between start and finish, compared as
  // the long values DateTypeConverter writes. For start 100 and finish 200, rows stored as 100 or
  // 200 are excluded and a row at 150 is included. Rows with a NULL start_date never match. There
  // is no season filter and no ORDER BY, so the row order is whatever SQLite produces.
  @Override
  public LiveData<List<MatchRowSimpleUI>> getMatchesByDate(final long start, final long finish) {
    final String _sql = "SELECT * FROM fixtures WHERE `start_date` > ? AND `start_date` < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are bound as raw longs, so callers must pass values on the same scale that
    // DateTypeConverter.toLong stores.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, finish);
    return __db.getInvalidationTracker().createLiveData(new String[] {"matches_info","command_names","commands","fixtures"}, true, new Callable<List<MatchRowSimpleUI>>() {
      @Override
      public List<MatchRowSimpleUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
            final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "statusText");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<MatchInfo>> _collectionMatchInfoList = new LongSparseArray<ArrayList<MatchInfo>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionLcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            final LongSparseArray<ArrayList<CommandSelect>> _collectionVcCommand = new LongSparseArray<ArrayList<CommandSelect>>();
            // The same key pass as getMatches. Fixtures from different seasons that share a
            // command id share one command list here as well.
            while(_cursor.moveToNext()) {
              long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<MatchInfo> _tmpMatchInfoCollection = _collectionMatchInfoList.get(_tmpKey);
                if (_tmpMatchInfoCollection == null) {
                  _tmpMatchInfoCollection = new ArrayList<MatchInfo>();
                  _collectionMatchInfoList.put(_tmpKey, _tmpMatchInfoCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<CommandSelect> _tmpLcCommandCollection = _collectionLcCommand.get(_tmpKey);
                if (_tmpLcCommandCollection == null) {
                  _tmpLcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionLcCommand.put(_tmpKey, _tmpLcCommandCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<CommandSelect> _tmpVcCommandCollection = _collectionVcCommand.get(_tmpKey);
                if (_tmpVcCommandCollection == null) {
                  _tmpVcCommandCollection = new ArrayList<CommandSelect>();
                  _collectionVcCommand.put(_tmpKey, _tmpVcCommandCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipMatchInfo(_collectionMatchInfoList);
            __fetchRelationshipCommands(_collectionLcCommand);
            __fetchRelationshipCommands(_collectionVcCommand);
            // An empty date range yields an empty list, and both relation lookups return at once
            // for their empty maps.
            final List<MatchRowSimpleUI> _result = new ArrayList<MatchRowSimpleUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Fixture _tmpMatch;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.week = _cursor.getInt(_cursorIndexOfWeek);
                _tmpMatch.status = _cursor.getInt(_cursorIndexOfStatus);
                _tmpMatch.statusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                if (_cursor.isNull(_cursorIndexOfStatusText)) {
                  _tmpMatch.statusText = null;
                } else {
                  _tmpMatch.statusText = _cursor.getString(_cursorIndexOfStatusText);
                }
                final BaseDate _tmpStart_date;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStart_date = DateTypeConverter.toDate(_tmp);
                _tmpMatch.start_date = _tmpStart_date;
              } else {
                _tmpMatch = null;
              }
              ArrayList<MatchInfo> _tmpMatchInfoList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpMatchInfoList = _collectionMatchInfoList.get(_tmpKey_1);
              }
              if (_tmpMatchInfoList == null) {
                _tmpMatchInfoList = new ArrayList<MatchInfo>();
              }
              ArrayList<CommandSelect> _tmpLc_command = null;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLc_command = _collectionLcCommand.get(_tmpKey_2);
              }
              if (_tmpLc_command == null) {
                _tmpLc_command = new ArrayList<CommandSelect>();
              }
              ArrayList<CommandSelect> _tmpVc_command = null;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVc_command = _collectionVcCommand.get(_tmpKey_3);
              }
              if (_tmpVc_command == null) {
                _tmpVc_command = new ArrayList<CommandSelect>();
              }
              final MatchRowSimpleUI _item = new MatchRowSimpleUI();
              _item.match = _tmpMatch;
              _item.matchInfo = _tmpMatchInfoList;
              _item.lc_command = _tmpLc_command;
              _item.vc_command = _tmpVc_command;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Gives an observable list with one WeekUI per distinct week among the requested weeks of a
  // season. Every item carries the same current_week and its own list of week names.
  @Override
  public LiveData<List<WeekUI>> getWeeks(final int season_id, final List<Integer> weeks,
      final long time) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT week, season_id, current_week FROM fixtures, ");
    _stringBuilder.append("(SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND week IN (");
    final int _inputSize = weeks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY abs(");
    _stringBuilder.append("?");
    // The CW subquery orders the season's fixtures in those weeks by abs(time - start_date),
    // breaks ties by the higher week, and keeps one row. Cross-joining that row with fixtures
    // copies current_week onto every row before GROUP BY week collapses them. For fixtures in week
    // 3 at 1000 and week 4 at 1600 with time 1400, the distances are 400 and 200, so current_week
    // is 4.
    _stringBuilder.append(" - start_date), week DESC LIMIT 1) as CW");
    _stringBuilder.append("  WHERE season_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND week IN (");
    final int _inputSize_1 = weeks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // If the subquery finds no fixture, CW has no row and the cross join produces an empty result,
    // even when the outer filter would match rows.
    _stringBuilder.append(") GROUP BY week");
    final String _sql = _stringBuilder.toString();
    // The parameters are season_id, the weeks, time, season_id again, and the weeks again. For
    // season 7, weeks [1, 2] and time T there are seven slots: 1=7, 2=1, 3=2, 4=T, 5=7, 6=1, 7=2.
    // The index arithmetic below reproduces exactly that order.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    for (Integer _item : weeks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The later indexes are computed from _inputSize rather than carried over from the loop. They
    // stay correct only while each week loop binds exactly one slot per element.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : weeks) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // time is bound once when getWeeks is called. Every re-run caused by a table change measures
    // distance against that original value, not the current clock.
    return __db.getInvalidationTracker().createLiveData(new String[] {"week_names","fixtures"}, true, new Callable<List<WeekUI>>() {
      @Override
      public List<WeekUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Keys come from column 0, the week, so week names are attached by week number.
            final LongSparseArray<ArrayList<WeekName>> _collectionSeasonWeekNames = new LongSparseArray<ArrayList<WeekName>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(0);
              ArrayList<WeekName> _tmpSeasonWeekNamesCollection = _collectionSeasonWeekNames.get(_tmpKey);
              if (_tmpSeasonWeekNamesCollection == null) {
                _tmpSeasonWeekNamesCollection = new ArrayList<WeekName>();
                _collectionSeasonWeekNames.put(_tmpKey, _tmpSeasonWeekNamesCollection);
              }
            }
            // Rewinds after the key pass so the build loop reads every grouped row again, now with
            // each week's names already loaded.
            _cursor.moveToPosition(-1);
            __fetchRelationshipWeekNames(_collectionSeasonWeekNames);
            final List<WeekUI> _result = new ArrayList<WeekUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WeekUI _item_2;
              final int _tmpWeek;
              // Columns are read by position, following the SELECT order week, season_id,
              // current_week. Reordering the SELECT requires renumbering these reads.
              _tmpWeek = _cursor.getInt(0);
              final int _tmpSeason_id;
              _tmpSeason_id = _cursor.getInt(1);
              final int _tmpCurrent_week;
              _tmpCurrent_week = _cursor.getInt(2);
              ArrayList<WeekName> _tmpSeason_week_names = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(0);
              _tmpSeason_week_names = _collectionSeasonWeekNames.get(_tmpKey_1);
              if (_tmpSeason_week_names == null) {
                _tmpSeason_week_names = new ArrayList<WeekName>();
              }
              _item_2 = new WeekUI();
              _item_2.week = _tmpWeek;
              _item_2.season_id = _tmpSeason_id;
              _item_2.current_week = _tmpCurrent_week;
              _item_2.season_week_names = _tmpSeason_week_names;
              _result.add(_item_2);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like getWeeks over every week of the season. With only three parameters (season_id,
  // time, season_id), current_week is the week of the season's fixture nearest to time by
  // start_date.
  @Override
  public LiveData<List<WeekUI>> getAllWeeks(final int season_id, final long time) {
    // Ties in distance go to the higher week because of week DESC. With fixtures at 1000 in week 3
    // and 1800 in week 4 and time 1400, both distances are 400 and current_week is 4.
    final String _sql = "SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = ? ORDER BY abs(? - start_date), week DESC LIMIT 1) as CW  WHERE season_id = ? GROUP BY week";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, season_id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"week_names","fixtures"}, true, new Callable<List<WeekUI>>() {
      @Override
      public List<WeekUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final LongSparseArray<ArrayList<WeekName>> _collectionSeasonWeekNames = new LongSparseArray<ArrayList<WeekName>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(0);
              ArrayList<WeekName> _tmpSeasonWeekNamesCollection = _collectionSeasonWeekNames.get(_tmpKey);
              if (_tmpSeasonWeekNamesCollection == null) {
                _tmpSeasonWeekNamesCollection = new ArrayList<WeekName>();
                _collectionSeasonWeekNames.put(_tmpKey, _tmpSeasonWeekNamesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipWeekNames(_collectionSeasonWeekNames);
            final List<WeekUI> _result = new ArrayList<WeekUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final WeekUI _item;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(0);
              final int _tmpSeason_id;
              _tmpSeason_id = _cursor.getInt(1);
              final int _tmpCurrent_week;
              _tmpCurrent_week = _cursor.getInt(2);
              ArrayList<WeekName> _tmpSeason_week_names = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(0);
              _tmpSeason_week_names = _collectionSeasonWeekNames.get(_tmpKey_1);
              if (_tmpSeason_week_names == null) {
                _tmpSeason_week_names = new ArrayList<WeekName>();
              }
              _item = new WeekUI();
              _item.week = _tmpWeek;
              _item.season_id = _tmpSeason_id;
              _item.current_week = _tmpCurrent_week;
              _item.season_week_names = _tmpSeason_week_names;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds where a match belongs for navigation: its week, the tab that tabs_weeks assigns to that
  // week and season, its season, and that season's league. It returns null when the match, its
  // tabs_weeks row or its season is missing, because the inner join then yields no row.
  @Override
  public Navigation getNavigation(final int match_id) {
    final String _sql = "SELECT `fixtures`.`id` as `match`, `fixtures`.`week`, `tabs_weeks`.`tab`, `fixtures`.`season_id`, `seasons`.league_id FROM `tabs_weeks`, `fixtures`, `seasons` WHERE `fixtures`.`id`= ? AND `fixtures`.`week` = `tabs_weeks`.`week` AND `fixtures`.`season_id` = `tabs_weeks`.`season_id` AND `seasons`.id = `fixtures`.season_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // Runs synchronously on the calling thread and is not observed, so the caller gets a single
    // snapshot.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Navigation _result;
      if(_cursor.moveToFirst()) {
        final int _tmpMatch;
        _tmpMatch = _cursor.getInt(0);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(1);
        final int _tmpTab;
        _tmpTab = _cursor.getInt(2);
        final int _tmpSeason_id;
        _tmpSeason_id = _cursor.getInt(3);
        final int _tmpLeague_id;
        _tmpLeague_id = _cursor.getInt(4);
        // The constructor takes week, tab, match, season_id and league_id, which differs from the
        // column order of match, week, tab, season_id and league_id. Each value is read by its own
        // index, so the mapping holds only while both orders are kept in step.
        _result = new Navigation(_tmpWeek,_tmpTab,_tmpMatch,_tmpSeason_id,_tmpLeague_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes the tab from the tabs table through the season's league, not from the match's week. When
  // several tabs share that league, LIMIT 1 with no ORDER BY leaves the choice of tab to SQLite.
  @Override
  public Navigation getNavigationByLeague(final int match_id) {
    final String _sql = "SELECT F.`id` as `match`, F.`week`, T.`id` as `tab`, F.`season_id`, T.`league_id` FROM `tabs` as T, `fixtures` as F, `seasons` as S WHERE `F`.`id`= ? AND `F`.`season_id` = `S`.`id` AND `S`.`league_id` = `T`.`league_id` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Navigation _result;
      if(_cursor.moveToFirst()) {
        final int _tmpMatch;
        _tmpMatch = _cursor.getInt(0);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(1);
        final int _tmpTab;
        _tmpTab = _cursor.getInt(2);
        final int _tmpSeason_id;
        _tmpSeason_id = _cursor.getInt(3);
        final int _tmpLeague_id;
        _tmpLeague_id = _cursor.getInt(4);
        _result = new Navigation(_tmpWeek,_tmpTab,_tmpMatch,_tmpSeason_id,_tmpLeague_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // DateTypeConverter is only called through static methods here, so no converter instances need
  // to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the matches_info rows whose match_id equals that list's key. It
  // returns at once for an empty map. Rows with a NULL match_id, or with a key not in the map, are
  // skipped.
  private void __fetchRelationshipMatchInfo(
      final LongSparseArray<ArrayList<MatchInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches that fit the SQLite bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each slice copies key and value pairs, so every recursive call appends into the same
      // ArrayList objects the caller owns. With a limit of 999, 2,500 keys produce calls of 999,
      // 999 and 502, and the last call is made by the tail check.
      LongSparseArray<ArrayList<MatchInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<MatchInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMatchInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MatchInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch. It is skipped when the key count is an exact multiple of
      // the limit, because the loop has already flushed every full batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipMatchInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `season_id`,`match_id`,`link`,`venue`,`lineups`,`shirt_name`,`home_formation`,`away_formation`,`home_manager`,`away_manager`,`referee`,`home_manager_nat`,`away_manager_nat`,`referee_nat`,`home_shirt_text_color_p`,`away_shirt_text_color_p`,`home_shirt_text_color_g`,`away_shirt_text_color_g` FROM `matches_info` WHERE `match_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so a map with three keys gives IN (?,?,?) and binds its three keys
    // in map order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it were absent, the method would return and leave
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining columns are read by fixed position, matching the order of the SELECT list
      // above. Changing that list means renumbering these indexes.
      final int _cursorIndexOfSeasonId = 0;
      final int _cursorIndexOfMatchId = 1;
      final int _cursorIndexOfLink = 2;
      final int _cursorIndexOfVenue = 3;
      final int _cursorIndexOfLineups = 4;
      final int _cursorIndexOfShirtName = 5;
      final int _cursorIndexOfHomeFormation = 6;
      final int _cursorIndexOfAwayFormation = 7;
      final int _cursorIndexOfHomeManager = 8;
      final int _cursorIndexOfAwayManager = 9;
      final int _cursorIndexOfReferee = 10;
      final int _cursorIndexOfHomeManagerNat = 11;
      final int _cursorIndexOfAwayManagerNat = 12;
      final int _cursorIndexOfRefereeNat = 13;
      final int _cursorIndexOfHomeShirtTextColorP = 14;
      final int _cursorIndexOfAwayShirtTextColorP = 15;
      final int _cursorIndexOfHomeShirtTextColorG = 16;
      final int _cursorIndexOfAwayShirtTextColorG = 17;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A key that is not in the map returns null, so only rows asked for by this batch are
          // added.
          final ArrayList<MatchInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MatchInfo _item_1;
            _item_1 = new MatchInfo();
            _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _item_1.link = null;
            } else {
              _item_1.link = _cursor.getString(_cursorIndexOfLink);
            }
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _item_1.venue = null;
            } else {
              _item_1.venue = _cursor.getString(_cursorIndexOfVenue);
            }
            _item_1.lineups = _cursor.getInt(_cursorIndexOfLineups);
            if (_cursor.isNull(_cursorIndexOfShirtName)) {
              _item_1.shirt_name = null;
            } else {
              _item_1.shirt_name = _cursor.getString(_cursorIndexOfShirtName);
            }
            if (_cursor.isNull(_cursorIndexOfHomeFormation)) {
              _item_1.home_formation = null;
            } else {
              _item_1.home_formation = _cursor.getString(_cursorIndexOfHomeFormation);
            }
            if (_cursor.isNull(_cursorIndexOfAwayFormation)) {
              _item_1.away_formation = null;
            } else {
              _item_1.away_formation = _cursor.getString(_cursorIndexOfAwayFormation);
            }
            if (_cursor.isNull(_cursorIndexOfHomeManager)) {
              _item_1.home_manager = null;
            } else {
              _item_1.home_manager = _cursor.getString(_cursorIndexOfHomeManager);
            }
            if (_cursor.isNull(_cursorIndexOfAwayManager)) {
              _item_1.away_manager = null;
            } else {
              _item_1.away_manager = _cursor.getString(_cursorIndexOfAwayManager);
            }
            if (_cursor.isNull(_cursorIndexOfReferee)) {
              _item_1.referee = null;
            } else {
              _item_1.referee = _cursor.getString(_cursorIndexOfReferee);
            }
            if (_cursor.isNull(_cursorIndexOfHomeManagerNat)) {
              _item_1.home_manager_nat = null;
            } else {
              _item_1.home_manager_nat = _cursor.getString(_cursorIndexOfHomeManagerNat);
            }
            if (_cursor.isNull(_cursorIndexOfAwayManagerNat)) {
              _item_1.away_manager_nat = null;
            } else {
              _item_1.away_manager_nat = _cursor.getString(_cursorIndexOfAwayManagerNat);
            }
            if (_cursor.isNull(_cursorIndexOfRefereeNat)) {
              _item_1.referee_nat = null;
            } else {
              _item_1.referee_nat = _cursor.getString(_cursorIndexOfRefereeNat);
            }
            if (_cursor.isNull(_cursorIndexOfHomeShirtTextColorP)) {
              _item_1.home_shirt_text_color_p = null;
            } else {
              _item_1.home_shirt_text_color_p = _cursor.getString(_cursorIndexOfHomeShirtTextColorP);
            }
            if (_cursor.isNull(_cursorIndexOfAwayShirtTextColorP)) {
              _item_1.away_shirt_text_color_p = null;
            } else {
              _item_1.away_shirt_text_color_p = _cursor.getString(_cursorIndexOfAwayShirtTextColorP);
            }
            if (_cursor.isNull(_cursorIndexOfHomeShirtTextColorG)) {
              _item_1.home_shirt_text_color_g = null;
            } else {
              _item_1.home_shirt_text_color_g = _cursor.getString(_cursorIndexOfHomeShirtTextColorG);
            }
            if (_cursor.isNull(_cursorIndexOfAwayShirtTextColorG)) {
              _item_1.away_shirt_text_color_g = null;
            } else {
              _item_1.away_shirt_text_color_g = _cursor.getString(_cursorIndexOfAwayShirtTextColorG);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the bets rows for that match id. bet_value is read as a float and the
  // other fields as ints. An empty map returns before any query runs.
  private void __fetchRelationshipBets(final LongSparseArray<ArrayList<Bet>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Applies the same batching as the match-info helper. The slices share the caller's lists, so
    // the results of every batch end up in one place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Bet>> _tmpInnerMap = new LongSparseArray<ArrayList<Bet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBets(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Bet>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipBets(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `match_id`,`bet_partner`,`bet_type`,`bet_value` FROM `bets` WHERE `match_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT order match_id, bet_partner, bet_type, bet_value.
      final int _cursorIndexOfMatchId = 0;
      final int _cursorIndexOfBetPartner = 1;
      final int _cursorIndexOfBetType = 2;
      final int _cursorIndexOfBetValue = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Bet> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Bet _item_1;
            _item_1 = new Bet();
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.bet_partner = _cursor.getInt(_cursorIndexOfBetPartner);
            _item_1.bet_type = _cursor.getInt(_cursorIndexOfBetType);
            _item_1.bet_value = _cursor.getFloat(_cursorIndexOfBetValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the stats rows for that match id. All fields are read as ints, and
  // percentage becomes true for any non-zero stored value.
  private void __fetchRelationshipStats(final LongSparseArray<ArrayList<Stat>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Stat>> _tmpInnerMap = new LongSparseArray<ArrayList<Stat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStats(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Stat>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipStats(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `match_id`,`t`,`period`,`h_val`,`a_val`,`priority`,`percentage` FROM `stats` WHERE `match_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMatchId = 0;
      final int _cursorIndexOfT = 1;
      final int _cursorIndexOfPeriod = 2;
      final int _cursorIndexOfHVal = 3;
      final int _cursorIndexOfAVal = 4;
      final int _cursorIndexOfPriority = 5;
      final int _cursorIndexOfPercentage = 6;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Stat> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Stat _item_1;
            _item_1 = new Stat();
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.t = _cursor.getInt(_cursorIndexOfT);
            _item_1.period = _cursor.getInt(_cursorIndexOfPeriod);
            _item_1.h_val = _cursor.getInt(_cursorIndexOfHVal);
            _item_1.a_val = _cursor.getInt(_cursorIndexOfAVal);
            _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
            // Stored as an integer flag: 0 reads as false, while 1 or any other non-zero value
            // reads as true.
            _item_1.percentage = _cursor.getInt(_cursorIndexOfPercentage) != 0;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the lineups rows for that match id. player and player_nat may be null,
  // and substitute and captain become true for any non-zero integer.
  private void __fetchRelationshipLineups(final LongSparseArray<ArrayList<Lineup>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Lineup>> _tmpInnerMap = new LongSparseArray<ArrayList<Lineup>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLineups(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Lineup>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipLineups(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `match_id`,`team`,`shirt_number`,`position`,`player`,`player_nat`,`substitute`,`captain`,`priority` FROM `lineups` WHERE `match_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMatchId = 0;
      final int _cursorIndexOfTeam = 1;
      final int _cursorIndexOfShirtNumber = 2;
      final int _cursorIndexOfPosition = 3;
      final int _cursorIndexOfPlayer = 4;
      final int _cursorIndexOfPlayerNat = 5;
      final int _cursorIndexOfSubstitute = 6;
      final int _cursorIndexOfCaptain = 7;
      final int _cursorIndexOfPriority = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Lineup> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Lineup _item_1;
            _item_1 = new Lineup();
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.team = _cursor.getInt(_cursorIndexOfTeam);
            _item_1.shirt_number = _cursor.getInt(_cursorIndexOfShirtNumber);
            _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
            if (_cursor.isNull(_cursorIndexOfPlayer)) {
              _item_1.player = null;
            } else {
              _item_1.player = _cursor.getString(_cursorIndexOfPlayer);
            }
            if (_cursor.isNull(_cursorIndexOfPlayerNat)) {
              _item_1.player_nat = null;
            } else {
              _item_1.player_nat = _cursor.getString(_cursorIndexOfPlayerNat);
            }
            // Both flags are stored as integers and read as booleans by comparing them with zero.
            _item_1.substitute = _cursor.getInt(_cursorIndexOfSubstitute) != 0;
            _item_1.captain = _cursor.getInt(_cursorIndexOfCaptain) != 0;
            _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list with the events rows for that match id. The stored event_type column goes into
  // the field named type, and name may be null.
  private void __fetchRelationshipEvents(final LongSparseArray<ArrayList<Event>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Event>> _tmpInnerMap = new LongSparseArray<ArrayList<Event>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEvents(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Event>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEvents(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`match_id`,`team`,`event_type`,`local_score`,`visitor_score`,`name`,`minute`,`priority`,`additional_minute` FROM `events` WHERE `match_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "match_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMatchId = 1;
      final int _cursorIndexOfTeam = 2;
      // The index is named after the Java field, type, but it points at the event_type column,
      // position 3 in the SELECT.
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfLocalScore = 4;
      final int _cursorIndexOfVisitorScore = 5;
      final int _cursorIndexOfName = 6;
      final int _cursorIndexOfMinute = 7;
      final int _cursorIndexOfPriority = 8;
      final int _cursorIndexOfAdditionalMinute = 9;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Event> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Event _item_1;
            _item_1 = new Event();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            _item_1.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item_1.team = _cursor.getInt(_cursorIndexOfTeam);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_1.type = null;
            } else {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
            _item_1.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.minute = _cursor.getInt(_cursorIndexOfMinute);
            _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
            _item_1.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Called only from __fetchRelationshipCommands. It fills each per-command list with every
  // command_names row whose command_id matches, adding one CommandName per row, and returns at
  // once for an empty map.
  private void __fetchRelationshipCommandNames(
      final LongSparseArray<ArrayList<CommandName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CommandName>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCommandNames(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCommandNames(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `command_id`,`iso_code`,`name` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column here is command_id rather than match_id. If it is missing, the lists are
      // left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "command_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCommandId = 0;
      final int _cursorIndexOfIsoCode = 1;
      final int _cursorIndexOfName = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CommandName _item_1;
            _item_1 = new CommandName();
            _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            if (_cursor.isNull(_cursorIndexOfIsoCode)) {
              _item_1.iso_code = null;
            } else {
              _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads commands together with their names, two levels deep. It walks the commands cursor twice:
  // first to collect ids for the names query, then to build CommandSelect objects. This ordering
  // means every CommandSelect already has its names when it is created.
  private void __fetchRelationshipCommands(
      final LongSparseArray<ArrayList<CommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CommandSelect>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCommands(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipCommands(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only id, international and logo are selected, and the positions below depend on this order.
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfInternational = 1;
      final int _cursorIndexOfLogo = 2;
      // This map is local to the call, so each invocation, including each batch and the separate
      // local and visitor calls, queries names only for its own command ids.
      final LongSparseArray<ArrayList<CommandName>> _collectionCommandNames = new LongSparseArray<ArrayList<CommandName>>();
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CommandName> _tmpCommandNamesCollection = _collectionCommandNames.get(_tmpKey);
          if (_tmpCommandNamesCollection == null) {
            _tmpCommandNamesCollection = new ArrayList<CommandName>();
            _collectionCommandNames.put(_tmpKey, _tmpCommandNamesCollection);
          }
        }
      }
      // Rewinds after the id pass so the build loop reads every commands row again, now with names
      // loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipCommandNames(_collectionCommandNames);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CommandSelect _item_1;
            final Command _tmpCommand;
            // command is null only when id, international and logo are all NULL. Otherwise a
            // Command is built.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfInternational) && _cursor.isNull(_cursorIndexOfLogo))) {
              _tmpCommand = new Command();
              _tmpCommand.id = _cursor.getInt(_cursorIndexOfId);
              // Stored as an integer and read as true for any non-zero value.
              _tmpCommand.international = _cursor.getInt(_cursorIndexOfInternational) != 0;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpCommand.logo = null;
              } else {
                _tmpCommand.logo = _cursor.getString(_cursorIndexOfLogo);
              }
            } else {
              _tmpCommand = null;
            }
            ArrayList<CommandName> _tmpNames = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpNames = _collectionCommandNames.get(_tmpKey_2);
            }
            // A command with no command_names rows still gets an empty list, so names is never
            // null.
            if (_tmpNames == null) {
              _tmpNames = new ArrayList<CommandName>();
            }
            _item_1 = new CommandSelect();
            _item_1.command = _tmpCommand;
            _item_1.names = _tmpNames;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills lists keyed by week number with the week_names rows whose week matches. Each WeekName
  // carries season_id, week, iso_code and name, and iso_code and name may be null.
  private void __fetchRelationshipWeekNames(final LongSparseArray<ArrayList<WeekName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WeekName>> _tmpInnerMap = new LongSparseArray<ArrayList<WeekName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipWeekNames(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WeekName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipWeekNames(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `season_id`,`week`,`iso_code`,`name` FROM `week_names` WHERE `week` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is week. If it is missing from the result, the method returns and every
      // WeekUI keeps an empty names list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "week");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSeasonId = 0;
      final int _cursorIndexOfWeek = 1;
      final int _cursorIndexOfIsoCode = 2;
      final int _cursorIndexOfName = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose week is not a key in this batch returns null here and is skipped.
        final ArrayList<WeekName> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WeekName _item_1;
          _item_1 = new WeekName();
          _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
          _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
          if (_cursor.isNull(_cursorIndexOfIsoCode)) {
            _item_1.iso_code = null;
          } else {
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.name = null;
          } else {
            _item_1.name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
