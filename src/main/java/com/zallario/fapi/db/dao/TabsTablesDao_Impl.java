/*
 * Writes and reads `tabs_tables` rows, each an int triple of `tab`, `season_id` and `round`,
 * through Room on behalf of TabsTablesDao. The constructor creates three adapters on the shared
 * database that hold the insert-or-replace, delete and update statements, and each write method
 * wraps its adapter call in its own transaction. A row is identified by all three values together,
 * since delete and update both match on `tab`, `season_id` and `round`. `checkLists` runs the base
 * class's list handling in one transaction, and `getData` returns the whole table.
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

import com.zallario.fapi.vo.model.TabsTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TabsTablesDao_Impl extends TabsTablesDao {
  /**
   * Database shared by the three adapters and every method; each transaction begins and ends on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TabsTable> __insertionAdapterOfTabsTable;

  private final EntityDeletionOrUpdateAdapter<TabsTable> __deletionAdapterOfTabsTable;

  private final EntityDeletionOrUpdateAdapter<TabsTable> __updateAdapterOfTabsTable;

  public TabsTablesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabsTable = new EntityInsertionAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // Inserting a triple that already exists replaces that row instead of failing, so the
        // table never holds two copies of one triple.
        return "INSERT OR REPLACE INTO `tabs_tables` (`tab`,`season_id`,`round`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__deletionAdapterOfTabsTable = new EntityDeletionOrUpdateAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when all three columns equal the object's values.
        return "DELETE FROM `tabs_tables` WHERE `tab` = ? AND `season_id` = ? AND `round` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
      }
    };
    this.__updateAdapterOfTabsTable = new EntityDeletionOrUpdateAdapter<TabsTable>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint violation, and that exception rolls back the
        // surrounding transaction.
        return "UPDATE OR ABORT `tabs_tables` SET `tab` = ?,`season_id` = ?,`round` = ? WHERE `tab` = ? AND `season_id` = ? AND `round` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabsTable value) {
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.round);
        // Placeholders 4 to 6 repeat the values of 1 to 3. The WHERE clause matches the row
        // holding exactly this triple, and the SET writes those same values back.
        stmt.bindLong(4, value.tab);
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.round);
      }
    };
  }

  @Override
  public void insert(final TabsTable object) {
    // A Room check that fails fast when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTabsTable.insert(object);
      // Reached only when the insert did not throw; otherwise `endTransaction` rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TabsTable> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element undoes every element of
      // the call.
      __insertionAdapterOfTabsTable.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TabsTable object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTabsTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TabsTable> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` deletes each element in turn inside this one transaction.
      __deletionAdapterOfTabsTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TabsTable object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TabsTable> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTabsTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TabsTable> new_rows, final List<TabsTable> update_rows,
      final List<TabsTable> delete_rows) {
    // The base class's handling of the three lists runs inside this transaction and commits or
    // rolls back as one unit. Unlike the other writes, this method makes no suspending-transaction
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
  public List<TabsTable> getData() {
    // There is no WHERE and no ORDER BY: every row is returned, in whatever order SQLite yields.
    // An empty table gives an empty list.
    final String _sql = "SELECT * FROM tabs_tables";
    // A pooled statement with zero arguments, released in `finally` after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once; a missing column throws rather than mapping the wrong field.
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final List<TabsTable> _result = new ArrayList<TabsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabsTable _item;
        _item = new TabsTable();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.round = _cursor.getInt(_cursorIndexOfRound);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then statement, so the pooled statement is never returned while still in
      // use.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because all three fields are ints, which need no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
