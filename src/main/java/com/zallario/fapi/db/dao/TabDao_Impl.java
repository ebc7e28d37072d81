/*
 * Stores and reads rows of the `tabs` table through Room, and builds a live list of tabs with
 * their related names, weeks, tables and seasons. The write methods each open their own
 * transaction and hand the rows to one of three statement adapters made in the constructor.
 * getLiveTabs reads the tabs once to collect keys, runs one batched query per related table to
 * fill per-key lists, then reads the tabs again to put each row together with its lists. The four
 * fetch helpers split large key sets into chunks so that no single query goes over SQLite's
 * bind-parameter limit.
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

import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.names.TabName;
import com.zallario.fapi.vo.model.navigation.TabUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Tab rows. It shares one RoomDatabase with every statement it runs, and the three
 * adapters hold statements that are compiled once and reused across calls.
 */
@SuppressWarnings("unchecked")
public final class TabDao_Impl extends TabDao {
    /**
     * Database that all queries and transactions in this class go through; it is supplied by the
     * caller and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole Tab rows with INSERT OR REPLACE; both insert and insertAll use it.
     */
    private final EntityInsertionAdapter<Tab> __insertionAdapterOfTab;

    /**
     * Deletes a row by its id only, so the other fields of the Tab passed in are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<Tab> __deletionAdapterOfTab;

    /**
     * Rewrites every column of the row found by id; update and updateAll use it.
     */
    private final EntityDeletionOrUpdateAdapter<Tab> __updateAdapterOfTab;

