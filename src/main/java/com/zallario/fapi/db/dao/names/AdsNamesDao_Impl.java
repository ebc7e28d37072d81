/*
 * Stores and reads AdName rows in the ad_names table of a Room database. The constructor builds
 * three statement adapters, one each for insert, delete and update, and every write method runs
 * its adapter inside a transaction on the shared database, so a list write commits or rolls back
 * as a whole. Delete and update find a row by adId together with iso_code, and null strings are
 * bound as SQL NULL. getData reads the whole table back into new AdName objects.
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

import com.zallario.fapi.vo.model.names.AdName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdsNamesDao_Impl extends AdsNamesDao {
  /**
   * Database shared by the three adapters and every method below; the transactions begun on it
   * wrap each adapter statement.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdName> __insertionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter<AdName> __deletionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter<AdName> __updateAdapterOfAdName;

  public AdsNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdName = new EntityInsertionAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // When the new row clashes with a unique or primary key constraint, OR REPLACE removes the
        // old row and writes this one instead of throwing, so insert also acts as an overwrite.
        return "INSERT OR REPLACE INTO `ad_names` (`adId`,`iso_code`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        // Bind indexes are 1-based and follow the column list of the query: 1 is adId, 2 is
        // iso_code, 3 is name.
        stmt.bindLong(1, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    this.__deletionAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on adId and iso_code only; the name in the passed object plays no
        // part.
        return "DELETE FROM `ad_names` WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        stmt.bindLong(1, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // On a constraint violation OR ABORT throws; that skips setTransactionSuccessful in the
        // caller, so endTransaction rolls back the whole call.
        return "UPDATE OR ABORT `ad_names` SET `adId` = ?,`iso_code` = ?,`name` = ? WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        stmt.bindLong(1, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // Placeholders 4 and 5 form the WHERE key and come from the same object as 1 and 2. For
        // example, AdName(7, "en", "Sale") rewrites only the name of row (7, "en"); if no such row
        // exists, nothing is changed and nothing is added.
        stmt.bindLong(4, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final AdName object) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdName.insert(object);
      // Reached only when the insert did not throw; without it endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AdName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction: if the third of five rows fails, the first two are
      // rolled back as well.
      __insertionAdapterOfAdName.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AdName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element; an element with no matching row simply deletes nothing.
      __deletionAdapterOfAdName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AdName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<AdName> new_rows, final List<AdName> update_rows,
      final List<AdName> delete_rows) {
    // Whatever super.checkLists writes through this database commits only if it returns normally;
    // an exception skips setTransactionSuccessful and everything is rolled back.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdName> getData() {
    final String _sql = "SELECT * FROM ad_names";
    // Zero bind arguments because the query has no placeholders; the pooled statement is handed
    // back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter; a missing column throws.
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<AdName> _result = new ArrayList<AdName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdName _item;
        _item = new com.zallario.fapi.vo.model.names.AdName();
        _item.adId = _cursor.getInt(_cursorIndexOfAdId);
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
      // Runs on normal return and on exceptions, closing the cursor before the statement goes back
      // to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to an int or a String.
    return Collections.emptyList();
  }
}
