/*
 * Stores League rows in the leagues table, keyed by integer id with priority and current_season
 * columns. Adapters built once in the constructor supply the insert, delete and update SQL and
 * bind a League's fields to it. Each write method runs its adapter inside a transaction that rolls
 * back if the adapter throws. getData reads every row into new League objects. checkLists runs the
 * superclass's list handling inside one transaction.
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

import com.zallario.fapi.vo.model.League;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeagueDao_Impl extends LeagueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<League> __insertionAdapterOfLeague;

  private final EntityDeletionOrUpdateAdapter<League> __deletionAdapterOfLeague;

  private final EntityDeletionOrUpdateAdapter<League> __updateAdapterOfLeague;

  public LeagueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeague = new EntityInsertionAdapter<League>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: inserting a League whose id is already stored replaces that row, so
        // insert also serves to overwrite.
        return "INSERT OR REPLACE INTO `leagues` (`id`,`priority`,`current_season`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        // Slots follow the column list: 1 is id, 2 is priority, 3 is current_season.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.priority);
        stmt.bindLong(3, value.current_season);
      }
    };
    this.__deletionAdapterOfLeague = new EntityDeletionOrUpdateAdapter<League>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `leagues` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        // Rows are matched by id alone; the other fields of the passed League play no part in a
        // delete.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLeague = new EntityDeletionOrUpdateAdapter<League>(__db) {
      @Override
      public String createQuery() {
        // The id is bound to both slot 1 and slot 4, so an update changes priority and
        // current_season but never the id; a constraint conflict aborts the statement.
        return "UPDATE OR ABORT `leagues` SET `id` = ?,`priority` = ?,`current_season` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, League value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.priority);
        stmt.bindLong(3, value.current_season);
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final League object) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeague.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<League> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any element discards every row
      // inserted before it.
      __insertionAdapterOfLeague.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final League object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLeague.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<League> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn; an id that is not in the table affects no row and raises
      // no error.
      __deletionAdapterOfLeague.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final League object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A League whose id is not stored updates nothing and raises no error.
      __updateAdapterOfLeague.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<League> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLeague.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<League> new_rows, final List<League> update_rows,
      final List<League> delete_rows) {
    // The superclass handling of the new, updated and deleted lists runs in a single transaction,
    // so all three apply together or not at all.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<League> getData() {
    final String _sql = "SELECT * FROM leagues";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "current_season");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<League> _result = new ArrayList<League>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final League _item;
        _item = new League();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.current_season = _cursor.getInt(_cursorIndexOfCurrentSeason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
