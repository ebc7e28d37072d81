/*
 * Reads and writes `top_scorers` rows through a Room database and builds display rows that carry
 * each scorer's team records and team names. Each write method runs one of three statement
 * adapters in its own transaction: insert-or-replace, delete by season_id and people_id, or update
 * by that same pair. getDataWithSeason reads plain rows once, while getTopScorers returns LiveData
 * whose query re-runs when command_names, commands or top_scorers change. Related data loads in
 * two stages: scorer rows collect command ids, the commands helper loads those commands and
 * collects their ids, and the command-names helper fills in names. Each stage groups its results
 * by key in a LongSparseArray.
 */
package com.zallario.fapi.db.dao;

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
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopScorerDao_Impl extends TopScorerDao {
  // Shared by every method for transactions and queries, and handed to each adapter so they
  // compile their statements against it.
  private final RoomDatabase __db;

  // Binds all eight columns in table order; OR REPLACE means a row that clashes on a unique key
  // replaces the stored row instead of making the insert fail.
  private final EntityInsertionAdapter<TopScorer> __insertionAdapterOfTopScorer;

  // Matches on season_id and people_id only, so the other fields of the passed object play no part
  // in which row is deleted.
  private final EntityDeletionOrUpdateAdapter<TopScorer> __deletionAdapterOfTopScorer;

  // Sets all eight columns and then binds the key again as parameters 9 and 10 for the WHERE
  // clause, so the object's key both selects and rewrites the row; OR ABORT makes a constraint
  // clash fail the statement.
  private final EntityDeletionOrUpdateAdapter<TopScorer> __updateAdapterOfTopScorer;

  public TopScorerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopScorer = new EntityInsertionAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `top_scorers` (`season_id`,`people_id`,`command_id`,`position`,`goals`,`priority`,`nationality`,`name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
        stmt.bindLong(3, value.command_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.goals);
        stmt.bindLong(6, value.priority);
        // The two string fields may be null and need bindNull, while the six int fields are
        // primitives and are always bound as longs.
        if (value.nationality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nationality);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
      }
    };
    this.__deletionAdapterOfTopScorer = new EntityDeletionOrUpdateAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `top_scorers` WHERE `season_id` = ? AND `people_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
      }
    };
    this.__updateAdapterOfTopScorer = new EntityDeletionOrUpdateAdapter<TopScorer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `top_scorers` SET `season_id` = ?,`people_id` = ?,`command_id` = ?,`position` = ?,`goals` = ?,`priority` = ?,`nationality` = ?,`name` = ? WHERE `season_id` = ? AND `people_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopScorer value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.people_id);
        stmt.bindLong(3, value.command_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.goals);
        stmt.bindLong(6, value.priority);
        if (value.nationality == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nationality);
        }
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        // Parameters 9 and 10 repeat the key for the WHERE clause, so a row whose key changed in
        // memory matches nothing and the update touches zero rows.
        stmt.bindLong(9, value.season_id);
        stmt.bindLong(10, value.people_id);
      }
    };
  }

  @Override
  public void insert(final TopScorer object) {
    // Refuses to run inside a suspending transaction, then commits the single insert. An exception
    // skips setTransactionSuccessful, so endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopScorer.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TopScorer> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopScorer.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TopScorer object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopScorer.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TopScorer> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTopScorer.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TopScorer object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTopScorer.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TopScorer> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTopScorer.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TopScorer> new_rows, final List<TopScorer> update_rows,
      final List<TopScorer> delete_rows) {
    // The parent's logic runs inside one outer transaction, so the writes it makes on this
    // database commit or roll back together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TopScorer> getDataWithSeason(final int season_id) {
    // Runs on the caller's thread and maps each row to a new TopScorer; a season with no rows
    // gives an empty list, not null.
    final String _sql = "SELECT * FROM top_scorers WHERE season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "people_id");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the cursor's row count so it need not grow while rows are added.
      final List<TopScorer> _result = new ArrayList<TopScorer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopScorer _item;
        _item = new TopScorer();
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.people_id = _cursor.getInt(_cursorIndexOfPeopleId);
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.goals = _cursor.getInt(_cursorIndexOfGoals);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _item.nationality = null;
        } else {
          _item.nationality = _cursor.getString(_cursorIndexOfNationality);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TopScorerRowUI>> getTopScorers(final int season_id) {
    // Rows sort by position, then goals, then priority, all ascending: two rows at position 1 with
    // 3 and 5 goals come out as the 3-goal row first.
    final String _sql = "SELECT * FROM top_scorers WHERE season_id = ? ORDER BY position ASC, goals ASC, priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    // The observed tables include commands and command_names because each result row carries data
    // from them. The statement is bound once here and reused on every re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"command_names","commands","top_scorers"}, true, new Callable<List<TopScorerRowUI>>() {
      @Override
      public List<TopScorerRowUI> call() throws Exception {
        // The scorer query and both relation queries run in one transaction, so they all read the
        // same state of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "people_id");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "goals");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // The first pass records each distinct command id as a key with an empty list, which
            // the relation helper fills in later.
            final LongSparseArray<ArrayList<CommandSelect>> _collectionCommandList = new LongSparseArray<ArrayList<CommandSelect>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCommandId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
                if (_collectionCommandList.get(_tmpKey) == null) {
                  _collectionCommandList.put(_tmpKey, new ArrayList<CommandSelect>());
                }
              }
            }
            // Rewinds to before the first row so the second pass reads every row again from the
            // start.
            _cursor.moveToPosition(-1);
            // Fills each key's list with CommandSelect entries for the command whose id matches.
            __fetchRelationshipcommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionCommandList);
            final List<TopScorerRowUI> _result = new ArrayList<TopScorerRowUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TopScorerRowUI _item;
              final TopScorer _tmpRow;
              // A row whose columns are all null yields a null row field; any other row has all of
              // its columns copied.
              if (! (_cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfPeopleId) && _cursor.isNull(_cursorIndexOfCommandId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfGoals) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfName))) {
                _tmpRow = new TopScorer();
                _tmpRow.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpRow.people_id = _cursor.getInt(_cursorIndexOfPeopleId);
                _tmpRow.command_id = _cursor.getInt(_cursorIndexOfCommandId);
                _tmpRow.position = _cursor.getInt(_cursorIndexOfPosition);
                _tmpRow.goals = _cursor.getInt(_cursorIndexOfGoals);
                _tmpRow.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfNationality)) {
                  _tmpRow.nationality = null;
                } else {
                  _tmpRow.nationality = _cursor.getString(_cursorIndexOfNationality);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpRow.name = null;
                } else {
                  _tmpRow.name = _cursor.getString(_cursorIndexOfName);
                }
              }  else  {
                _tmpRow = null;
              }
              // A command id with no matching command still gets an empty list, never null, and
              // rows sharing a command_id share the same list object.
              ArrayList<CommandSelect> _tmpCommandList = null;
              if (!_cursor.isNull(_cursorIndexOfCommandId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommandId);
                _tmpCommandList = _collectionCommandList.get(_tmpKey_1);
              }
              if (_tmpCommandList == null) {
                _tmpCommandList = new ArrayList<CommandSelect>();
              }
              _item = new TopScorerRowUI();
              _item.row = _tmpRow;
              _item.commandSelectList = _tmpCommandList;
              _result.add(_item);
            }
            // Marked successful only after every row is built, so an exception midway ends the
            // read-only transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is garbage-collected, because the
      // LiveData may re-run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of the mapped fields needs a type converter.
    return Collections.emptyList();
  }

  // Appends CommandName rows from command_names to the list of each matching key in _map. The
  // caller must add the keys first, and keys without names keep empty lists.
  private void __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(
      final LongSparseArray<ArrayList<CommandName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With a limit of N and 2N+5 keys, the loop recurses on N keys, then N more, then the
      // remaining 5. Values are the caller's own lists, so every chunk fills the original lists.
      LongSparseArray<ArrayList<CommandName>> _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, which stays under the limit so the recursive call takes the
      // plain query path.
      if (_tmpIndex > 0) {
        __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
      }
      return;
    }
    // Builds `IN (?,?,...)` with one placeholder per key; three keys give three placeholders.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `command_id`,`iso_code`,`name` FROM `command_names` WHERE `command_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters besides the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndex(_cursor, "command_id");
      // Without a command_id column the lists are left as they are.
      if (_cursorIndexOfCommandId == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT above.
      final int _cursorIndexOfIsoCode = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
          // Rows whose key was not requested have no list and are skipped.
          final ArrayList<CommandName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CommandName _item_1;
            _item_1 = new CommandName();
            // Column 0 is command_id, the same column read for the key.
            _item_1.command_id = _cursor.getInt(0);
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

  // Loads the commands rows whose id matches a key in _map and adds a CommandSelect pairing each
  // command with its names. The chunking and placeholder building follow the command-names helper.
  private void __fetchRelationshipcommandsAscomZallarioFapiVoModelUiCommandSelect(
      final LongSparseArray<ArrayList<CommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay under SQLite's bind-parameter limit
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
          __fetchRelationshipcommandsAscomZallarioFapiVoModelUiCommandSelect(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandSelect>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcommandsAscomZallarioFapiVoModelUiCommandSelect(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`international`,`logo` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      if (_cursorIndexOfId == -1) {
        return;
      }
      // A second stage collects command ids from this result so that their names can be fetched
      // before any CommandSelect is built.
      final LongSparseArray<ArrayList<CommandName>> _collectionNames = new LongSparseArray<ArrayList<CommandName>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(0)) {
          final long _tmpKey = _cursor.getLong(0);
          if (_collectionNames.get(_tmpKey) == null) {
            _collectionNames.put(_tmpKey, new ArrayList<CommandName>());
          }
        }
      }
      // Rewinds so the building pass below starts from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_collectionNames);
      final int _cursorIndexOfInternational = 1;
      final int _cursorIndexOfLogo = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CommandSelect _item_1;
            final Command _tmpCommand;
            // Only a row with id, international and logo all null gives a null command.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2))) {
              _tmpCommand = new Command();
              _tmpCommand.id = _cursor.getInt(0);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfInternational);
              // international is stored as an integer: any nonzero value reads as true and 0 as
              // false.
              _tmpCommand.international = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpCommand.logo = null;
              } else {
                _tmpCommand.logo = _cursor.getString(_cursorIndexOfLogo);
              }
            }  else  {
              _tmpCommand = null;
            }
            // A command with no names gets an empty list rather than null.
            ArrayList<CommandName> _tmpNamesList = null;
            if (!_cursor.isNull(0)) {
              final long _tmpKey_2 = _cursor.getLong(0);
              _tmpNamesList = _collectionNames.get(_tmpKey_2);
            }
            if (_tmpNamesList == null) {
              _tmpNamesList = new ArrayList<CommandName>();
            }
            _item_1 = new CommandSelect();
            _item_1.command = _tmpCommand;
            _item_1.names = _tmpNamesList;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
