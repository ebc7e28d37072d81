/*
 * Builds and opens the app's SQLite database for Room at schema version 12 and hands out one
 * lazily created DAO per table group. SCHEMA holds every CREATE statement and TABLES every table
 * name: createTables replays SCHEMA, dropAllTables and clearAllTables walk TABLES, and
 * onValidateSchema re-parses SCHEMA to learn which columns each table must have, so a table added
 * to one array has to be added to the other. createOpenHelper wires these into a RoomOpenHelper
 * delegate whose hooks run when the file is created, rebuilt or opened, and onOpen turns foreign
 * keys on for every connection. Each DAO getter caches its instance in a volatile field that all
 * threads share.
 */
package com.zallario.fapi.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.AdDao_Impl;
import com.zallario.fapi.db.dao.BetDao;
import com.zallario.fapi.db.dao.BetDao_Impl;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.CommandDao_Impl;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.EventDao_Impl;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.FixtureDao_Impl;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.db.dao.IncrementDao_Impl;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.db.dao.LeagueDao_Impl;
import com.zallario.fapi.db.dao.LineupsDao;
import com.zallario.fapi.db.dao.LineupsDao_Impl;
import com.zallario.fapi.db.dao.MatchInfoDao;
import com.zallario.fapi.db.dao.MatchInfoDao_Impl;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.SeasonDao_Impl;
import com.zallario.fapi.db.dao.StatsDao;
import com.zallario.fapi.db.dao.StatsDao_Impl;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TabDao_Impl;
import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.db.dao.TableDao_Impl;
import com.zallario.fapi.db.dao.TableRowDao;
import com.zallario.fapi.db.dao.TableRowDao_Impl;
import com.zallario.fapi.db.dao.TabsTablesDao;
import com.zallario.fapi.db.dao.TabsTablesDao_Impl;
import com.zallario.fapi.db.dao.TabsWeeksDao;
import com.zallario.fapi.db.dao.TabsWeeksDao_Impl;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.db.dao.TopScorerDao_Impl;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.db.dao.config.AppConfigDao_Impl;
import com.zallario.fapi.db.dao.names.AdsNamesDao;
import com.zallario.fapi.db.dao.names.AdsNamesDao_Impl;
import com.zallario.fapi.db.dao.names.CommandNamesDao;
import com.zallario.fapi.db.dao.names.CommandNamesDao_Impl;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao_Impl;
import com.zallario.fapi.db.dao.names.TabNamesDao;
import com.zallario.fapi.db.dao.names.TabNamesDao_Impl;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao_Impl;
import com.zallario.fapi.db.dao.names.TableNamesDao;
import com.zallario.fapi.db.dao.names.TableNamesDao_Impl;
import com.zallario.fapi.db.dao.names.WeekNamesDao;
import com.zallario.fapi.db.dao.names.WeekNamesDao_Impl;
import com.zallario.fapi.db.dao.push.PushCommandsDao;
import com.zallario.fapi.db.dao.push.PushCommandsDao_Impl;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.db.dao.push.PushGroupDao_Impl;
import com.zallario.fapi.db.dao.push.PushWeeksDao;
import com.zallario.fapi.db.dao.push.PushWeeksDao_Impl;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Room implementation of AppDatabase, written in the style of Room 2.4's generated code. The
 * tables, columns and keys are those that the DAO implementations read and write; the foreign keys
 * and indices are those that the entities declare.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
  // both the current and the legacy hash. When an existing file is opened, the helper compares the
  // stored value with this one, so the two have to match for the file to be accepted.
  private static final String IDENTITY_HASH = "483a460308c84eb894200cace66570d6";

  // Every table, in the order SCHEMA creates them.
  private static final String[] TABLES = {
      "increments", "app_config", "leagues", "seasons", "tabs", "tab_names", "tabs_tables",
      "tabs_weeks", "week_names", "fixtures", "events", "tables", "tables_names",
      "tables_descriptions", "tables_rows", "commands", "command_names", "push_groups",
      "push_weeks", "push_group_names", "push_commands", "ads", "ad_names", "top_scorers",
      "matches_info", "bets", "stats", "lineups"
  };

  // Each of these volatile fields caches the single DAO that its getter below creates on first
  // use. Because they are volatile, the getter's unlocked first read sees an instance that another
  // thread stored under the lock. They are never reset, so a DAO lives as long as this database
  // object.
  private volatile IncrementDao _incrementDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile TabDao _tabDao;

  private volatile TabNamesDao _tabNamesDao;

  private volatile TabsWeeksDao _tabsWeeksDao;

  private volatile TabsTablesDao _tabsTablesDao;

  private volatile FixtureDao _fixtureDao;

  private volatile EventDao _eventDao;

  private volatile TableDao _tableDao;

  private volatile TableNamesDao _tableNamesDao;

  private volatile TableDescriptionsDao _tableDescriptionsDao;

  private volatile TableRowDao _tableRowDao;

  private volatile LeagueDao _leagueDao;

  private volatile SeasonDao _seasonDao;

  private volatile WeekNamesDao _weekNamesDao;

  private volatile CommandDao _commandDao;

  private volatile CommandNamesDao _commandNamesDao;

  private volatile PushGroupDao _pushGroupDao;

  private volatile PushWeeksDao _pushWeeksDao;

  private volatile PushGroupsNamesDao _pushGroupsNamesDao;

  private volatile PushCommandsDao _pushCommandsDao;

  private volatile AdDao _adDao;

  private volatile AdsNamesDao _adsNamesDao;

  private volatile TopScorerDao _topScorerDao;

  private volatile MatchInfoDao _matchInfoDao;

  private volatile BetDao _betDao;

  private volatile StatsDao _statsDao;

  private volatile LineupsDao _lineupsDao;

  // The tables and indices of version 12.
  private static final String[] SCHEMA = {
      "CREATE TABLE IF NOT EXISTS `increments` (`str_key` TEXT NOT NULL, `value` INTEGER NOT NULL, `saved_value` INTEGER NOT NULL, PRIMARY KEY(`str_key`))",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_increments_str_key` ON `increments` (`str_key`)",
      "CREATE TABLE IF NOT EXISTS `app_config` (`name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`))",
      "CREATE TABLE IF NOT EXISTS `leagues` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `current_season` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `seasons` (`id` INTEGER NOT NULL, `league_id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `tabs` (`id` INTEGER NOT NULL, `league_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `hasTable` INTEGER NOT NULL, `matchesType` INTEGER NOT NULL, `tablesType` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
      "CREATE INDEX IF NOT EXISTS `index_tabs_league_id` ON `tabs` (`league_id`)",
      "CREATE TABLE IF NOT EXISTS `tab_names` (`tab_id` INTEGER NOT NULL, `iso_code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`tab_id`, `iso_code`))",
      "CREATE TABLE IF NOT EXISTS `tabs_tables` (`tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `round` INTEGER NOT NULL, PRIMARY KEY(`tab`, `season_id`, `round`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
      "CREATE INDEX IF NOT EXISTS `index_tabs_tables_season_id_round` ON `tabs_tables` (`season_id`, `round`)",
      "CREATE TABLE IF NOT EXISTS `tabs_weeks` (`tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`tab`, `season_id`, `week`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
      "CREATE INDEX IF NOT EXISTS `index_tabs_weeks_season_id_week` ON `tabs_weeks` (`season_id`, `week`)",
      "CREATE TABLE IF NOT EXISTS `week_names` (`season_id` INTEGER NOT NULL, `week` INTEGER NOT NULL, `iso_code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`season_id`, `week`, `iso_code`))",
      "CREATE TABLE IF NOT EXISTS `fixtures` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `local_command` INTEGER NOT NULL, `visitor_command` INTEGER NOT NULL, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `week` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `statusText` TEXT, `start_date` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `team` INTEGER NOT NULL, `event_type` TEXT, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `name` TEXT, `minute` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `additional_minute` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `tables` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `round` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
      "CREATE INDEX IF NOT EXISTS `index_tables_season_id` ON `tables` (`season_id`)",
      "CREATE TABLE IF NOT EXISTS `tables_names` (`table_id` INTEGER NOT NULL, `iso_code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`table_id`, `iso_code`))",
      "CREATE TABLE IF NOT EXISTS `tables_descriptions` (`table_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `iso_code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`table_id`, `position`, `iso_code`))",
      "CREATE TABLE IF NOT EXISTS `tables_rows` (`id` INTEGER NOT NULL, `table_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `matches_played` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `draws` INTEGER NOT NULL, `losts` INTEGER NOT NULL, `goals_for` INTEGER NOT NULL, `goals_against` INTEGER NOT NULL, `points` INTEGER NOT NULL, `color` TEXT NOT NULL, `liveStatus` INTEGER NOT NULL, PRIMARY KEY(`id`, `table_id`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
      "CREATE INDEX IF NOT EXISTS `index_tables_rows_table_id` ON `tables_rows` (`table_id`)",
      "CREATE TABLE IF NOT EXISTS `commands` (`id` INTEGER NOT NULL, `international` INTEGER NOT NULL, `logo` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `command_names` (`command_id` INTEGER NOT NULL, `iso_code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`command_id`, `iso_code`))",
      "CREATE TABLE IF NOT EXISTS `push_groups` (`id` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `hasCommandsSelector` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `push_weeks` (`push_group` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `week`))",
      "CREATE TABLE IF NOT EXISTS `push_group_names` (`push_group` INTEGER NOT NULL, `iso_code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`push_group`, `iso_code`))",
      "CREATE TABLE IF NOT EXISTS `push_commands` (`push_group` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `command_id`))",
      "CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `lang` TEXT, `priority` INTEGER NOT NULL, `adPackage` TEXT, `imgUrl` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ad_names` (`adId` INTEGER NOT NULL, `iso_code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`adId`, `iso_code`))",
      "CREATE TABLE IF NOT EXISTS `top_scorers` (`season_id` INTEGER NOT NULL, `people_id` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `goals` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `nationality` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`season_id`, `people_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
      "CREATE TABLE IF NOT EXISTS `matches_info` (`season_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `link` TEXT DEFAULT '', `venue` TEXT DEFAULT '', `lineups` INTEGER NOT NULL, `shirt_name` TEXT DEFAULT '', `home_formation` TEXT DEFAULT '', `away_formation` TEXT DEFAULT '', `home_manager` TEXT DEFAULT '', `away_manager` TEXT DEFAULT '', `referee` TEXT DEFAULT '', `home_manager_nat` TEXT DEFAULT '', `away_manager_nat` TEXT DEFAULT '', `referee_nat` TEXT DEFAULT '', `home_shirt_text_color_p` TEXT DEFAULT '', `away_shirt_text_color_p` TEXT DEFAULT '', `home_shirt_text_color_g` TEXT DEFAULT '', `away_shirt_text_color_g` TEXT DEFAULT '', PRIMARY KEY(`season_id`, `match_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_matches_info_match_id` ON `matches_info` (`match_id`)",
      "CREATE TABLE IF NOT EXISTS `bets` (`match_id` INTEGER NOT NULL, `bet_partner` INTEGER NOT NULL, `bet_type` INTEGER NOT NULL, `bet_value` REAL NOT NULL, PRIMARY KEY(`match_id`, `bet_partner`, `bet_type`))",
      "CREATE TABLE IF NOT EXISTS `stats` (`match_id` INTEGER NOT NULL, `t` INTEGER NOT NULL, `period` INTEGER NOT NULL, `h_val` INTEGER NOT NULL, `a_val` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `percentage` INTEGER NOT NULL, PRIMARY KEY(`match_id`, `t`, `period`))",
      "CREATE TABLE IF NOT EXISTS `lineups` (`match_id` INTEGER NOT NULL, `team` INTEGER NOT NULL, `shirt_number` INTEGER NOT NULL, `position` INTEGER NOT NULL, `player` TEXT NOT NULL, `player_nat` TEXT NOT NULL, `substitute` INTEGER NOT NULL, `captain` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`match_id`, `team`, `shirt_number`), FOREIGN KEY(`match_id`) REFERENCES `matches_info`(`match_id`) ON UPDATE NO ACTION ON DELETE CASCADE)"
  };

  // Captures the table name at the start of a CREATE TABLE statement. onValidateSchema applies it
  // with lookingAt, so the index statements, which begin with CREATE INDEX or CREATE UNIQUE INDEX,
  // do not match and are skipped.
  private static final Pattern TABLE = Pattern.compile("CREATE TABLE IF NOT EXISTS `(\\w+)`");

  // Captures a column name only when a backtick-quoted word is followed by a space and a type.
  // Names inside PRIMARY KEY(...), FOREIGN KEY(...) and REFERENCES `seasons`(`id`) are not picked
  // up, because a bracket follows them. For the app_config statement it finds name and value. Only
  // the three types used in SCHEMA are recognised, so a column declared with any other type would
  // be left out of the expected set.
  private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (?:INTEGER|TEXT|REAL)");

  /**
   * Creates every table and index of version 12. Used by onCreate and by the migrations, which
   * drop the old tables first.
   */
  static void createTables(SupportSQLiteDatabase _db) {
    // Statements run in array order, so each table is created before its indices. The IF NOT
    // EXISTS clauses let this run against a file that already has some of the tables without
    // failing, but an existing table keeps its old columns. The unique index on
    // matches_info.match_id is what lets lineups use match_id as a foreign-key parent, because
    // SQLite requires the parent column to be a primary key or to carry a unique index.
    for (String _sql : SCHEMA) {
      _db.execSQL(_sql);
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries version 12. RoomOpenHelper calls createAllTables and then onCreate on a
    // new file, dropAllTables when it rebuilds the file instead of migrating, onValidateSchema to
    // check the result of a migration, and onOpen once the file is ready.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The tables are created first, then the master table with its single row under id 42.
        // Because the insert is INSERT OR REPLACE, running this again still leaves one row, and
        // that row carries the current hash.
        createTables(_db);
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the tables in TABLES order; IF EXISTS keeps a file that lacks some of these tables
        // from failing. Registered callbacks hear about the destructive migration only after every
        // table is gone.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks registered on the builder see a file that
        // already holds every table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // work against this connection.
        mDatabase = _db;
        // The cascades of the foreign keys need this on every connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables that createInvalidationTracker
        // registered.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing runs around a migration, so both of these hooks are left empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Each table must hold exactly the columns that SCHEMA gives it.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Only table statements count. For each one, the column names found in its SQL form the
        // expected set, and the names that TableInfo reads from the file form the found set.
        // Types, nullability, defaults, keys and indices are not compared.
        for (String _sql : SCHEMA) {
          final Matcher _table = TABLE.matcher(_sql);
          if (!_table.lookingAt()) {
            continue;
          }
          final Set<String> _expected = new HashSet<String>();
          final Matcher _column = COLUMN.matcher(_sql);
          while (_column.find()) {
            _expected.add(_column.group(1));
          }
          final Set<String> _found = TableInfo.read(_db, _table.group(1)).columns.keySet();
          // Set equality means an extra column in the file fails just as a missing one does. For
          // example, if the file's app_config had name, value and kind, the expected set {name,
          // value} would differ from the found set {name, value, kind}. The first table that
          // mismatches is reported by name with both sets, and the tables after it are not
          // checked.
          if (!_expected.equals(_found)) {
            return new RoomOpenHelper.ValidationResult(false, _table.group(1) + "\n Expected: " + _expected + "\n Found: " + _found);
          }
        }
        // Reached only when every table statement matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name and context come from the builder configuration. The factory supplied there
    // builds the actual helper, and the RoomOpenHelper above receives that helper's create,
    // upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables named here are observed for changes, so a table missing from TABLES would
    // never notify observers.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws if this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks are put off until commit, so deleting seasons before tabs, tables and
      // the other child tables in TABLES order cannot fail partway. By commit, every row is gone
      // and nothing is left to violate a key.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Success is marked before the finally block, so every delete commits together. If any
      // delete throws, endTransaction rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint copies the write-ahead log back into the
      // main file, and VACUUM then shrinks that file. VACUUM cannot run inside a transaction, so
      // it is skipped while a caller's own enclosing transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IncrementDao getIncrementDao() {
    // The unlocked read serves every call after the first without taking the lock.
    if (_incrementDao != null) {
      return _incrementDao;
    } else {
      // Locks on the database object itself, the same monitor every getter here uses. The field is
      // read again inside the lock because another thread may have created the DAO between the
      // first check and taking the lock.
      synchronized(this) {
        if(_incrementDao == null) {
          _incrementDao = new IncrementDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the instance stored in the field,
        // whichever thread created it.
        return _incrementDao;
      }
    }
  }

  @Override
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          // app_config is keyed by name alone, and its value column may hold null.
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  @Override
  public TabDao getTabDao() {
    if (_tabDao != null) {
      return _tabDao;
    } else {
      synchronized(this) {
        if(_tabDao == null) {
          // Deleting a season cascades to its tabs rows, since onOpen turns foreign keys on. The
          // index on league_id is a lookup aid only and carries no link.
          _tabDao = new TabDao_Impl(this);
        }
        return _tabDao;
      }
    }
  }

  @Override
  public TabNamesDao getTabNamesDao() {
    if (_tabNamesDao != null) {
      return _tabNamesDao;
    } else {
      synchronized(this) {
        if(_tabNamesDao == null) {
          _tabNamesDao = new TabNamesDao_Impl(this);
        }
        return _tabNamesDao;
      }
    }
  }

  @Override
  public TabsWeeksDao getTabsWeeksDao() {
    if (_tabsWeeksDao != null) {
      return _tabsWeeksDao;
    } else {
      synchronized(this) {
        if(_tabsWeeksDao == null) {
          // tabs_weeks rows also go with their season by cascade. The primary key tab, season_id,
          // week allows one row per tab per week in a season.
          _tabsWeeksDao = new TabsWeeksDao_Impl(this);
        }
        return _tabsWeeksDao;
      }
    }
  }

  @Override
  public TabsTablesDao getTabsTablesDao() {
    if (_tabsTablesDao != null) {
      return _tabsTablesDao;
    } else {
      synchronized(this) {
        if(_tabsTablesDao == null) {
          // tabs_tables rows cascade with their season as well. The extra index on season_id and
          // round serves lookups that start from the season rather than the tab.
          _tabsTablesDao = new TabsTablesDao_Impl(this);
        }
        return _tabsTablesDao;
      }
    }
  }

  @Override
  public FixtureDao getFixtureDao() {
    if (_fixtureDao != null) {
      return _fixtureDao;
    } else {
      synchronized(this) {
        if(_fixtureDao == null) {
          // fixtures carry season_id but no foreign key, so deleting a season leaves its fixtures
          // in place.
          _fixtureDao = new FixtureDao_Impl(this);
        }
        return _fixtureDao;
      }
    }
  }

  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          // events carry match_id with no foreign key to fixtures or matches_info, so nothing
          // removes them when a match goes.
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public TableDao getTableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          // Deleting a tables row cascades to its tables_rows. Deleting a season cascades to its
          // tables and, through them, to their rows.
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  @Override
  public TableNamesDao getTableNamesDao() {
    if (_tableNamesDao != null) {
      return _tableNamesDao;
    } else {
      synchronized(this) {
        if(_tableNamesDao == null) {
          _tableNamesDao = new TableNamesDao_Impl(this);
        }
        return _tableNamesDao;
      }
    }
  }

  @Override
  public TableDescriptionsDao getTableDescriptionsDao() {
    if (_tableDescriptionsDao != null) {
      return _tableDescriptionsDao;
    } else {
      synchronized(this) {
        if(_tableDescriptionsDao == null) {
          _tableDescriptionsDao = new TableDescriptionsDao_Impl(this);
        }
        return _tableDescriptionsDao;
      }
    }
  }

  @Override
  public TableRowDao getTableRowDao() {
    if (_tableRowDao != null) {
      return _tableRowDao;
    } else {
      synchronized(this) {
        if(_tableRowDao == null) {
          // tables_rows is keyed by id and table_id together, so the same id can appear once in
          // each table.
          _tableRowDao = new TableRowDao_Impl(this);
        }
        return _tableRowDao;
      }
    }
  }

  @Override
  public LeagueDao getLeagueDao() {
    if (_leagueDao != null) {
      return _leagueDao;
    } else {
      synchronized(this) {
        if(_leagueDao == null) {
          _leagueDao = new LeagueDao_Impl(this);
        }
        return _leagueDao;
      }
    }
  }

  @Override
  public SeasonDao getSeasonDao() {
    if (_seasonDao != null) {
      return _seasonDao;
    } else {
      synchronized(this) {
        if(_seasonDao == null) {
          // seasons is the parent of tabs, tabs_tables, tabs_weeks, tables and top_scorers, which
          // are removed together with it. matches_info points at seasons with ON DELETE NO ACTION,
          // so while foreign keys are on, deleting a season that still has match info is rejected.
          _seasonDao = new SeasonDao_Impl(this);
        }
        return _seasonDao;
      }
    }
  }

  @Override
  public WeekNamesDao getWeekNamesDao() {
    if (_weekNamesDao != null) {
      return _weekNamesDao;
    } else {
      synchronized(this) {
        if(_weekNamesDao == null) {
          _weekNamesDao = new WeekNamesDao_Impl(this);
        }
        return _weekNamesDao;
      }
    }
  }

  @Override
  public CommandDao getCommandDao() {
    if (_commandDao != null) {
      return _commandDao;
    } else {
      synchronized(this) {
        if(_commandDao == null) {
          _commandDao = new CommandDao_Impl(this);
        }
        return _commandDao;
      }
    }
  }

  @Override
  public CommandNamesDao getCommandNamesDao() {
    if (_commandNamesDao != null) {
      return _commandNamesDao;
    } else {
      synchronized(this) {
        if(_commandNamesDao == null) {
          _commandNamesDao = new CommandNamesDao_Impl(this);
        }
        return _commandNamesDao;
      }
    }
  }

  @Override
  public PushGroupDao getPushGroupDao() {
    if (_pushGroupDao != null) {
      return _pushGroupDao;
    } else {
      synchronized(this) {
        if(_pushGroupDao == null) {
          // push_weeks, push_group_names and push_commands name a push_group but have no foreign
          // key. Removing a group therefore leaves their rows in place unless they are deleted as
          // well.
          _pushGroupDao = new PushGroupDao_Impl(this);
        }
        return _pushGroupDao;
      }
    }
  }

  @Override
  public PushWeeksDao getPushWeeksDao() {
    if (_pushWeeksDao != null) {
      return _pushWeeksDao;
    } else {
      synchronized(this) {
        if(_pushWeeksDao == null) {
          _pushWeeksDao = new PushWeeksDao_Impl(this);
        }
        return _pushWeeksDao;
      }
    }
  }

  @Override
  public PushGroupsNamesDao getPushGroupsNamesDao() {
    if (_pushGroupsNamesDao != null) {
      return _pushGroupsNamesDao;
    } else {
      synchronized(this) {
        if(_pushGroupsNamesDao == null) {
          _pushGroupsNamesDao = new PushGroupsNamesDao_Impl(this);
        }
        return _pushGroupsNamesDao;
      }
    }
  }

  @Override
  public PushCommandsDao getPushCommandsDao() {
    if (_pushCommandsDao != null) {
      return _pushCommandsDao;
    } else {
      synchronized(this) {
        if(_pushCommandsDao == null) {
          _pushCommandsDao = new PushCommandsDao_Impl(this);
        }
        return _pushCommandsDao;
      }
    }
  }

  @Override
  public AdDao getAdDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public AdsNamesDao getAdsNamesDao() {
    if (_adsNamesDao != null) {
      return _adsNamesDao;
    } else {
      synchronized(this) {
        if(_adsNamesDao == null) {
          _adsNamesDao = new AdsNamesDao_Impl(this);
        }
        return _adsNamesDao;
      }
    }
  }

  @Override
  public TopScorerDao getTopScorerDao() {
    if (_topScorerDao != null) {
      return _topScorerDao;
    } else {
      synchronized(this) {
        if(_topScorerDao == null) {
          // top_scorers holds one row per person per season, and its rows are removed with their
          // season by cascade.
          _topScorerDao = new TopScorerDao_Impl(this);
        }
        return _topScorerDao;
      }
    }
  }

  @Override
  public MatchInfoDao getMatchInfoDao() {
    if (_matchInfoDao != null) {
      return _matchInfoDao;
    } else {
      synchronized(this) {
        if(_matchInfoDao == null) {
          // The unique index on match_id allows each match_id only once across all seasons, even
          // though the primary key pairs it with season_id. Deleting a matches_info row cascades
          // to its lineups.
          _matchInfoDao = new MatchInfoDao_Impl(this);
        }
        return _matchInfoDao;
      }
    }
  }

  @Override
  public BetDao getBetDao() {
    if (_betDao != null) {
      return _betDao;
    } else {
      synchronized(this) {
        if(_betDao == null) {
          _betDao = new BetDao_Impl(this);
        }
        return _betDao;
      }
    }
  }

  @Override
  public StatsDao getStatsDao() {
    if (_statsDao != null) {
      return _statsDao;
    } else {
      synchronized(this) {
        if(_statsDao == null) {
          // stats holds one row per match, t and period, and has no foreign key, so its rows
          // outlive the match they describe.
          _statsDao = new StatsDao_Impl(this);
        }
        return _statsDao;
      }
    }
  }

  @Override
  public LineupsDao getLineupsDao() {
    if (_lineupsDao != null) {
      return _lineupsDao;
    } else {
      synchronized(this) {
        if(_lineupsDao == null) {
          // While foreign keys are on, inserting a lineups row whose match_id has no matches_info
          // row fails, so the match info has to be saved first.
          _lineupsDao = new LineupsDao_Impl(this);
        }
        return _lineupsDao;
      }
    }
  }
}