    /**
     * Builds the three statement adapters up front; nothing is run against the database until a
     * DAO method is called.
     */
    public TabDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTab = new EntityInsertionAdapter<Tab>(__db) {
            @Override
            public String createQuery() {
                // A row that clashes with an existing row's unique constraint replaces that row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `tabs` (`id`,`league_id`,`season_id`,`hasTable`,`matchesType`,`tablesType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tab value) {
                // Bind indexes are 1-based and must follow the column order in the INSERT text
                // above.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.league_id);
                stmt.bindLong(3, value.season_id);
                final int _tmp;
                // SQLite has no boolean type, so hasTable is stored as 1 for true and 0 for false;
                // the readers turn any non-zero value back into true.
                _tmp = value.hasTable ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.matchesType);
                stmt.bindLong(6, value.tablesType);
            }
        };
        this.__deletionAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
            @Override
            public String createQuery() {
                // Only the id column picks the row, so a Tab whose id matches no row deletes
                // nothing and raises no error.
                return "DELETE FROM `tabs` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tab value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure roll back this statement and throw, rather
                // than skip the row or replace another one.
                return "UPDATE OR ABORT `tabs` SET `id` = ?,`league_id` = ?,`season_id` = ?,`hasTable` = ?,`matchesType` = ?,`tablesType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Tab value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.league_id);
                stmt.bindLong(3, value.season_id);
                final int _tmp;
                _tmp = value.hasTable ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.matchesType);
                stmt.bindLong(6, value.tablesType);
                // The seventh parameter is the WHERE key, bound from the same id used in the SET
                // list. An update can therefore never move a row to a new id; a Tab with an
                // unknown id simply updates nothing.
                stmt.bindLong(7, value.id);
            }
        };
    }

    @Override
    public void insert(final Tab object) {
        // Room throws here if the calling thread is inside a suspending (coroutine) transaction,
        // because opening a blocking transaction there could deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only when the insert does not throw. If it
            // throws, endTransaction in the finally block rolls the insert back.
            __insertionAdapterOfTab.insert(object);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<Tab> objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so a failure on any element rolls back
            // all the elements before it.
            __insertionAdapterOfTab.insert(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Tab object) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows is dropped, so callers cannot tell whether a row existed.
            __deletionAdapterOfTab.handle(object);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<Tab> objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every object is deleted inside the same transaction; an id that is missing is
            // skipped quietly.
            __deletionAdapterOfTab.handleMultiple(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Tab object) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE OR ABORT statement; if a constraint fails it throws, and the open
            // transaction is then rolled back in the finally block.
            __updateAdapterOfTab.handle(object);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<Tab> objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All updates succeed together or none are kept, because they share this one
            // transaction.
            __updateAdapterOfTab.handleMultiple(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void checkLists(final List<Tab> new_rows, final List<Tab> update_rows,
            final List<Tab> delete_rows) {
        // Runs the superclass's checkLists logic inside a single transaction, so the work it does
        // on the three lists is committed together or rolled back together. Unlike the other write
        // methods, it does not check for a suspending transaction first.
        __db.beginTransaction();
        try {
            super.checkLists(new_rows,update_rows,delete_rows);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Tab> getData() {
        // Reads every row with no filter and no order, so the list follows SQLite's return order.
        // An empty table gives an empty list, not null.
        final String _sql = "SELECT * FROM tabs";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs outside any transaction, and no cancellation signal is passed, so the
        // call cannot be cancelled partway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
            final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
            final int _cursorIndexOfHasTable = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTable");
            final int _cursorIndexOfMatchesType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesType");
            final int _cursorIndexOfTablesType = CursorUtil.getColumnIndexOrThrow(_cursor, "tablesType");
            // The cursor's row count only sizes the list up front; rows are still added one at a
            // time as the loop reads them.
            final List<Tab> _result = new ArrayList<Tab>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Tab _item;
                _item = new Tab();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
                _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasTable);
                // Any non-zero stored value reads back as true. For example, 1 and 5 both give
                // true.
                _item.hasTable = _tmp != 0;
                _item.matchesType = _cursor.getInt(_cursorIndexOfMatchesType);
                _item.tablesType = _cursor.getInt(_cursorIndexOfTablesType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement is released even if reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<TabUI>> getLiveTabs() {
        // The SQL is the same as getData, but each result row becomes a TabUI that also carries
        // four related lists.
        final String _sql = "SELECT * FROM tabs";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData recomputes whenever any of the five listed tables changes, not only `tabs`.
        // The true flag makes Room run the callable inside a transaction, which the callable also
        // opens itself.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tab_names","tabs_weeks","tabs_tables","seasons","tabs"}, true, new Callable<List<TabUI>>() {
            @Override
            public List<TabUI> call() throws Exception {
                // One transaction covers the main query and all four relation queries, so they see
                // the same snapshot of the data.
                __db.beginTransaction();
                try {
                    // The true argument turns on the cursor's row-count safety check for large
                    // results; the cursor is read twice, which is why it is rewound further down.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "league_id");
                        final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
                        final int _cursorIndexOfHasTable = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTable");
                        final int _cursorIndexOfMatchesType = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesType");
                        final int _cursorIndexOfTablesType = CursorUtil.getColumnIndexOrThrow(_cursor, "tablesType");
                        // Each map goes from a parent key to the list that will hold its related
                        // rows. Names, weeks and tables use the tab id as key, while seasons use
                        // league_id.
                        final LongSparseArray<ArrayList<TabName>> _collectionTabNames = new LongSparseArray<ArrayList<TabName>>();
                        final LongSparseArray<ArrayList<TabsWeek>> _collectionTabsWeeks = new LongSparseArray<ArrayList<TabsWeek>>();
                        final LongSparseArray<ArrayList<TabsTable>> _collectionTabsTables = new LongSparseArray<ArrayList<TabsTable>>();
                        final LongSparseArray<ArrayList<Season>> _collectionTabSeasons = new LongSparseArray<ArrayList<Season>>();
                        while (_cursor.moveToNext()) {
                            // On the first pass, each non-null id gets an empty list, so every tab
                            // still has a list even when it has no related rows. A repeated key
                            // reuses the list that already exists.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<TabName> _tmpTabNamesCollection = _collectionTabNames.get(_tmpKey);
                                if (_tmpTabNamesCollection == null) {
                                    _tmpTabNamesCollection = new ArrayList<TabName>();
                                    _collectionTabNames.put(_tmpKey, _tmpTabNamesCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<TabsWeek> _tmpTabsWeeksCollection = _collectionTabsWeeks.get(_tmpKey_1);
                                if (_tmpTabsWeeksCollection == null) {
                                    _tmpTabsWeeksCollection = new ArrayList<TabsWeek>();
                                    _collectionTabsWeeks.put(_tmpKey_1, _tmpTabsWeeksCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                                ArrayList<TabsTable> _tmpTabsTablesCollection = _collectionTabsTables.get(_tmpKey_2);
                                if (_tmpTabsTablesCollection == null) {
                                    _tmpTabsTablesCollection = new ArrayList<TabsTable>();
                                    _collectionTabsTables.put(_tmpKey_2, _tmpTabsTablesCollection);
                                }
                            }
                            // Seasons are grouped by league rather than by tab, so the lookup key
                            // here is the tab's league_id, not its season_id.
                            if (!_cursor.isNull(_cursorIndexOfLeagueId)) {
                                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfLeagueId);
                                ArrayList<Season> _tmpTabSeasonsCollection = _collectionTabSeasons.get(_tmpKey_3);
                                if (_tmpTabSeasonsCollection == null) {
                                    _tmpTabSeasonsCollection = new ArrayList<Season>();
                                    _collectionTabSeasons.put(_tmpKey_3, _tmpTabSeasonsCollection);
                                }
                            }
                        }
                        // Rewinds the cursor to before the first row so the second loop's
                        // moveToNext starts again at row one.
                        _cursor.moveToPosition(-1);
                        // Each fetch call runs one query per chunk of keys and adds the rows it
                        // finds to the lists already in the maps. The second pass then reads those
                        // same list objects.
                        __fetchRelationshiptabNamesAscomZallaRioFapiVoModelNamesTabName(_collectionTabNames);
                        __fetchRelationshiptabsWeeksAscomZallaRioFapiVoModelTabsWeek(_collectionTabsWeeks);
                        __fetchRelationshiptabsTablesAscomZallaRioFapiVoModelTabsTable(_collectionTabsTables);
                        __fetchRelationshipseasonsAscomZallaRioFapiVoModelSeason(_collectionTabSeasons);
                        // The second pass turns each tab row into a TabUI, matching it with the
                        // filled lists by the same keys used in the first pass.
                        final List<TabUI> _result = new ArrayList<TabUI>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final TabUI _item;
                            final Tab _tmpTab;
                            // The Tab is left null only when all six columns are null. If any one
                            // is set, a Tab is built, and its null columns read as 0 or false.
                            final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLeagueId) && _cursor.isNull(_cursorIndexOfSeasonId) && _cursor.isNull(_cursorIndexOfHasTable) && _cursor.isNull(_cursorIndexOfMatchesType) && _cursor.isNull(_cursorIndexOfTablesType);
                            if (_tmpIsNull) {
                                _tmpTab = null;
                            } else {
                                _tmpTab = new Tab();
                                _tmpTab.id = _cursor.getInt(_cursorIndexOfId);
                                _tmpTab.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
                                _tmpTab.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfHasTable);
                                _tmpTab.hasTable = _tmp != 0;
                                _tmpTab.matchesType = _cursor.getInt(_cursorIndexOfMatchesType);
                                _tmpTab.tablesType = _cursor.getInt(_cursorIndexOfTablesType);
                            }
                            // A row with a null id has no entry in the map, so it falls back to a
                            // new empty list below. Every TabUI list field is therefore non-null.
                            ArrayList<TabName> _tmpTabNamesCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                                _tmpTabNamesCollection_1 = _collectionTabNames.get(_tmpKey_4);
                            }
                            // The fallback list is new and owned by this item alone. A list found
                            // in the map, however, is the same object given to every tab with that
                            // key.
                            if (_tmpTabNamesCollection_1 == null) {
                                _tmpTabNamesCollection_1 = new ArrayList<TabName>();
                            }
                            ArrayList<TabsWeek> _tmpTabsWeeksCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                                _tmpTabsWeeksCollection_1 = _collectionTabsWeeks.get(_tmpKey_5);
                            }
                            if (_tmpTabsWeeksCollection_1 == null) {
                                _tmpTabsWeeksCollection_1 = new ArrayList<TabsWeek>();
                            }
                            ArrayList<TabsTable> _tmpTabsTablesCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                                _tmpTabsTablesCollection_1 = _collectionTabsTables.get(_tmpKey_6);
                            }
                            if (_tmpTabsTablesCollection_1 == null) {
                                _tmpTabsTablesCollection_1 = new ArrayList<TabsTable>();
                            }
                            // Tabs that share a league_id get the very same Season list instance.
                            // For example, two tabs in league 7 both point to the one list holding
                            // all of league 7's seasons, so changing it through one tab also
                            // changes it for the other.
                            ArrayList<Season> _tmpTabSeasonsCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfLeagueId)) {
                                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfLeagueId);
                                _tmpTabSeasonsCollection_1 = _collectionTabSeasons.get(_tmpKey_7);
                            }
                            if (_tmpTabSeasonsCollection_1 == null) {
                                _tmpTabSeasonsCollection_1 = new ArrayList<Season>();
                            }
                            // Fields are set one by one on a TabUI made with its no-argument
                            // constructor; none of the lists are copied.
                            _item = new TabUI();
                            _item.tab = _tmpTab;
                            _item.tabNames = _tmpTabNamesCollection_1;
                            _item.tabsWeeks = _tmpTabsWeeksCollection_1;
                            _item.tabsTables = _tmpTabsTablesCollection_1;
                            _item.tabSeasons = _tmpTabSeasonsCollection_1;
                            _result.add(_item);
                        }
                        // The transaction is marked successful only after every row is built. An
                        // exception in any relation query or mapping step rolls back this read and
                        // sends the error out of call().
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The pooled statement is reused on every recompute, so it is released only when this
            // callable object is finalized by the garbage collector.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * No type converters are needed, because every column maps straight to an int, boolean or
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills each list in the map with the tab_names rows whose tab_id equals the list's key. The
     * lists are changed in place and nothing is returned.
     */
    private void __fetchRelationshiptabNamesAscomZallaRioFapiVoModelNamesTabName(
            final LongSparseArray<ArrayList<TabName>> _map) {
        // An empty map returns at once, which avoids building an invalid `IN ()` clause.
        if (_map.isEmpty()) {
            return;
        }
        // Split into chunks that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Copies keys in map order into chunks of at most MAX_BIND_PARAMETER_CNT and calls
            // this method again on each chunk; each smaller call then takes the direct query path.
            // For example, if the limit is 999, 2100 keys are queried as 999, 999 and 102, and the
            // last, partial chunk is handled after the loop.
            LongSparseArray<ArrayList<TabName>> _tmpInnerMap = new LongSparseArray<ArrayList<TabName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptabNamesAscomZallaRioFapiVoModelNamesTabName(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TabName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptabNamesAscomZallaRioFapiVoModelNamesTabName(_tmpInnerMap);
            }
            return;
        }
        // Builds `... IN (?,?,...)` with one placeholder per key, so the SQL text depends on how
        // many keys there are.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `tab_id`,`iso_code`,`name` FROM `tab_names` WHERE `tab_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the key list is bound and there are no other parameters, so the argument count
        // equals the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Placeholders are numbered from 1, so the key at map index i is bound at position i + 1.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The query runs inside the caller's transaction, when one is open, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the key column is missing from the result, the method gives up and leaves every
            // list empty; the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tab_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions 0 to 2 rely on the column order in the SELECT text above; reordering
            // that SELECT without changing these would mix up the fields.
            final int _cursorIndexOfTabId = 0;
            final int _cursorIndexOfIsoCode = 1;
            final int _cursorIndexOfName = 2;
            while (_cursor.moveToNext()) {
                // Rows with a null key, or a key that is not in the map, are skipped rather than
                // raising an error.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The list comes from the map passed in, so adding to it here fills the list
                    // the caller will attach to the TabUI.
                    final ArrayList<TabName> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TabName _item_1;
                        _item_1 = new TabName();
                        _item_1.tab_id = _cursor.getInt(_cursorIndexOfTabId);
                        // iso_code and name can be null, and SQL NULL is kept as a Java null
                        // rather than an empty string.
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

    /**
     * Adds tabs_weeks rows to the list of the tab whose id equals the row's `tab` column, using
     * the same chunking and in-place filling as the tab-name fetch.
     */
    private void __fetchRelationshiptabsWeeksAscomZallaRioFapiVoModelTabsWeek(
            final LongSparseArray<ArrayList<TabsWeek>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split into chunks that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<TabsWeek>> _tmpInnerMap = new LongSparseArray<ArrayList<TabsWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptabsWeeksAscomZallaRioFapiVoModelTabsWeek(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TabsWeek>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptabsWeeksAscomZallaRioFapiVoModelTabsWeek(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matches on the `tab` column. Each tab can collect many week rows, one for each season_id
        // and week pair stored.
        _stringBuilder.append("SELECT `tab`,`season_id`,`week` FROM `tabs_weeks` WHERE `tab` IN (");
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
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // A missing `tab` column leaves every week list empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tab");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTab = 0;
            final int _cursorIndexOfSeasonId = 1;
            final int _cursorIndexOfWeek = 2;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<TabsWeek> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TabsWeek _item_1;
                        _item_1 = new TabsWeek();
                        // The three columns are read as ints; a NULL in season_id or week reads as
                        // 0.
                        _item_1.tab = _cursor.getInt(_cursorIndexOfTab);
                        _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                        _item_1.week = _cursor.getInt(_cursorIndexOfWeek);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adds tabs_tables rows to the list of the tab whose id equals the row's `tab` column,
     * chunking large key sets the same way as the other fetch helpers.
     */
    private void __fetchRelationshiptabsTablesAscomZallaRioFapiVoModelTabsTable(
            final LongSparseArray<ArrayList<TabsTable>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split into chunks that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<TabsTable>> _tmpInnerMap = new LongSparseArray<ArrayList<TabsTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptabsTablesAscomZallaRioFapiVoModelTabsTable(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TabsTable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptabsTablesAscomZallaRioFapiVoModelTabsTable(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only tab, season_id and round are selected, so these are the only TabsTable fields set
        // here.
        _stringBuilder.append("SELECT `tab`,`season_id`,`round` FROM `tabs_tables` WHERE `tab` IN (");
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
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The finally block closes the cursor even when this early return is taken.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "tab");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTab = 0;
            final int _cursorIndexOfSeasonId = 1;
            final int _cursorIndexOfRound = 2;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<TabsTable> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final TabsTable _item_1;
                        _item_1 = new TabsTable();
                        _item_1.tab = _cursor.getInt(_cursorIndexOfTab);
                        _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
                        // A NULL round reads as 0, so a missing round cannot be told apart from a
                        // real round of 0.
                        _item_1.round = _cursor.getInt(_cursorIndexOfRound);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adds seasons rows to the list of each league id in the map. The result holds every season of
     * the league, not only the season named by the tab's season_id.
     */
    private void __fetchRelationshipseasonsAscomZallaRioFapiVoModelSeason(
            final LongSparseArray<ArrayList<Season>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split into chunks that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<Season>> _tmpInnerMap = new LongSparseArray<ArrayList<Season>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipseasonsAscomZallaRioFapiVoModelSeason(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Season>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipseasonsAscomZallaRioFapiVoModelSeason(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The filter is league_id, so one key can bring back several seasons, and they come in
        // whatever order SQLite returns.
        _stringBuilder.append("SELECT `id`,`league_id`,`name` FROM `seasons` WHERE `league_id` IN (");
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
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column here is league_id, which sits at position 1, unlike the other fetch
            // helpers where the key is the first column.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "league_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfLeagueId = 1;
            final int _cursorIndexOfName = 2;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A season whose league_id is not among the requested keys is skipped; because
                    // of the IN filter, this only shows up as an empty lookup.
                    final ArrayList<Season> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Season _item_1;
                        _item_1 = new Season();
                        _item_1.id = _cursor.getInt(_cursorIndexOfId);
                        _item_1.league_id = _cursor.getInt(_cursorIndexOfLeagueId);
                        // A season with a NULL name keeps a null name instead of an empty string.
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
}
