/*
 * Reads and writes the `tables` table through a RoomDatabase and assembles standings views from it
 * and five related tables. Writes go through three statement adapters built once in the
 * constructor, and each write runs inside its own transaction. `getDataWithSeason` returns plain
 * Table rows, while `getTabTable` and `getAllTables` return LiveData that reruns its query
 * callable whenever any of the six listed tables changes. Each callable reads the `tables` cursor
 * twice: the first pass collects table ids into three maps, the private fetch methods then fill
 * those maps in place, and the second pass builds one TableUI per row. The fetchers chain: the
 * rows fetcher fills per-row command lists through the commands fetcher, which fills per-command
 * name lists through the command-names fetcher.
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
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableDao_Impl extends TableDao {
  // Database that every statement and transaction in this class runs against; the three adapters
  // built in the constructor are bound to it as well.
  private final RoomDatabase __db;

  // Because the statement uses REPLACE, inserting a Table whose id already exists overwrites that
  // row's season_id and round instead of failing.
  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  // Deletes by primary key alone: only id is bound, so the season_id and round of the passed
  // object play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Table> __deletionAdapterOfTable;

  // With OR ABORT, a constraint conflict fails the statement, and the exception reaches the
  // caller, whose transaction is then rolled back.
  private final EntityDeletionOrUpdateAdapter<Table> __updateAdapterOfTable;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: 1 is id, 2 is season_id and 3
        // is round.
        return "INSERT OR REPLACE INTO `tables` (`id`,`season_id`,`round`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: the first three set the columns and the fourth picks the row. Both id
        // slots get value.id, so an update only ever touches the row that already has the object's
        // id.
        return "UPDATE OR ABORT `tables` SET `id` = ?,`season_id` = ?,`round` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final Table object) {
    // Room throws here if the thread is inside a coroutine-based transaction, because this
    // blocking write would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfTable.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. For example, if the third of five inserts throws,
      // the first two are rolled back too.
      __insertionAdapterOfTable.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded, so deleting an id that isn't
      // stored completes without error.
      __deletionAdapterOfTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions commit together; a failure on any element leaves every row in the list in
      // place.
      __deletionAdapterOfTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Table whose id has no stored row matches nothing and updates zero rows without any
      // error.
      __updateAdapterOfTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates in the list commit or roll back as one unit.
      __updateAdapterOfTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Table> new_rows, final List<Table> update_rows,
      final List<Table> delete_rows) {
    // Wraps the base class's checkLists in a single transaction. Any transactions it opens on this
    // database are nested inside this one, so the work on all three lists commits only if the
    // whole call finishes without throwing.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Table> getDataWithSeason(final int season_id) {
    final String _sql = "SELECT * FROM tables WHERE season_id = ?";
    // The statement is taken from RoomSQLiteQuery's shared pool with room for one argument and is
    // handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    // Passing false means no in-memory copy is made, which is enough because this cursor is read
    // only once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * depends on the current schema, so a missing column fails loudly here instead of
      // mapping the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      // Sized from the row count so the list doesn't grow while filling.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.round = _cursor.getInt(_cursorIndexOfRound);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, because the statement is
      // not reused after this call.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns TableUI entries for one season, limited to the given rounds. The bound statement is
  // built once here and reused on every rerun of the callable below, which is why it is released
  // in finalize and not after each query.
  @Override
  public LiveData<List<TableUI>> getTabTable(final int season_id, final List<Integer> rounds) {
    // SQL is built at run time because the IN list needs one placeholder per round. For example,
    // rounds [3, 5] give "... `season_id` = ? AND round IN (?,?) ORDER BY ...".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tables WHERE `season_id` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND round IN (");
    final int _inputSize = rounds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // `round = 0` evaluates to 1 only for round 0, so that round sorts after all others. For
    // example, rounds 0, 1, 2 come back as 1, 2, 0.
    _stringBuilder.append(") ORDER BY round = 0, round ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for season_id plus one per round; for rounds [3, 5] that is 3 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    // Round values start at slot 2, because slot 1 holds season_id.
    _argIndex = 2;
    for (Integer _item : rounds) {
      if (_item == null) {
        // A null round is bound as SQL NULL; `round IN (NULL)` never evaluates true, so that entry
        // adds no rows.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Any change to one of these six tables invalidates the LiveData, and while it is observed the
    // callable runs again to produce a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tables_names","tables_descriptions","command_names","commands","tables_rows","tables"}, true, new Callable<List<TableUI>>() {
      @Override
      public List<TableUI> call() throws Exception {
        // The transaction spans the main query and all relationship fetches, so tables, names,
        // descriptions, rows and commands are read from one consistent database state.
        __db.beginTransaction();
        try {
          // Passing true lets Room copy the cursor into memory when needed, because the code below
          // rewinds it and walks it a second time.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            // Three maps keyed by table id. Their lists start empty, the fetch methods fill them
            // in place, and the second pass attaches them to the results.
            final LongSparseArray<ArrayList<TableName>> _collectionNames = new LongSparseArray<ArrayList<TableName>>();
            final LongSparseArray<ArrayList<TableDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<TableDescription>>();
            final LongSparseArray<ArrayList<TableRowUI>> _collectionRows = new LongSparseArray<ArrayList<TableRowUI>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
                // Looking the key up before putting it means duplicate ids share one list, so
                // relations are fetched once per distinct id.
                if (_tmpNamesCollection == null) {
                  _tmpNamesCollection = new ArrayList<TableName>();
                  _collectionNames.put(_tmpKey, _tmpNamesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey_1);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<TableDescription>();
                  _collectionDescriptions.put(_tmpKey_1, _tmpDescriptionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableRowUI> _tmpRowsCollection = _collectionRows.get(_tmpKey_2);
                if (_tmpRowsCollection == null) {
                  _tmpRowsCollection = new ArrayList<TableRowUI>();
                  _collectionRows.put(_tmpKey_2, _tmpRowsCollection);
                }
              }
            }
            // Rewinds to before the first row so the assembly loop starts again at row 0 after the
            // first pass.
            _cursor.moveToPosition(-1);
            // These calls mutate the lists already stored in the maps. The rows fetch cascades
            // into commands and then command names, all inside the open transaction.
            __fetchRelationshiptablesNamesAscomZallarioFapiVoModelNamesTableName(_collectionNames);
            __fetchRelationshiptablesDescriptionsAscomZallarioFapiVoModelNamesTableDescription(_collectionDescriptions);
            __fetchRelationshiptablesRowsAscomZallarioFapiVoModelUiTableTableRowUI(_collectionRows);
            // Reuses the cursor's row count as the capacity, since every row yields exactly one
            // TableUI.
            final List<TableUI> _result = new ArrayList<TableUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TableUI _item_1;
              final Table _tmpTable;
              // The Table is set to null only when id, season_id and round are all NULL; otherwise
              // it is built from the three columns.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfRound))) {
                _tmpTable = new Table();
                _tmpTable.id = _cursor.getInt(_cursorIndexOfId);
                _tmpTable.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpTable.round = _cursor.getInt(_cursorIndexOfRound);
              }  else  {
                _tmpTable = null;
              }
              ArrayList<TableName> _tmpNamesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
              }
              // A null id or a missing map entry falls back to a fresh empty list, so names,
              // descriptions and rows on a TableUI are never null.
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<TableName>();
              }
              ArrayList<TableDescription> _tmpDescriptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_4);
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _tmpDescriptionsCollection_1 = new ArrayList<TableDescription>();
              }
              ArrayList<TableRowUI> _tmpRowsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _tmpRowsCollection_1 = _collectionRows.get(_tmpKey_5);
              }
              if (_tmpRowsCollection_1 == null) {
                _tmpRowsCollection_1 = new ArrayList<TableRowUI>();
              }
              _item_1 = new TableUI();
              _item_1.table = _tmpTable;
              _item_1.names = _tmpNamesCollection_1;
              _item_1.descriptions = _tmpDescriptionsCollection_1;
              _item_1.rows = _tmpRowsCollection_1;
              _result.add(_item_1);
            }
            // Marks success before returning so the finally block ends the read transaction
            // normally instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Hands the reused statement back to RoomSQLiteQuery's pool only when the callable itself is
      // garbage-collected, because every rerun of call() binds nothing new and needs the same
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same assembly as getTabTable without the round filter: every table of the season, with round 0
  // sorted last.
  @Override
  public LiveData<List<TableUI>> getAllTables(final int season_id) {
    // Only season_id is variable, so the SQL is a constant string with one placeholder.
    final String _sql = "SELECT * FROM tables WHERE `season_id` = ? ORDER BY round = 0, round ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    // Watches the same six tables as getTabTable, so any name, description, row or command change
    // refreshes this list too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tables_names","tables_descriptions","command_names","commands","tables_rows","tables"}, true, new Callable<List<TableUI>>() {
      @Override
      public List<TableUI> call() throws Exception {
        __db.beginTransaction();
        try {
          // True because the cursor is walked twice, once to collect ids and once to build TableUI
          // objects.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final LongSparseArray<ArrayList<TableName>> _collectionNames = new LongSparseArray<ArrayList<TableName>>();
            final LongSparseArray<ArrayList<TableDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<TableDescription>>();
            final LongSparseArray<ArrayList<TableRowUI>> _collectionRows = new LongSparseArray<ArrayList<TableRowUI>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
                if (_tmpNamesCollection == null) {
                  _tmpNamesCollection = new ArrayList<TableName>();
                  _collectionNames.put(_tmpKey, _tmpNamesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey_1);
                if (_tmpDescriptionsCollection == null) {
                  _tmpDescriptionsCollection = new ArrayList<TableDescription>();
                  _collectionDescriptions.put(_tmpKey_1, _tmpDescriptionsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableRowUI> _tmpRowsCollection = _collectionRows.get(_tmpKey_2);
                if (_tmpRowsCollection == null) {
                  _tmpRowsCollection = new ArrayList<TableRowUI>();
                  _collectionRows.put(_tmpKey_2, _tmpRowsCollection);
                }
              }
            }
            // Rewind after the key-collecting pass; without it the second loop would see no rows.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptablesNamesAscomZallarioFapiVoModelNamesTableName(_collectionNames);
            __fetchRelationshiptablesDescriptionsAscomZallarioFapiVoModelNamesTableDescription(_collectionDescriptions);
            __fetchRelationshiptablesRowsAscomZallarioFapiVoModelUiTableTableRowUI(_collectionRows);
            final List<TableUI> _result = new ArrayList<TableUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TableUI _item;
              final Table _tmpTable;
              // A Table is created unless all three columns are NULL, in which case the TableUI
              // carries a null table.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfRound))) {
                _tmpTable = new Table();
                _tmpTable.id = _cursor.getInt(_cursorIndexOfId);
                _tmpTable.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                _tmpTable.round = _cursor.getInt(_cursorIndexOfRound);
              }  else  {
                _tmpTable = null;
              }
              ArrayList<TableName> _tmpNamesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_3);
              }
              if (_tmpNamesCollection_1 == null) {
                _tmpNamesCollection_1 = new ArrayList<TableName>();
              }
              ArrayList<TableDescription> _tmpDescriptionsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_tmpKey_4);
              }
              if (_tmpDescriptionsCollection_1 == null) {
                _tmpDescriptionsCollection_1 = new ArrayList<TableDescription>();
              }
              ArrayList<TableRowUI> _tmpRowsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                _tmpRowsCollection_1 = _collectionRows.get(_tmpKey_5);
              }
              if (_tmpRowsCollection_1 == null) {
                _tmpRowsCollection_1 = new ArrayList<TableRowUI>();
              }
              _item = new TableUI();
              _item.table = _tmpTable;
              _item.names = _tmpNamesCollection_1;
              _item.descriptions = _tmpDescriptionsCollection_1;
              _item.rows = _tmpRowsCollection_1;
              _result.add(_item);
            }
            // Ends the read transaction as successful; the cursor is closed first by the inner
            // finally block.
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

  // Returns an empty list because the columns mapped here become int, long, boolean or String
  // directly, with no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the `tables_names` rows whose table_id equals that list's key.
  // The keys are the input and the lists are outputs filled in place.
  private void __fetchRelationshiptablesNamesAscomZallarioFapiVoModelNamesTableName(
      final LongSparseArray<ArrayList<TableName>> _map) {
    // An empty map returns early, so no query with an empty IN list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches below SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches the size of the bind limit. For example, with a limit of 999,
      // 2500 keys run as batches of 999, 999 and 502.
      LongSparseArray<ArrayList<TableName>> _tmpInnerMap = new LongSparseArray<ArrayList<TableName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in LongSparseArray's ascending order. The values are the caller's own
        // list objects, so filling a batch fills the original map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch has exactly the limit size, which is not greater than the limit, so the
        // recursive call takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptablesNamesAscomZallarioFapiVoModelNamesTableName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TableName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; for 2500 keys this is the 502 left after two full batches.
      if (_tmpIndex > 0) {
        __fetchRelationshiptablesNamesAscomZallarioFapiVoModelNamesTableName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `table_id`,`iso_code`,`name` FROM `tables_names` WHERE `table_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // False because this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "table_id");
      // If the result has no table_id column, nothing can be matched, and every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order of the SELECT above, so reordering that column
      // list requires updating these indexes.
      final int _cursorIndexOfTableId = 0;
      final int _cursorIndexOfIsoCode = 1;
      final int _cursorIndexOfName = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose key isn't in this map gets a null lookup and is skipped; only keys bound
          // into the IN list can match.
          final ArrayList<TableName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TableName _item_1;
            _item_1 = new TableName();
            _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
            // iso_code and name keep SQL NULL as Java null instead of converting it to a string.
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
            // Names are appended in cursor order; the query has no ORDER BY.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the `tables_descriptions` rows whose table_id equals its key,
  // using the same batching and in-place filling as the names fetcher.
  private void __fetchRelationshiptablesDescriptionsAscomZallarioFapiVoModelNamesTableDescription(
      final LongSparseArray<ArrayList<TableDescription>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches below SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TableDescription>> _tmpInnerMap = new LongSparseArray<ArrayList<TableDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptablesDescriptionsAscomZallarioFapiVoModelNamesTableDescription(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TableDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptablesDescriptionsAscomZallarioFapiVoModelNamesTableDescription(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no ORDER BY, so the position column is read into each object but does not decide
    // list order.
    _stringBuilder.append("SELECT `table_id`,`position`,`iso_code`,`name` FROM `tables_descriptions` WHERE `table_id` IN (");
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
    // Single forward pass, so the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes match the four-column SELECT order: table_id, position, iso_code, name.
      final int _cursorIndexOfTableId = 0;
      final int _cursorIndexOfPosition = 1;
      final int _cursorIndexOfIsoCode = 2;
      final int _cursorIndexOfName = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TableDescription> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TableDescription _item_1;
            _item_1 = new TableDescription();
            _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
            _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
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
            // Each matching description is appended to the list for its table_id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the `command_names` rows whose command_id equals its key. It is
  // called from the commands fetcher, which keys the map by `commands`.`id`.
  private void __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(
      final LongSparseArray<ArrayList<CommandName>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches below SQLite's bind parameter limit.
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
          __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CommandName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The names are matched on command_id, and the cursor lookup below uses that same column.
    _stringBuilder.append("SELECT `command_id`,`iso_code`,`name` FROM `command_names` WHERE `command_id` IN (");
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
    // Read once front to back, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "command_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT order: command_id, iso_code, name.
      final int _cursorIndexOfCommandId = 0;
      final int _cursorIndexOfIsoCode = 1;
      final int _cursorIndexOfName = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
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
            // Appended in cursor order under the matching command id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with `commands` rows whose id equals the list's key, each paired with
  // that command's names. The rows fetcher supplies keys taken from each standings row's own id
  // column.
  private void __fetchRelationshipcommandsAscomZallarioFapiVoModelUiCommandSelect(
      final LongSparseArray<ArrayList<CommandSelect>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches below SQLite's bind parameter limit.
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
    // True because the cursor is read twice: once to collect command ids for the names fetch, then
    // to build CommandSelect objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfInternational = 1;
      final int _cursorIndexOfLogo = 2;
      // Keyed by `commands`.`id`; get-before-put keeps one list per distinct id.
      final LongSparseArray<ArrayList<CommandName>> _collectionNames = new LongSparseArray<ArrayList<CommandName>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CommandName> _tmpNamesCollection = _collectionNames.get(_tmpKey);
          if (_tmpNamesCollection == null) {
            _tmpNamesCollection = new ArrayList<CommandName>();
            _collectionNames.put(_tmpKey, _tmpNamesCollection);
          }
        }
      }
      // Rewind so the building loop starts from the first command row again.
      _cursor.moveToPosition(-1);
      // Fills the name lists in _collectionNames before the second pass reads them.
      __fetchRelationshipcommandNamesAscomZallarioFapiVoModelNamesCommandName(_collectionNames);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CommandSelect> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CommandSelect _item_1;
            final Command _tmpCommand;
            // The Command is null only if id, international and logo are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfInternational) && _cursor.isNull(_cursorIndexOfLogo))) {
              _tmpCommand = new Command();
              _tmpCommand.id = _cursor.getInt(_cursorIndexOfId);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfInternational);
              // international is stored as an integer, and any non-zero value maps to true: 1
              // gives true and 0 gives false.
              _tmpCommand.international = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpCommand.logo = null;
              } else {
                _tmpCommand.logo = _cursor.getString(_cursorIndexOfLogo);
              }
            }  else  {
              _tmpCommand = null;
            }
            ArrayList<CommandName> _tmpNamesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpNamesCollection_1 = _collectionNames.get(_tmpKey_2);
            }
            // A command with no names gets an empty list, never null.
            if (_tmpNamesCollection_1 == null) {
              _tmpNamesCollection_1 = new ArrayList<CommandName>();
            }
            _item_1 = new CommandSelect();
            _item_1.command = _tmpCommand;
            _item_1.names = _tmpNamesCollection_1;
            // The CommandSelect is added to the caller's list for this key, which the rows fetcher
            // later attaches to a row.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with TableRowUI entries built from the `tables_rows` rows whose
  // table_id equals its key. Each row's command list is filled by passing the row ids to the
  // commands fetcher.
  private void __fetchRelationshiptablesRowsAscomZallarioFapiVoModelUiTableTableRowUI(
      final LongSparseArray<ArrayList<TableRowUI>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches below SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TableRowUI>> _tmpInnerMap = new LongSparseArray<ArrayList<TableRowUI>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptablesRowsAscomZallarioFapiVoModelUiTableTableRowUI(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TableRowUI>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptablesRowsAscomZallarioFapiVoModelUiTableTableRowUI(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns; their order fixes the constant indexes 0 to 11 below.
    _stringBuilder.append("SELECT `id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`liveStatus` FROM `tables_rows` WHERE `table_id` IN (");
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
    // True because the cursor is walked twice, around the nested commands fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The lookup key is table_id, which groups rows under the table passed in _map.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "table_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTableId = 1;
      final int _cursorIndexOfPosition = 2;
      final int _cursorIndexOfMatchesPlayed = 3;
      final int _cursorIndexOfWins = 4;
      final int _cursorIndexOfDraws = 5;
      final int _cursorIndexOfLosts = 6;
      final int _cursorIndexOfGoalsFor = 7;
      final int _cursorIndexOfGoalsAgainst = 8;
      final int _cursorIndexOfPoints = 9;
      final int _cursorIndexOfColor = 10;
      final int _cursorIndexOfLiveStatus = 11;
      // Keyed by the row's own id (column 0), not table_id; these keys are matched against
      // `commands`.`id` by the commands fetcher.
      final LongSparseArray<ArrayList<CommandSelect>> _collectionCommandSelectList = new LongSparseArray<ArrayList<CommandSelect>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CommandSelect> _tmpCommandSelectListCollection = _collectionCommandSelectList.get(_tmpKey);
          if (_tmpCommandSelectListCollection == null) {
            _tmpCommandSelectListCollection = new ArrayList<CommandSelect>();
            _collectionCommandSelectList.put(_tmpKey, _tmpCommandSelectListCollection);
          }
        }
      }
      // Rewinds after collecting row ids so the building loop sees every row.
      _cursor.moveToPosition(-1);
      // The commands fetch runs before assembly, so each row's command list is complete when it is
      // attached.
      __fetchRelationshipcommandsAscomZallarioFapiVoModelUiCommandSelect(_collectionCommandSelectList);
      while(_cursor.moveToNext()) {
        final long _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // The query has no ORDER BY, so rows for a table arrive in the order SQLite returns
          // them, not by position.
          final ArrayList<TableRowUI> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final TableRowUI _item_1;
            final TableRow _tmpRow;
            // The TableRow is null only when all twelve columns are NULL; any single non-NULL
            // column produces an object.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMatchesPlayed) && _cursor.isNull(_cursorIndexOfWins) && _cursor.isNull(_cursorIndexOfDraws) && _cursor.isNull(_cursorIndexOfLosts) && _cursor.isNull(_cursorIndexOfGoalsFor) && _cursor.isNull(_cursorIndexOfGoalsAgainst) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfLiveStatus))) {
              _tmpRow = new TableRow();
              _tmpRow.id = _cursor.getInt(_cursorIndexOfId);
              _tmpRow.table_id = _cursor.getInt(_cursorIndexOfTableId);
              _tmpRow.position = _cursor.getInt(_cursorIndexOfPosition);
              _tmpRow.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
              _tmpRow.wins = _cursor.getInt(_cursorIndexOfWins);
              _tmpRow.draws = _cursor.getInt(_cursorIndexOfDraws);
              _tmpRow.losts = _cursor.getInt(_cursorIndexOfLosts);
              _tmpRow.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
              _tmpRow.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
              _tmpRow.points = _cursor.getInt(_cursorIndexOfPoints);
              // color is the only nullable string here; NULL stays Java null.
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpRow.color = null;
              } else {
                _tmpRow.color = _cursor.getString(_cursorIndexOfColor);
              }
              _tmpRow.liveStatus = _cursor.getInt(_cursorIndexOfLiveStatus);
            }  else  {
              _tmpRow = null;
            }
            ArrayList<CommandSelect> _tmpCommandSelectListCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpCommandSelectListCollection_1 = _collectionCommandSelectList.get(_tmpKey_2);
            }
            // Rows with a null id or no matching commands get an empty list, so commandSelectList
            // is never null.
            if (_tmpCommandSelectListCollection_1 == null) {
              _tmpCommandSelectListCollection_1 = new ArrayList<CommandSelect>();
            }
            _item_1 = new TableRowUI();
            _item_1.row = _tmpRow;
            _item_1.commandSelectList = _tmpCommandSelectListCollection_1;
            // Appends the assembled row to the list for its table_id, which is the same list
            // object the table-level map holds.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
