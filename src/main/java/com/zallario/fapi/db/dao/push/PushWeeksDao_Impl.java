/*
 * Maintains the `push_weeks` table, whose PushWeek rows link a push_group to a week number. The
 * constructor creates insert, delete and update adapters tied to the shared RoomDatabase. Single
 * and list writes each wrap one adapter call in a transaction that rolls back on any exception.
 * checkLists runs the base class's version within a single transaction, and getData maps every row
 * to a fresh PushWeek.
 */
package com.zallario.fapi.db.dao.push;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.push.PushWeek;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushWeeksDao_Impl extends PushWeeksDao {
  // The database that every adapter, transaction and query here uses.
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, writing a (push_group, week) pair that is already stored replaces the
  // row instead of raising a conflict.
  private final EntityInsertionAdapter<PushWeek> __insertionAdapterOfPushWeek;

  private final EntityDeletionOrUpdateAdapter<PushWeek> __deletionAdapterOfPushWeek;

  private final EntityDeletionOrUpdateAdapter<PushWeek> __updateAdapterOfPushWeek;

  public PushWeeksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushWeek = new EntityInsertionAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_weeks` (`push_group`,`week`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        // Integer-only bind, with no null branch. Order is push_group, then week, as in the column
        // list.
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
      }
    };
    this.__deletionAdapterOfPushWeek = new EntityDeletionOrUpdateAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        // Deletes only the row whose push_group and week both equal the object's.
        return "DELETE FROM `push_weeks` WHERE `push_group` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
      }
    };
    this.__updateAdapterOfPushWeek = new EntityDeletionOrUpdateAdapter<PushWeek>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE name the same two columns.
        return "UPDATE OR ABORT `push_weeks` SET `push_group` = ?,`week` = ? WHERE `push_group` = ? AND `week` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushWeek value) {
        stmt.bindLong(1, value.push_group);
        stmt.bindLong(2, value.week);
        // The key is bound twice from one object. For example, group 1 and week 12 become SET 1,
        // 12 WHERE 1, 12, so the row found is written back with identical values and no row can
        // move to a new key this way.
        stmt.bindLong(3, value.push_group);
        stmt.bindLong(4, value.week);
      }
    };
  }

  @Override
  public void insert(final PushWeek object) {
    // Raises an error if called from within a suspending transaction rather than blocking there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushWeek.insert(object);
      // An exception from the insert skips this line, so the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PushWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: every row lands, or none do if any insert throws.
      __insertionAdapterOfPushWeek.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushWeek object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPushWeek.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PushWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted in turn inside the same transaction; an empty list commits
      // nothing.
      __deletionAdapterOfPushWeek.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PushWeek object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPushWeek.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PushWeek> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its key; elements that match no row change nothing.
      __updateAdapterOfPushWeek.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<PushWeek> new_rows, final List<PushWeek> update_rows,
      final List<PushWeek> delete_rows) {
    // Ties the base method's handling of new, updated and deleted rows into one commit. It skips
    // the suspending-transaction check that the other writes make.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PushWeek> getData() {
    final String _sql = "SELECT * FROM push_weeks";
    // Zero bind arguments; the statement goes back to the pool after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Finds each column by name, throwing if it is absent.
      final int _cursorIndexOfPushGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "push_group");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      // Capacity comes from the row count; an empty table gives an empty list.
      final List<PushWeek> _result = new ArrayList<PushWeek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushWeek _item;
        _item = new PushWeek();
        _item.push_group = _cursor.getInt(_cursorIndexOfPushGroup);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on success and on failure, so no cursor is left open.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Only integer columns, so the converter list is empty.
    return Collections.emptyList();
  }
}
