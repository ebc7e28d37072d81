/*
 * Stores and reads rows of the `week_names` table for WeekName objects, which carry a season_id, a
 * week, an iso_code and a name. The constructor builds three prepared-statement adapters on the
 * shared RoomDatabase: insert, delete and update. Each write method runs one of them inside its
 * own begin/success/end transaction. checkLists wraps the base class's version of that method in a
 * single transaction. getData reads the whole table back through a cursor, matching columns by
 * name.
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

import com.zallario.fapi.vo.model.names.WeekName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeekNamesDao_Impl extends WeekNamesDao {
  // Shared by the three adapters and every method; all statements, transactions and queries go
  // through this one database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new row whose key matches an existing row overwrites it instead
  // of failing.
  private final EntityInsertionAdapter<WeekName> __insertionAdapterOfWeekName;

  private final EntityDeletionOrUpdateAdapter<WeekName> __deletionAdapterOfWeekName;

  private final EntityDeletionOrUpdateAdapter<WeekName> __updateAdapterOfWeekName;

  public WeekNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeekName = new EntityInsertionAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `week_names` (`season_id`,`week`,`iso_code`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
        // Parameters are bound by position and must follow the column list in the query: 1
        // season_id, 2 week, 3 iso_code, 4 name.
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.week);
        // Text columns may hold NULL, so a null field is bound as SQL NULL rather than passed to
        // bindString.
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
    this.__deletionAdapterOfWeekName = new EntityDeletionOrUpdateAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on season_id, week and iso_code only; the name on the object plays no
        // part in which row is deleted.
        return "DELETE FROM `week_names` WHERE `season_id` = ? AND `week` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.week);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfWeekName = new EntityDeletionOrUpdateAdapter<WeekName>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing other
        // rows.
        return "UPDATE OR ABORT `week_names` SET `season_id` = ?,`week` = ?,`iso_code` = ?,`name` = ? WHERE `season_id` = ? AND `week` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeekName value) {
        stmt.bindLong(1, value.season_id);
        stmt.bindLong(2, value.week);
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
        // The WHERE parameters (5 to 7) come from the same object as the SET values. The update
        // therefore finds the row that already has this object's season_id, week and iso_code and
        // rewrites it, so in practice only name changes.
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.week);
        if (value.iso_code == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final WeekName object) {
    // Fails fast if this blocking call is made while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing statement throws before setTransactionSuccessful, so endTransaction in the
      // finally block rolls the change back.
      __insertionAdapterOfWeekName.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<WeekName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction: either every row is written or, on an exception,
      // none are. An empty list commits with no change.
      __insertionAdapterOfWeekName.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeekName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle matches by key; if no row matches, nothing is deleted and no error is raised.
      __deletionAdapterOfWeekName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<WeekName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWeekName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeekName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeekName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<WeekName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeekName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<WeekName> new_rows, final List<WeekName> update_rows,
      final List<WeekName> delete_rows) {
    // Whatever the base method does with the three lists runs in one outer transaction, so an
    // exception from any step undoes every step. Unlike the other write methods, this one has no
    // assertNotSuspendingTransaction check.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeekName> getData() {
    final String _sql = "SELECT * FROM week_names";
    // The query takes zero bind arguments; the statement is released back to Room's pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order that SELECT * returns does not matter.
      // A missing column throws here.
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sizes the list to the row count, so an empty table yields an empty list, never null.
      final List<WeekName> _result = new ArrayList<WeekName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeekName _item;
        _item = new WeekName();
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.week = _cursor.getInt(_cursorIndexOfWeek);
        // NULL in the database comes back as a null field, mirroring how the adapters bind null
        // fields.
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
      // The cursor is closed and the statement released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to an int or a String directly, so no type converters are listed.
    return Collections.emptyList();
  }
}
