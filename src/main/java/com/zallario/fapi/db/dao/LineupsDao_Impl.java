/*
 * Stores and reads Lineup rows in the `lineups` table through Room. The constructor builds three
 * reusable statement adapters, for insert-or-replace, delete and update, each binding a Lineup's
 * fields to positional SQL parameters. The delete and update adapters identify a row by the
 * columns match_id, team and shirt_number together. Each write method runs its adapter inside its
 * own transaction, and checkLists runs the superclass logic inside one transaction so that logic
 * commits only if it returns normally. Reads come in two forms: a list fetched once on the calling
 * thread, and a LiveData that runs the same query again whenever the `lineups` table is
 * invalidated.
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

import com.zallario.fapi.vo.model.Lineup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LineupsDao_Impl extends LineupsDao {
    // The database that every adapter, transaction and query in this class runs against.
    private final RoomDatabase __db;

    // Insert statement built once and reused for each insert. Because it uses REPLACE, a new row
    // that conflicts with an existing row on a unique or primary key replaces that row instead of
    // failing.
    private final EntityInsertionAdapter<Lineup> __insertionAdapterOfLineup;

    // Delete statement that matches rows only on match_id, team and shirt_number. The other fields
    // of the passed Lineup play no part.
    private final EntityDeletionOrUpdateAdapter<Lineup> __deletionAdapterOfLineup;

    // Update statement that rewrites every column of the row matching the object's key columns.
    private final EntityDeletionOrUpdateAdapter<Lineup> __updateAdapterOfLineup;

    public LineupsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLineup = new EntityInsertionAdapter<Lineup>(__db) {
            @Override
            public String createQuery() {
                // The nine placeholders are filled by index in bind, so the column order here and
                // the bind indexes must stay in step.
                return "INSERT OR REPLACE INTO `lineups` (`match_id`,`team`,`shirt_number`,`position`,`player`,`player_nat`,`substitute`,`captain`,`priority`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lineup value) {
                stmt.bindLong(1, value.match_id);
                stmt.bindLong(2, value.team);
                stmt.bindLong(3, value.shirt_number);
                stmt.bindLong(4, value.position);
                // A null player is stored as SQL NULL, and the readers below turn NULL back into
                // null.
                if (value.player == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.player);
                }
                if (value.player_nat == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.player_nat);
                }
                final int _tmp;
                // Booleans are stored as integers, 1 for true and 0 for false. The readers treat
                // any nonzero value as true.
                _tmp = value.substitute ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.captain ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                stmt.bindLong(9, value.priority);
            }
        };
        this.__deletionAdapterOfLineup = new EntityDeletionOrUpdateAdapter<Lineup>(__db) {
            @Override
            public String createQuery() {
                // If the object's key matches no row, the statement deletes nothing and raises no
                // error.
                return "DELETE FROM `lineups` WHERE `match_id` = ? AND `team` = ? AND `shirt_number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lineup value) {
                stmt.bindLong(1, value.match_id);
                stmt.bindLong(2, value.team);
                stmt.bindLong(3, value.shirt_number);
            }
        };
        this.__updateAdapterOfLineup = new EntityDeletionOrUpdateAdapter<Lineup>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw. The exception then leaves the
                // surrounding transaction without being marked successful, so it rolls back.
                return "UPDATE OR ABORT `lineups` SET `match_id` = ?,`team` = ?,`shirt_number` = ?,`position` = ?,`player` = ?,`player_nat` = ?,`substitute` = ?,`captain` = ?,`priority` = ? WHERE `match_id` = ? AND `team` = ? AND `shirt_number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Lineup value) {
                // Parameters 1 to 9 carry the new values and 10 to 12 carry the WHERE key, both
                // read from the same object. The key columns are therefore rewritten with their
                // own values. Changing match_id on the object makes the update target a different
                // row; it does not move the existing one.
                stmt.bindLong(1, value.match_id);
                stmt.bindLong(2, value.team);
                stmt.bindLong(3, value.shirt_number);
                stmt.bindLong(4, value.position);
                if (value.player == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.player);
                }
                if (value.player_nat == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.player_nat);
                }
                final int _tmp;
                _tmp = value.substitute ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.captain ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                stmt.bindLong(9, value.priority);
                // The WHERE key is bound from the current field values, so it must describe a row
                // that already exists for the update to change anything.
                stmt.bindLong(10, value.match_id);
                stmt.bindLong(11, value.team);
                stmt.bindLong(12, value.shirt_number);
            }
        };
    }

    @Override
    public void insert(final Lineup object) {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // finally then commits, or rolls back on failure.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLineup.insert(object);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<Lineup> objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is inserted with the same statement inside one transaction. If the
            // third of five rows fails, the first two are rolled back as well.
            __insertionAdapterOfLineup.insert(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Lineup object) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows affected, and that number is discarded here.
            __deletionAdapterOfLineup.handle(object);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(final List<Lineup> objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is deleted in turn inside one transaction, so either the whole batch is
            // removed or none of it is.
            __deletionAdapterOfLineup.handleMultiple(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Lineup object) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A row that does not exist is left alone, and no row is inserted in its place.
            __updateAdapterOfLineup.handle(object);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAll(final List<Lineup> objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is updated in turn inside one transaction. An abort on any element
            // undoes the updates already applied to the earlier ones.
            __updateAdapterOfLineup.handleMultiple(objects);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void checkLists(final List<Lineup> new_rows, final List<Lineup> update_rows,
            final List<Lineup> delete_rows) {
        // Any work done by super.checkLists joins this transaction and is committed only if the
        // call returns without throwing.
        __db.beginTransaction();
        try {
            super.checkLists(new_rows, update_rows, delete_rows);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Lineup> getDataWithSeason(final int match_id) {
        // Filters on match_id alone, so the result holds every team's rows for the match. With no
        // ORDER BY, the row order is whatever SQLite returns.
        final String _sql = "SELECT * FROM lineups WHERE match_id = ?";
        // The statement comes from a shared pool with one argument slot and must be released. The
        // finally block below does this.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, match_id);
        __db.assertNotSuspendingTransaction();
        // Runs the query at once on the calling thread. The false flag means the cursor is used
        // directly, without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here, before any row is read.
            final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
            final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
            final int _cursorIndexOfShirtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shirt_number");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "player");
            final int _cursorIndexOfPlayerNat = CursorUtil.getColumnIndexOrThrow(_cursor, "player_nat");
            final int _cursorIndexOfSubstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "substitute");
            final int _cursorIndexOfCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "captain");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            // The list is sized to the row count in advance, so a match with no rows gives an
            // empty list, never null.
            final List<Lineup> _result = new ArrayList<Lineup>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Lineup _item;
                _item = new Lineup();
                _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
                _item.team = _cursor.getInt(_cursorIndexOfTeam);
                _item.shirt_number = _cursor.getInt(_cursorIndexOfShirtNumber);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                // NULL is checked first so a missing player name comes back as null.
                if (_cursor.isNull(_cursorIndexOfPlayer)) {
                    _item.player = null;
                } else {
                    _item.player = _cursor.getString(_cursorIndexOfPlayer);
                }
                if (_cursor.isNull(_cursorIndexOfPlayerNat)) {
                    _item.player_nat = null;
                } else {
                    _item.player_nat = _cursor.getString(_cursorIndexOfPlayerNat);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSubstitute);
                // For example, a stored 1 gives true and a stored 0 gives false.
                _item.substitute = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCaptain);
                _item.captain = _tmp_1 != 0;
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally ensures both happen even
            // when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Lineup>> getLineupsByMatch(final int match_id) {
        // Same SQL as the one-shot read, so both methods return the same rows for a given
        // match_id.
        final String _sql = "SELECT * FROM lineups WHERE match_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, match_id);
        // The LiveData watches the `lineups` table. Whenever it is invalidated while observed, the
        // Callable runs again and delivers a fresh list. The false flag means the query is not
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"lineups"}, false, new Callable<List<Lineup>>() {
            @Override
            public List<Lineup> call() throws Exception {
                // Every run reuses the statement bound above. It cannot be released after a single
                // run, because later invalidations run it again.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
                    final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
                    final int _cursorIndexOfShirtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shirt_number");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "player");
                    final int _cursorIndexOfPlayerNat = CursorUtil.getColumnIndexOrThrow(_cursor, "player_nat");
                    final int _cursorIndexOfSubstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "substitute");
                    final int _cursorIndexOfCaptain = CursorUtil.getColumnIndexOrThrow(_cursor, "captain");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final List<Lineup> _result = new ArrayList<Lineup>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Lineup _item;
                        _item = new Lineup();
                        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
                        _item.team = _cursor.getInt(_cursorIndexOfTeam);
                        _item.shirt_number = _cursor.getInt(_cursorIndexOfShirtNumber);
                        _item.position = _cursor.getInt(_cursorIndexOfPosition);
                        if (_cursor.isNull(_cursorIndexOfPlayer)) {
                            _item.player = null;
                        } else {
                            _item.player = _cursor.getString(_cursorIndexOfPlayer);
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerNat)) {
                            _item.player_nat = null;
                        } else {
                            _item.player_nat = _cursor.getString(_cursorIndexOfPlayerNat);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSubstitute);
                        _item.substitute = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfCaptain);
                        _item.captain = _tmp_1 != 0;
                        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays alive for the next
                    // run.
                    _cursor.close();
                }
            }

            // The pooled statement is returned when this Callable is finalized, since its lifetime
            // spans all runs of the LiveData.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns an empty list because every column maps directly to an int, a String or a boolean
    // stored as an integer, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
