/*
 * Stores and reads TableDescription rows in tables_descriptions, where deletes and updates match a
 * row on table_id, position and iso_code together. The constructor builds the insert, delete and
 * update adapters once; each write method then runs one adapter call inside its own transaction.
 * checkLists puts the base class handling of new, changed and removed rows into a single
 * transaction. getDataWithSeason filters through the tables table to return every description
 * whose table belongs to one season.
 */
package com.zallario.fapi.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.vo.model.names.TableDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TableDescriptionsDao_Impl extends TableDescriptionsDao {
  /**
   * Database used by every transaction and query here; the adapters are created against it in the
   * constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TableDescription> __insertionAdapterOfTableDescription;

  private final EntityDeletionOrUpdateAdapter<TableDescription> __deletionAdapterOfTableDescription;

  private final EntityDeletionOrUpdateAdapter<TableDescription> __updateAdapterOfTableDescription;

  public TableDescriptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A conflict on a unique or primary key replaces the stored row, so re-inserting a description
    // with the same key but a new name overwrites it.
    this.__insertionAdapterOfTableDescription = new EntityInsertionAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables_descriptions` (`table_id`,`position`,`iso_code`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
        // table_id and position are ints widened to long. The two strings need bindNull when
        // absent, because bindString is not given null.
        stmt.bindLong(1, value.table_id);
        stmt.bindLong(2, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    // The delete key is three columns; name is ignored. If iso_code is null, the comparison with
    // NULL is never true, so nothing is deleted.
    this.__deletionAdapterOfTableDescription = new EntityDeletionOrUpdateAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables_descriptions` WHERE `table_id` = ? AND `position` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
        stmt.bindLong(1, value.table_id);
        stmt.bindLong(2, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint clash throw. That exception keeps the caller from marking
    // the transaction successful, so it is rolled back.
    this.__updateAdapterOfTableDescription = new EntityDeletionOrUpdateAdapter<TableDescription>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tables_descriptions` SET `table_id` = ?,`position` = ?,`iso_code` = ?,`name` = ? WHERE `table_id` = ? AND `position` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableDescription value) {
        stmt.bindLong(1, value.table_id);
        stmt.bindLong(2, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        // The WHERE clause (placeholders 5 to 7) repeats the key from the same object. The SET
        // part therefore writes the same key back, and only name actually changes. For example,
        // table 7, position 2, "de" with name "Gruppe" renames just that row.
        stmt.bindLong(5, value.table_id);
        stmt.bindLong(6, value.position);
        if (value.iso_code == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final TableDescription object) {
    // Fails fast inside a suspending transaction. Otherwise the insert commits only if it returns
    // normally; an exception leaves the transaction unmarked and endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableDescription.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableDescription> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list share one transaction: a failure part way through leaves none of them
      // inserted.
      __insertionAdapterOfTableDescription.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableDescription object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting a row that is not
      // there passes silently.
      __deletionAdapterOfTableDescription.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableDescription> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The prepared delete statement is bound and run once per element, inside this one
      // transaction.
      __deletionAdapterOfTableDescription.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableDescription object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error here, because the count from handle is dropped.
      __updateAdapterOfTableDescription.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableDescription> object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is updated atomically: an abort on any element undoes the earlier ones too.
      __updateAdapterOfTableDescription.handleMultiple(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableDescription> new_rows, final List<TableDescription> update_rows,
      final List<TableDescription> delete_rows) {
    // There is no suspending-transaction check here. Everything the base checkLists does,
    // including calls back into the write methods above, nests in this transaction and commits
    // only if it returns normally.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableDescription> getDataWithSeason(final int season_id) {
    // The subquery collects the ids of every table whose season_id matches. A season with no
    // tables, or tables with no descriptions, gives an empty list.
    final String _sql = "SELECT * FROM tables_descriptions WHERE table_id IN (SELECT id FROM tables WHERE season_id = ?)";
    // Pooled statement sized for one argument. It is released in the finally block, together with
    // closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // season_id fills the single placeholder, at index 1.
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once, by column name, before iterating; an absent column throws
      // instead of returning misread values.
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list capacity comes from the cursor's row count, and the result is never null.
      final List<TableDescription> _result = new ArrayList<TableDescription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TableDescription _item;
        _item = new TableDescription();
        // Both int columns are read back with getInt, matching the int fields that were widened on
        // write.
        _item.table_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _item.iso_code = null;
        } else {
          _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column is a plain int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
