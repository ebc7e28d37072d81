/*
 * Writes and reads `tabs_weeks` rows, each an int triple of `tab`, `season_id` and `week`, through
 * Room for TabsWeeksDao. The constructor prepares insert-or-replace, delete and update adapters on
 * the shared database. Each write method runs one adapter call inside its own transaction,
 * committing only when the call returns normally. Rows are identified by all three values, as both
 * delete and update match on the full triple. `checkLists` wraps the base class's list handling in
 * a single transaction, and `getData` returns every stored row.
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

import com.zallario.fapi.vo.model.TabsWeek;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TabsWeeksDao_Impl extends TabsWeeksDao {
  /**
   * The database all three adapters and every method work against; transactions are opened and
   * closed on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TabsWeek> __insertionAdapterOfTabsWeek;

  private final EntityDeletionOrUpdateAdapter<TabsWeek> __deletionAdapterOfTabsWeek;

  private final EntityDeletionOrUpdateAdapter<TabsWeek> __updateAdapterOfTabsWeek;

  public TabsWeeksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabsWeek = new EntityInsertionAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // Inserting a triple already present overwrites that row rather than raising a conflict.
        return "INSERT OR REPLACE INTO `tabs_weeks` (`tab`,`season_id`,`week`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
      }
    };
    this.__deletionAdapterOfTabsWeek = new EntityDeletionOrUpdateAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // All of `tab`, `season_id` and `week` must match before a row is deleted.
        return "DELETE FROM `tabs_weeks` WHERE `tab` = ? AND `season_id` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
      }
    };
    this.__updateAdapterOfTabsWeek = new EntityDeletionOrUpdateAdapter<TabsWeek>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation UPDATE OR ABORT throws, and the enclosing transaction then
        // rolls back.
        return "UPDATE OR ABORT `tabs_weeks` SET `tab` = ?,`season_id` = ?,`week` = ? WHERE `tab` = ? AND `season_id` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsWeek value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.week);
        // Placeholders 4 to 6 carry the same three values as 1 to 3. The update therefore targets
        // the row with exactly this triple and writes those values back to it.
        stmt.bindLong(4, value.tab);
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.week);
      }
    };
  }

  @Override
  public void insert(final TabsWeek object) {
    // A Room check that fails fast if a suspending transaction is already running for this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabsWeek.insert(object);
      // Skipped when the insert throws, in which case `endTransaction` rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabsWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in a single transaction, so one failing element undoes all elements of
      // the call.
      __insertionAdapterOfTabsWeek.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabsWeek object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabsWeek.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabsWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabsWeek.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabsWeek object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsWeek.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabsWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn, all within this one transaction.
      __updateAdapterOfTabsWeek.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabsWeek> new_rows, final List<TabsWeek> update_rows,
      final List<TabsWeek> delete_rows) {
    // Wrapping the base implementation in one transaction makes its work on the three lists commit
    // or roll back together. Unlike the other writes, this method makes no suspending-transaction
    // check.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TabsWeek> getData() {
    // There is no filter or ordering: every row comes back, in the order SQLite returns it. An
    // empty table yields an empty list.
    final String _sql = "SELECT * FROM tabs_weeks";
    // Pooled statement with no arguments; it must be released once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and an absent column throws.
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final List<TabsWeek> _result = new ArrayList<TabsWeek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabsWeek _item;
        _item = new TabsWeek();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed and then the statement is released, on success and on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every field of the row is an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
