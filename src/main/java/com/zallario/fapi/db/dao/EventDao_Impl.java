/*
 * Stores and loads Event rows in the events table, each tied to a match through match_id. The
 * constructor builds three statement adapters that hold the insert, delete and update SQL and copy
 * an Event's values into ten column placeholders. The write methods run an adapter inside a
 * transaction that commits only if no exception is thrown, and checkLists wraps the parent's
 * checkLists in one outer transaction. Three read methods map each cursor row to a new Event in
 * the same way. They select by one match, by season and week through the fixtures table, and as
 * LiveData that reruns whenever the events table changes.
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

import com.zallario.fapi.vo.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl extends EventDao {
  // Database used by the adapters and queries; its invalidation tracker also drives the LiveData
  // returned by getEventsByMatch.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced rather than making the insert fail, so re-inserting an
        // Event whose id is already stored overwrites that row.
        return "INSERT OR REPLACE INTO `events` (`id`,`match_id`,`team`,`event_type`,`local_score`,`visitor_score`,`name`,`minute`,`priority`,`additional_minute`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Placeholders follow the column list of createQuery one to one; the field type is written
        // to the event_type column.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.match_id);
        stmt.bindLong(3, value.team);
        // The text fields type and name are bound as SQL NULL when null, while every integer field
        // always gets a value.
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.minute);
        stmt.bindLong(9, value.priority);
        stmt.bindLong(10, value.additional_minute);
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the other fields of the passed Event play no part in which row is
        // deleted.
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Sets all ten columns from the Event and matches the row by id; if no row has that id
        // nothing changes and no error is raised, and OR ABORT makes a constraint violation throw,
        // rolling back the calling method's transaction.
        return "UPDATE OR ABORT `events` SET `id` = ?,`match_id` = ?,`team` = ?,`event_type` = ?,`local_score` = ?,`visitor_score` = ?,`name` = ?,`minute` = ?,`priority` = ?,`additional_minute` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.match_id);
        stmt.bindLong(3, value.team);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        stmt.bindLong(5, value.local_score);
        stmt.bindLong(6, value.visitor_score);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.minute);
        stmt.bindLong(9, value.priority);
        stmt.bindLong(10, value.additional_minute);
        // Placeholder 11 feeds the WHERE clause with the same id as placeholder 1, so an update
        // cannot move a row to another id.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public void insert(final Event object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(object);
      // Marked successful only after the adapter returns; an exception skips this line, and
      // endTransaction then rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Event> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if the third of five events fails, the first two
      // inserts are undone as well.
      __insertionAdapterOfEvent.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Event> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its id in turn, all inside this single transaction.
      __deletionAdapterOfEvent.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Event object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Event> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its id in turn, and the writes of the whole list commit
      // together or not at all.
      __updateAdapterOfEvent.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Event> new_rows, final List<Event> update_rows,
      final List<Event> delete_rows) {
    // Any write methods the parent's checkLists calls open nested transactions inside this one, so
    // their changes are committed together when it ends successfully and are all undone if it
    // throws.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Event> getDataWithSeason(final int match_id) {
    // Returns every event whose match_id equals the argument; the SQL has no ORDER BY, so the row
    // order is not defined.
    final String _sql = "SELECT * FROM events WHERE match_id = ?";
    // Takes a pooled query with room for one argument; the finally block returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once per query, so the loop does not depend on the column
      // order of SELECT *; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
      final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAdditionalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_minute");
      // Each row becomes a new Event; no matching rows gives an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.team = _cursor.getInt(_cursorIndexOfTeam);
        // A NULL in event_type or name becomes a null field, mirroring how the adapters bind a
        // null value.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Event> getEvents(final int season_id, final int week) {
    // The subquery collects the ids of fixtures with the given season_id and week, and the outer
    // query keeps the events whose match_id is one of them: for season 3, week 5 with fixtures 10
    // and 11, only events of matches 10 and 11 come back.
    final String _sql = "SELECT * FROM events WHERE match_id IN (SELECT id FROM fixtures WHERE season_id = ? AND week = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in the order of the ? marks, season_id first and week second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, week);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
      final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAdditionalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_minute");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
        _item.team = _cursor.getInt(_cursorIndexOfTeam);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Event>> getEventsByMatch(final int match_id) {
    // Sorted by minute, then additional_minute, then priority, and last by event_type in
    // descending order: an event at minute 45 with additional_minute 2 comes after one at 45 with
    // 0 and before one at minute 46.
    final String _sql = "SELECT * FROM events WHERE match_id = ? ORDER BY minute ASC, additional_minute ASC, priority ASC, event_type DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // Only the events table is watched, so the callable runs again each time that table is written
    // but not when other tables, such as fixtures, change; false means each run is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // The same bound statement is reused on every rerun, so only the cursor is closed after
        // each run, not the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
          final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAdditionalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_minute");
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.match_id = _cursor.getInt(_cursorIndexOfMatchId);
            _item.team = _cursor.getInt(_cursorIndexOfTeam);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
            _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.minute = _cursor.getInt(_cursorIndexOfMinute);
            _item.priority = _cursor.getInt(_cursorIndexOfPriority);
            _item.additional_minute = _cursor.getInt(_cursorIndexOfAdditionalMinute);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when the callable is finalized, because
        // the LiveData may rerun the query at any time until then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every Event field is stored as an integer or text column without a type
    // converter.
    return Collections.emptyList();
  }
}
