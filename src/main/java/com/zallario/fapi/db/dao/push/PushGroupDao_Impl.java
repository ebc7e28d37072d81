/*
 * Reads and writes rows of the push_groups table through a RoomDatabase and builds UI views that
 * attach related rows from other tables. Writes go through three statement adapters built once in
 * the constructor, and each write runs in its own transaction. Plain reads map push_groups rows
 * straight into PushGroup objects. The view reads make two passes over one cursor: the first
 * collects group ids as keys of LongSparseArray maps, private fetch helpers then fill those maps
 * with one IN query per batch of keys, and the second pass builds each view from its row plus the
 * filled lists. Push command selections repeat this one level deeper, attaching command names and
 * commands keyed by command_id.
 */
package com.zallario.fapi.db.dao.push;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;
import com.zallario.fapi.vo.model.ui.MatchPushGroupUI;
import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PushGroupDao_Impl extends PushGroupDao {
  /**
   * Shared by every method: all adapters, queries and transactions run against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a group whose id already exists overwrites that row
   * instead of failing with a conflict.
   */
  private final EntityInsertionAdapter<PushGroup> __insertionAdapterOfPushGroup;

  /**
   * Deletes by id alone; the other PushGroup fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PushGroup> __deletionAdapterOfPushGroup;

  /**
   * Update adapter; the id is bound twice, once as a new value and once to locate the row.
   */
  private final EntityDeletionOrUpdateAdapter<PushGroup> __updateAdapterOfPushGroup;

  public PushGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushGroup = new EntityInsertionAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used below: 1 id, 2 tab, 3 season_id, 4
        // hasCommandsSelector, 5 isOn.
        return "INSERT OR REPLACE INTO `push_groups` (`id`,`tab`,`season_id`,`hasCommandsSelector`,`isOn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.tab);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        // Booleans are stored as 1 or 0. Every reader in this class maps any nonzero value back to
        // true.
        _tmp = value.hasCommandsSelector ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfPushGroup = new EntityDeletionOrUpdateAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `push_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPushGroup = new EntityDeletionOrUpdateAdapter<PushGroup>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort this statement with an error instead
        // of replacing another row.
        return "UPDATE OR ABORT `push_groups` SET `id` = ?,`tab` = ?,`season_id` = ?,`hasCommandsSelector` = ?,`isOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushGroup value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.tab);
        stmt.bindLong(3, value.season_id);
        final int _tmp;
        _tmp = value.hasCommandsSelector ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOn ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Position 6 is the WHERE id. Both it and position 1 come from value.id, so an update
        // always keeps the row's id. An object whose id has no row changes nothing.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(final PushGroup object) {
    // Rejects a call made inside a suspending transaction. The write then runs in its own
    // transaction, and endTransaction in the finally block rolls it back unless
    // setTransactionSuccessful was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroup.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are inserted inside one transaction. If any insert throws, none of the list is kept.
   */
  @Override
  public void insertAll(final List<PushGroup> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushGroup.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches object.id. A missing row is not an error; the statement
   * simply affects nothing.
   */
  @Override
  public void delete(final PushGroup object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushGroup.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each object is deleted by its id inside one transaction, so a failure part way rolls back the
   * earlier deletes of the same call.
   */
  @Override
  public void deleteAll(final List<PushGroup> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushGroup.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the row whose id equals object.id.
   */
  @Override
  public void update(final PushGroup object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroup.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every object in one transaction, so they commit together or not at all.
   */
  @Override
  public void updateAll(final List<PushGroup> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushGroup.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Whatever the inherited checkLists does with the new, update and delete lists runs inside one
   * transaction here. Its writes commit together, or are all rolled back if it throws before
   * setTransactionSuccessful.
   */
  @Override
  public void checkLists(final List<PushGroup> new_rows, final List<PushGroup> update_rows,
      final List<PushGroup> delete_rows) {
    __db.beginTransaction();
    try {
      super.checkLists(new_rows,update_rows,delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every push_groups row as a PushGroup in cursor order. An empty table gives an empty
   * list, never null.
   */
  @Override
  public List<PushGroup> getData() {
    final String _sql = "SELECT * FROM push_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<PushGroup> _result = new ArrayList<PushGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroup _item;
        _item = new PushGroup();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _item.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement is released after it. Neither may be
      // used once this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that re-runs the query on a background thread whenever one of the listed
   * tables changes. Each run rebuilds the whole list of group views, each with its command
   * selections and names.
   */
  @Override
  public LiveData<List<PushGroupUI>> getPushGroupsUI() {
    final String _sql = "SELECT * FROM push_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list must name every table that the relation fetches read, including the nested
    // command_names and commands. A table left out would not refresh observers when it changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"command_names","commands","push_commands","push_group_names","push_groups"}, true, new Callable<List<PushGroupUI>>() {
      @Override
      public List<PushGroupUI> call() throws Exception {
        // One transaction covers the main query and all relation queries, so each view is built
        // from a consistent snapshot of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
            final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
            // Both maps are keyed by group id and start with one empty list per id. The fetch
            // helpers then fill these same list objects in place.
            final LongSparseArray<ArrayList<PushCommandSelect>> _collectionselects = new LongSparseArray<ArrayList<PushCommandSelect>>();
            final LongSparseArray<ArrayList<PushGroupName>> _collectionnames = new LongSparseArray<ArrayList<PushGroupName>>();
            while (_cursor.moveToNext()) {
              // First pass: this only registers keys. A group id that appears more than once
              // shares one list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PushCommandSelect> _tmpRelation = _collectionselects.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<PushCommandSelect>();
                  _collectionselects.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PushGroupName> _tmpRelation_1 = _collectionnames.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<PushGroupName>();
                  _collectionnames.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // The relation queries run only after all keys are known, so each helper issues one IN
            // query per batch of keys instead of one query per row.
            __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(_collectionselects);
            __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(_collectionnames);
            final List<PushGroupUI> _result = new ArrayList<PushGroupUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PushGroupUI _item;
              final PushGroup _tmpPushGroup;
              // pushGroup is left null only when all five columns are null. Otherwise a PushGroup
              // is built from the row.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTab) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfHasCommandsSelector) && _cursor.isNull(_cursorIndexOfIsOn))) {
                _tmpPushGroup = new PushGroup();
                _tmpPushGroup.id = _cursor.getInt(_cursorIndexOfId);
                _tmpPushGroup.tab = _cursor.getInt(_cursorIndexOfTab);
                _tmpPushGroup.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
                _tmpPushGroup.hasCommandsSelector = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
                _tmpPushGroup.isOn = _tmp_1 != 0;
              }  else  {
                _tmpPushGroup = null;
              }
              ArrayList<PushCommandSelect> _tmpCollectionselects = null;
              // Rows with a null id get an empty list instead of null, so commands and names are
              // never null in a view.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCollectionselects = _collectionselects.get(_tmpKey_2);
              }
              if (_tmpCollectionselects == null) {
                _tmpCollectionselects = new ArrayList<PushCommandSelect>();
              }
              ArrayList<PushGroupName> _tmpCollectionnames = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCollectionnames = _collectionnames.get(_tmpKey_3);
              }
              if (_tmpCollectionnames == null) {
                _tmpCollectionnames = new ArrayList<PushGroupName>();
              }
              _item = new PushGroupUI();
              _item.pushGroup = _tmpPushGroup;
              _item.commands = _tmpCollectionselects;
              _item.names = _tmpCollectionnames;
              _result.add(_item);
            }
            // Marking success lets endTransaction commit. The transaction only reads, so the point
            // is to end it normally rather than roll it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The LiveData may run the Callable many times, so the pooled statement cannot be released
      // after each run. It is released here when the Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the caller's thread and returns every group with its weeks attached. It
   * follows the same two-pass pattern as getPushGroupsUI, but with a single relation.
   */
  @Override
  public List<MatchPushGroupUI> getMatchPushGroupsUI() {
    final String _sql = "SELECT * FROM push_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
        final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
        final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
        final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
        // Keyed by group id, with one empty week list per id, filled in place by the weeks fetch.
        final LongSparseArray<ArrayList<PushWeek>> _collectionweeks = new LongSparseArray<ArrayList<PushWeek>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key;
            _key = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PushWeek> _tmpRelation = _collectionweeks.get(_key);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<PushWeek>();
              _collectionweeks.put(_key, _tmpRelation);
            }
          }
        }
        // Rewind before the second pass, which builds the result after the weeks are loaded.
        _cursor.moveToPosition(-1);
        __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(_collectionweeks);
        final List<MatchPushGroupUI> _result = new ArrayList<MatchPushGroupUI>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MatchPushGroupUI _item;
          final PushGroup _tmpPushGroup;
          // As in getPushGroupsUI, pushGroup is null only if every column of the row is null.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTab) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfHasCommandsSelector) && _cursor.isNull(_cursorIndexOfIsOn))) {
            _tmpPushGroup = new PushGroup();
            _tmpPushGroup.id = _cursor.getInt(_cursorIndexOfId);
            _tmpPushGroup.tab = _cursor.getInt(_cursorIndexOfTab);
            _tmpPushGroup.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
            _tmpPushGroup.hasCommandsSelector = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
            _tmpPushGroup.isOn = _tmp_1 != 0;
          }  else  {
            _tmpPushGroup = null;
          }
          ArrayList<PushWeek> _tmpCollectionweeks = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _key_1;
            _key_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpCollectionweeks = _collectionweeks.get(_key_1);
          }
          // A null id or an unregistered key gives an empty week list, so weeks is never null.
          if (_tmpCollectionweeks == null) {
            _tmpCollectionweeks = new ArrayList<PushWeek>();
          }
          _item = new MatchPushGroupUI();
          _item.pushGroup = _tmpPushGroup;
          _item.weeks = _tmpCollectionweeks;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released in the inner finally, before endTransaction runs in the outer
        // one.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds one group of the given season that has a push_weeks row for any of the given weeks.
   * Without ORDER BY, which of several matching groups comes back is left to SQLite. It returns
   * null when nothing matches.
   */
  @Override
  public PushGroup getPushGroup(final int season_id, final List<Integer> weeks) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT P.* FROM push_groups as P, push_weeks AS W WHERE P.id = W.push_group AND P.season_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND W.week IN (");
    final int _inputSize = weeks.size();
    // One placeholder per list entry. For example, season 5 with weeks [3, 4] gives "...
    // P.season_id = ? AND W.week IN (?,?) LIMIT 1", with 5 at index 1, 3 at index 2 and 4 at index
    // 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // The bind count is the season argument plus one per week, and must equal the number of
    // placeholders written above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    for (Integer _item : weeks) {
      // A null entry is bound as NULL. Under SQL IN semantics it never equals a week value, so it
      // adds no matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final PushGroup _result;
      // Only the first row is read. An empty cursor yields null instead of an exception.
      if(_cursor.moveToFirst()) {
        _result = new PushGroup();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.tab = _cursor.getInt(_cursorIndexOfTab);
        _result.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _result.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first group stored for the season, or null if none exists. With no ORDER BY, the
   * choice among several groups is SQLite's.
   */
  @Override
  public PushGroup getPushGroup(final int season_id) {
    final String _sql = "SELECT * FROM push_groups WHERE season_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final PushGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new PushGroup();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.tab = _cursor.getInt(_cursorIndexOfTab);
        _result.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _result.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _result.isOn = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PushGroup> getPushGroupsForDeprecatedConfig(final int season_id) {
    // hasCommandsSelector = 1 matches groups stored with true, since the adapters write booleans
    // as 1 or 0.
    final String _sql = "SELECT * FROM push_groups WHERE season_id = ? AND hasCommandsSelector = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasCommandsSelector = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommandsSelector");
      final int _cursorIndexOfIsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "isOn");
      final List<PushGroup> _result = new ArrayList<PushGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushGroup _item;
        _item = new PushGroup();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasCommandsSelector);
        _item.hasCommandsSelector = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOn);
        _item.isOn = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * None of the queries here needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the command_names rows whose command_id equals that list's key.
   * The caller reads the results from those same lists. An empty map returns at once with no
   * query, and keys with no rows keep empty lists.
   */
  private void __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(
      final LongSparseArray<ArrayList<CommandName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in slices of at most MAX_BIND_PARAMETER_CNT
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each slice is a new map that holds the same list objects as _map, so rows fetched for a
      // slice land in the caller's lists. For example, with 2N+1 keys and N as the limit, two full
      // slices of N are fetched inside the loop.
      LongSparseArray<ArrayList<CommandName>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remainder: in the 2N+1 example, the last slice holds one key and runs after
      // the loop.
      if(_tmpIndex > 0) {
        __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `command_id`,`iso_code`,`name` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, in the map's key order. This matches the placeholders appended
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfRelationCommandId = CursorUtil.getColumnIndex(_cursor, "command_id");
      // getColumnIndex returns -1 when the column is absent. Then no list is filled, and every key
      // keeps an empty list.
      if (_cursorIndexOfRelationCommandId == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above.
      final int _cursorIndexOfCommandId = 0;
      final int _cursorIndexOfIso_code = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRelationCommandId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfRelationCommandId);
          final ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key has no list in this map are skipped. A key with several rows gets one
          // CommandName per row.
          if (_tmpRelation != null) {
            final CommandName _item_1;
            _item_1 = new CommandName();
            _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            if (_cursor.isNull(_cursorIndexOfIso_code)) {
              _item_1.iso_code = null;
            } else {
              _item_1.iso_code = _cursor.getString(_cursorIndexOfIso_code);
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

  /**
   * Fills each list in _map with the commands rows whose id equals the key, using the same
   * batching and in-place filling as the command names fetch.
   */
  private void __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(
      final LongSparseArray<ArrayList<Command>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in slices of at most MAX_BIND_PARAMETER_CNT
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Command>> _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The relation key here is the command's own id column, so each key collects the commands
      // rows with that id.
      final int _cursorIndexOfRelationCommandId = CursorUtil.getColumnIndex(_cursor, "id");
      if (_cursorIndexOfRelationCommandId == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfInternational = 1;
      final int _cursorIndexOfLogo = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRelationCommandId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfRelationCommandId);
          final ArrayList<Command> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Command _item_1;
            _item_1 = new Command();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInternational);
            // international is read back from its 1 or 0 storage, and any nonzero value becomes
            // true.
            _item_1.international = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _item_1.logo = null;
            } else {
              _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, keyed by group id, with one PushCommandSelect per push_commands row
   * of that group. It nests a second relation level: the command names and commands for each row's
   * command_id are loaded before the selections are built.
   */
  private void __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(
      final LongSparseArray<ArrayList<PushCommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in slices of at most MAX_BIND_PARAMETER_CNT
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PushCommandSelect>> _tmpInnerMap = new LongSparseArray<ArrayList<PushCommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PushCommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippushCommandsAscomZallarioFapiVoModelUiSettingsPushCommandSelect(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `push_group`,`command_id` FROM `push_commands` WHERE `push_group` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A cursor opened with true for the same flag that getPushGroupsUI passes for its nested read.
    // The other fetch helpers pass false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfRelationPushGroup = CursorUtil.getColumnIndex(_cursor, "push_group");
      if (_cursorIndexOfRelationPushGroup == -1) {
        return;
      }
      // Position 0 is the push_group column and position 1 is command_id, as in the SELECT.
      final int _cursorIndexOfIdPushCommand = 0;
      final int _cursorIndexOfCommandId = 1;
      // Second-level maps keyed by command_id, one empty list per distinct id seen. Several groups
      // sharing a command_id share these lists.
      final LongSparseArray<ArrayList<CommandName>> _collectionnames = new LongSparseArray<ArrayList<CommandName>>();
      final LongSparseArray<ArrayList<Command>> _collectioncommand_id = new LongSparseArray<ArrayList<Command>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
          ArrayList<CommandName> _tmpRelation = _collectionnames.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CommandName>();
            _collectionnames.put(_tmpKey, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommandId);
          ArrayList<Command> _tmpRelation_1 = _collectioncommand_id.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<Command>();
            _collectioncommand_id.put(_tmpKey_1, _tmpRelation_1);
          }
        }
      }
      // Rewind so the building pass can walk the rows again after the nested fetches have filled
      // both maps.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_collectionnames);
      __fetchRelationshipcommandsAscomZallarioFapiVoModelCommand(_collectioncommand_id);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRelationPushGroup)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfRelationPushGroup);
          final ArrayList<PushCommandSelect> _tmpRelation_2 = _map.get(_tmpKey_2);
          if (_tmpRelation_2 != null) {
            final PushCommandSelect _item_1;
            final PushCommand _tmpPushCommand;
            // PushCommand is null only when both columns are null. Otherwise it carries the row's
            // group and command ids.
            if (!(_cursor.isNull(_cursorIndexOfIdPushCommand) && _cursor.isNull(_cursorIndexOfCommandId))) {
              _tmpPushCommand = new PushCommand();
              _tmpPushCommand.push_group = _cursor.getInt(_cursorIndexOfIdPushCommand);
              _tmpPushCommand.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            }  else  {
              _tmpPushCommand = null;
            }
            ArrayList<CommandName> _tmpnamesCollection = null;
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfCommandId);
              _tmpnamesCollection = _collectionnames.get(_tmpKey_3);
            }
            // A null command_id, or one with no registered list, gets an empty list, so names and
            // command are never null.
            if (_tmpnamesCollection == null) {
              _tmpnamesCollection = new ArrayList<CommandName>();
            }
            ArrayList<Command> _tmpcommand_idCollection = null;
            if (!_cursor.isNull(_cursorIndexOfCommandId)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfCommandId);
              _tmpcommand_idCollection = _collectioncommand_id.get(_tmpKey_4);
            }
            if (_tmpcommand_idCollection == null) {
              _tmpcommand_idCollection = new ArrayList<Command>();
            }
            _item_1 = new PushCommandSelect();
            _item_1.pushCommand = _tmpPushCommand;
            _item_1.names = _tmpnamesCollection;
            _item_1.command = _tmpcommand_idCollection;
            _tmpRelation_2.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in _map, keyed by group id, with that group's push_group_names rows, one per
   * row, with iso_code and name kept null when stored as NULL.
   */
  private void __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(
      final LongSparseArray<ArrayList<PushGroupName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in slices of at most MAX_BIND_PARAMETER_CNT
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PushGroupName>> _tmpInnerMap = new LongSparseArray<ArrayList<PushGroupName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PushGroupName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippushGroupNamesAscomZallarioFapiVoModelNamesPushGroupName(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `push_group`,`iso_code`,`name` FROM `push_group_names` WHERE `push_group` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfRelationPushGroup = CursorUtil.getColumnIndex(_cursor, "push_group");
      if (_cursorIndexOfRelationPushGroup == -1) {
        return;
      }
      final int _cursorIndexOfPush_group = 0;
      final int _cursorIndexOfIso_code = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRelationPushGroup)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfRelationPushGroup);
          final ArrayList<PushGroupName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PushGroupName _item_1;
            _item_1 = new PushGroupName();
            // push_group sits at position 0 of the SELECT, so it is the same value as the relation
            // key read above.
            _item_1.push_group = _cursor.getInt(_cursorIndexOfPush_group);
            if (_cursor.isNull(_cursorIndexOfIso_code)) {
              _item_1.iso_code = null;
            } else {
              _item_1.iso_code = _cursor.getString(_cursorIndexOfIso_code);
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

  /**
   * Fills each list in _map, keyed by group id, with one PushWeek per push_weeks row of that
   * group, batching keys past the bind limit like the other helpers.
   */
  private void __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(
      final LongSparseArray<ArrayList<PushWeek>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in slices of at most MAX_BIND_PARAMETER_CNT
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PushWeek>> _tmpInnerMap = new LongSparseArray<ArrayList<PushWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PushWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippushWeeksAscomZallarioFapiVoModelPushPushWeek(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `push_group`,`week` FROM `push_weeks` WHERE `push_group` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfRelationPushGroup = CursorUtil.getColumnIndex(_cursor, "push_group");
      if (_cursorIndexOfRelationPushGroup == -1) {
        return;
      }
      final int _cursorIndexOfPush_group = 0;
      final int _cursorIndexOfWeek = 1;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRelationPushGroup)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfRelationPushGroup);
          // A key absent from this map's slice returns null here, and the row is skipped.
          final ArrayList<PushWeek> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PushWeek _item_1;
            _item_1 = new PushWeek();
            _item_1.push_group = _cursor.getInt(_cursorIndexOfPush_group);
            _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
