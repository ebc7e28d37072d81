/*
 * Stores and reads ad rows in the ads table through Room. The constructor builds three reusable
 * statement adapters (insert-or-replace, delete by id, update by id), and the single-row and list
 * write methods run them, each inside its own transaction; checkLists runs the inherited delete,
 * insert and update sequence inside one outer transaction. getData reads every row once.
 * getLiveAds builds a filtered query over ads and returns LiveData that reruns it whenever ads or
 * ad_names change, and for each returned ad the private relation fetch loads the matching ad_names
 * rows and attaches them inside an AdUI.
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

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.ui.AdUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDao_Impl extends AdDao {
  // Database handle that every adapter, query and transaction in this class runs on.
  private final RoomDatabase __db;

  // Reused by insert and insertAll; because the SQL is INSERT OR REPLACE, a row whose id already
  // exists is replaced rather than rejected.
  private final EntityInsertionAdapter<Ad> __insertionAdapterOfAd;

  // Matches rows by id only, so the other fields of the passed Ad play no part in deletion.
  private final EntityDeletionOrUpdateAdapter<Ad> __deletionAdapterOfAd;

  // Rewrites all five columns of the row whose id equals the Ad's id; with OR ABORT, a constraint
  // conflict aborts the statement.
  private final EntityDeletionOrUpdateAdapter<Ad> __updateAdapterOfAd;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAd = new EntityInsertionAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ads` (`id`,`lang`,`priority`,`adPackage`,`imgUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        // Bind positions follow the column order in the SQL above, and null strings are bound
        // explicitly with bindNull.
        stmt.bindLong(1, value.id);
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
      }
    };
    this.__deletionAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ads` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ads` SET `id` = ?,`lang` = ?,`priority` = ?,`adPackage` = ?,`imgUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
        // Position 6 feeds the WHERE clause, so the row is located by the Ad's current id and
        // position 1 sets the id to that same value.
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(final Ad object) {
    // Room rejects a blocking call made while a coroutine transaction is suspended; otherwise the
    // write commits only if setTransactionSuccessful is reached, and endTransaction rolls it back
    // on an exception.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAd.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Ad> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element also undoes the
      // elements already written.
      __insertionAdapterOfAd.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Ad object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAd.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Ad> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element; an element with no matching id affects
      // nothing.
      __deletionAdapterOfAd.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Ad object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Ad> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Ad> new_rows, final List<Ad> update_rows,
      final List<Ad> delete_rows) {
    // The transactions that deleteAll, insertAll and updateAll open nest inside this one, so the
    // three steps commit or roll back together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Ad> getData() {
    // Reads every row of ads synchronously on the calling thread, with no filter or ordering.
    final String _sql = "SELECT * FROM ads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAdPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "adPackage");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item.lang = null;
        } else {
          _item.lang = _cursor.getString(_cursorIndexOfLang);
        }
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        if (_cursor.isNull(_cursorIndexOfAdPackage)) {
          _item.adPackage = null;
        } else {
          _item.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.imgUrl = null;
        } else {
          _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AdUI>> getLiveAds(final String currentLocale,
      final List<String> installedApps) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner query filters and orders the rows, and the outer GROUP BY priority collapses the
    // result to one row per distinct priority value.
    _stringBuilder.append("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (");
    final int _inputSize = installedApps.size();
    // One placeholder per installed package; a row whose adPackage is NULL never passes NOT IN,
    // because comparing NULL yields NULL rather than true.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (lang = ");
    _stringBuilder.append("?");
    // ORDER BY `lang` = 'zz' places rows that match the locale (expression 0) ahead of 'zz' rows
    // (expression 1), and RANDOM() shuffles rows within each of those groups.
    _stringBuilder.append(" OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority");
    final String _sql = _stringBuilder.toString();
    // The arguments are the package list followed by the locale: with three packages, positions 1
    // to 3 hold the packages and position 4 holds the locale.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : installedApps) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Derived from the list size, so the locale lands right after the last package placeholder
    // even when the loop above bound nothing.
    _argIndex = 1 + _inputSize;
    if (currentLocale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentLocale);
    }
    // The LiveData reruns the callable whenever ads or ad_names change, because the AdUI result
    // depends on both tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_names","ads"}, true, new Callable<List<AdUI>>() {
      @Override
      public List<AdUI> call() throws Exception {
        // The ads query and the ad_names fetch run in one transaction, so the attached names come
        // from the same database state as the ads.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfAdPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "adPackage");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            // First pass: each distinct non-null id becomes a key holding an empty list, which the
            // relation fetch then fills.
            final LongSparseArray<ArrayList<AdName>> _collectionAdNames = new LongSparseArray<ArrayList<AdName>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (_collectionAdNames.get(_tmpKey) == null) {
                  ArrayList<AdName> _tmpRelation = new ArrayList<AdName>();
                  _collectionAdNames.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row, so the second pass's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Must run between the two passes, because it fills the lists that the second pass
            // attaches to each AdUI.
            __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(_collectionAdNames);
            final List<AdUI> _result = new ArrayList<AdUI>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AdUI _item;
              final Ad _tmpAd;
              // An Ad is built unless all five columns are NULL, in which case the AdUI carries a
              // null ad.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAdPackage) && _cursor.isNull(_cursorIndexOfImgUrl))) {
                _tmpAd = new Ad();
                _tmpAd.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfLang)) {
                  _tmpAd.lang = null;
                } else {
                  _tmpAd.lang = _cursor.getString(_cursorIndexOfLang);
                }
                _tmpAd.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfAdPackage)) {
                  _tmpAd.adPackage = null;
                } else {
                  _tmpAd.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
                }
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpAd.imgUrl = null;
                } else {
                  _tmpAd.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
              }  else  {
                _tmpAd = null;
              }
              ArrayList<AdName> _tmpAdNamesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpAdNamesCollection = _collectionAdNames.get(_tmpKey_1);
              }
              // Every AdUI gets a list, which is empty when the id is NULL or no ad_names row
              // matched.
              if (_tmpAdNamesCollection == null) {
                _tmpAdNamesCollection = new ArrayList<AdName>();
              }
              _item = new AdUI();
              _item.ad = _tmpAd;
              _item.adNames = _tmpAdNamesCollection;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is reused on every rerun, so it is released only when the callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column here maps to an int or String field, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Loads the ad_names rows whose adId is a key in _map and appends each row as an AdName to that
  // key's list; keys with no matching rows keep their empty list.
  private void __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(
      final LongSparseArray<ArrayList<AdName>> _map) {
    // With no keys no query runs, and the caller's lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // Maps with more than 999 keys are split so that each IN clause stays within SQLite's default
    // limit of 999 bound parameters; 2500 keys, for example, run as batches of 999, 999 and 502.
    // Each batch holds the same list objects as _map, so filling a batch fills the caller's lists.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<AdName>> _tmpInnerMap = new LongSparseArray<ArrayList<AdName>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AdName>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; when the size is an exact multiple of 999 this batch is
      // empty and is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipadNamesAscomZallarioFapiVoModelNamesAdName(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the indexes 0, 1 and 2 used below.
    _stringBuilder.append("SELECT `adId`,`iso_code`,`name` FROM `ad_names` WHERE `adId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "adId");
      // If the result has no adId column, no row can be matched, so the lists are left as they
      // are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAdId = 0;
      final int _cursorIndexOfIsoCode = 1;
      final int _cursorIndexOfName = 2;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<AdName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdName _item_1;
            _item_1 = new AdName();
            _item_1.adId = _cursor.getInt(_cursorIndexOfAdId);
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
}
