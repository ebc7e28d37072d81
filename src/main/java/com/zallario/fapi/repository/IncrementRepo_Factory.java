/*
 * Builds IncrementRepo objects from a set of injected Provider handles, one per dependency of the
 * repository. The constructor and the static create method only store those handles. Each call to
 * get() asks every provider for a value in declaration order and passes the results to
 * newInstance. newInstance casts the two repository arguments back to their concrete types, then
 * calls the IncrementRepo constructor directly. The object stays immutable after construction, so
 * the only shared state is whatever the supplied providers themselves hold.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.BetDao;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.db.dao.LineupsDao;
import com.zallario.fapi.db.dao.MatchInfoDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.StatsDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.db.dao.TableRowDao;
import com.zallario.fapi.db.dao.TabsTablesDao;
import com.zallario.fapi.db.dao.TabsWeeksDao;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.db.dao.names.AdsNamesDao;
import com.zallario.fapi.db.dao.names.CommandNamesDao;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;
import com.zallario.fapi.db.dao.names.TabNamesDao;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;
import com.zallario.fapi.db.dao.names.TableNamesDao;
import com.zallario.fapi.db.dao.names.WeekNamesDao;
import com.zallario.fapi.db.dao.push.PushCommandsDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.db.dao.push.PushWeeksDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the dagger Factory contract, so callers see it as a Provider of IncrementRepo. Every
 * get() runs the IncrementRepo constructor anew with whatever the providers hand back at that
 * moment.
 */
public final class IncrementRepo_Factory implements Factory<IncrementRepo> {
  /**
   * Each field keeps the Provider itself, not a resolved value. A dependency is looked up only
   * when get() runs, and again on every later get().
   */
  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<LeagueDao> leagueDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<WeekNamesDao> weekNamesDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<TabNamesDao> tabNamesDaoProvider;

  private final Provider<TabsTablesDao> tabsTablesDaoProvider;

  private final Provider<TabsWeeksDao> tabsWeeksDaoProvider;

  private final Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider;

  private final Provider<PushWeeksDao> pushWeeksDaoProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  private final Provider<PushCommandsDao> pushCommandsDaoProvider;

  private final Provider<CommandDao> commandDaoProvider;

  private final Provider<CommandNamesDao> commandNamesDaoProvider;

  private final Provider<TableDao> tableDaoProvider;

  private final Provider<TableRowDao> tableRowDaoProvider;

  private final Provider<TableNamesDao> tableNamesDaoProvider;

  private final Provider<TableDescriptionsDao> tableDescriptionsDaoProvider;

  /**
   * Handed to newInstance as a plain Object and cast to FixturesRepo there, so a provider that
   * yields another type fails with a ClassCastException at get() time.
   */
  private final Provider<FixturesRepo> fixturesRepoProvider;

  private final Provider<MatchInfoDao> matchInfoDaoProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<AdsNamesDao> adsNamesDaoProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<BetDao> betDaoProvider;

  private final Provider<StatsDao> statsDaoProvider;

  private final Provider<LineupsDao> lineupsDaoProvider;

  private final Provider<TopScorerDao> topScorerDaoProvider;

  /**
   * Boxed Integer provider for the int app_id constructor argument. get() unboxes it with
   * intValue(), so a provider that returns null throws a NullPointerException instead of passing a
   * default such as 0.
   */
  private final Provider<Integer> app_idProvider;

  /**
   * Parameter order here must match the field list, create, and the argument order used in get().
   * A swap between two providers of the same declared type would still compile but wire the wrong
   * dependency.
   */
  public IncrementRepo_Factory(Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider, Provider<LeagueDao> leagueDaoProvider,
      Provider<SeasonDao> seasonDaoProvider, Provider<WeekNamesDao> weekNamesDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<TabNamesDao> tabNamesDaoProvider,
      Provider<TabsTablesDao> tabsTablesDaoProvider, Provider<TabsWeeksDao> tabsWeeksDaoProvider,
      Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider,
      Provider<PushWeeksDao> pushWeeksDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<PushCommandsDao> pushCommandsDaoProvider, Provider<CommandDao> commandDaoProvider,
      Provider<CommandNamesDao> commandNamesDaoProvider, Provider<TableDao> tableDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<TableNamesDao> tableNamesDaoProvider,
      Provider<TableDescriptionsDao> tableDescriptionsDaoProvider,
      Provider<FixturesRepo> fixturesRepoProvider, Provider<MatchInfoDao> matchInfoDaoProvider,
      Provider<AdDao> adDaoProvider, Provider<AdsNamesDao> adsNamesDaoProvider,
      Provider<EventDao> eventDaoProvider, Provider<BetDao> betDaoProvider,
      Provider<StatsDao> statsDaoProvider, Provider<LineupsDao> lineupsDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider, Provider<Integer> app_idProvider) {
    // Only assignments happen here, with no calls to get() and no null checks. Building the
    // factory therefore has no side effects on any DAO or repository, and a bad provider shows up
    // only when get() is first called.
    this.dataRepoProvider = dataRepoProvider;
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.leagueDaoProvider = leagueDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.weekNamesDaoProvider = weekNamesDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.tabNamesDaoProvider = tabNamesDaoProvider;
    this.tabsTablesDaoProvider = tabsTablesDaoProvider;
    this.tabsWeeksDaoProvider = tabsWeeksDaoProvider;
    this.pushGroupsNamesDaoProvider = pushGroupsNamesDaoProvider;
    this.pushWeeksDaoProvider = pushWeeksDaoProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.pushCommandsDaoProvider = pushCommandsDaoProvider;
    this.commandDaoProvider = commandDaoProvider;
    this.commandNamesDaoProvider = commandNamesDaoProvider;
    this.tableDaoProvider = tableDaoProvider;
    this.tableRowDaoProvider = tableRowDaoProvider;
    this.tableNamesDaoProvider = tableNamesDaoProvider;
    this.tableDescriptionsDaoProvider = tableDescriptionsDaoProvider;
    this.fixturesRepoProvider = fixturesRepoProvider;
    this.matchInfoDaoProvider = matchInfoDaoProvider;
    this.adDaoProvider = adDaoProvider;
    this.adsNamesDaoProvider = adsNamesDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.betDaoProvider = betDaoProvider;
    this.statsDaoProvider = statsDaoProvider;
    this.lineupsDaoProvider = lineupsDaoProvider;
    this.topScorerDaoProvider = topScorerDaoProvider;
    this.app_idProvider = app_idProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are queried in exactly this order.
   * That order matters only if one provider's get() depends on another having run.
   */
  @Override
  public IncrementRepo get() {
    // Delegates to newInstance rather than calling the constructor itself, so both paths share the
    // same casts. app_idProvider.get().intValue() turns the boxed value into the int the
    // constructor expects; for example, a provider returning 7 yields app_id 7.
    return newInstance(dataRepoProvider.get(), appConfigDaoProvider.get(), leagueDaoProvider.get(), seasonDaoProvider.get(), weekNamesDaoProvider.get(), tabDaoProvider.get(), tabNamesDaoProvider.get(), tabsTablesDaoProvider.get(), tabsWeeksDaoProvider.get(), pushGroupsNamesDaoProvider.get(), pushWeeksDaoProvider.get(), pushGroupDaoProvider.get(), pushCommandsDaoProvider.get(), commandDaoProvider.get(), commandNamesDaoProvider.get(), tableDaoProvider.get(), tableRowDaoProvider.get(), tableNamesDaoProvider.get(), tableDescriptionsDaoProvider.get(), fixturesRepoProvider.get(), matchInfoDaoProvider.get(), adDaoProvider.get(), adsNamesDaoProvider.get(), eventDaoProvider.get(), betDaoProvider.get(), statsDaoProvider.get(), lineupsDaoProvider.get(), topScorerDaoProvider.get(), app_idProvider.get().intValue());
  }

  /**
   * Static equivalent of the constructor with the same parameter list and order. It lets wiring
   * code obtain the factory without using new.
   */
  public static IncrementRepo_Factory create(Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider, Provider<LeagueDao> leagueDaoProvider,
      Provider<SeasonDao> seasonDaoProvider, Provider<WeekNamesDao> weekNamesDaoProvider,
      Provider<TabDao> tabDaoProvider, Provider<TabNamesDao> tabNamesDaoProvider,
      Provider<TabsTablesDao> tabsTablesDaoProvider, Provider<TabsWeeksDao> tabsWeeksDaoProvider,
      Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider,
      Provider<PushWeeksDao> pushWeeksDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<PushCommandsDao> pushCommandsDaoProvider, Provider<CommandDao> commandDaoProvider,
      Provider<CommandNamesDao> commandNamesDaoProvider, Provider<TableDao> tableDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<TableNamesDao> tableNamesDaoProvider,
      Provider<TableDescriptionsDao> tableDescriptionsDaoProvider,
      Provider<FixturesRepo> fixturesRepoProvider, Provider<MatchInfoDao> matchInfoDaoProvider,
      Provider<AdDao> adDaoProvider, Provider<AdsNamesDao> adsNamesDaoProvider,
      Provider<EventDao> eventDaoProvider, Provider<BetDao> betDaoProvider,
      Provider<StatsDao> statsDaoProvider, Provider<LineupsDao> lineupsDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider, Provider<Integer> app_idProvider) {
    // Returns a fresh factory on every call, and no provider is invoked here.
    return new IncrementRepo_Factory(dataRepoProvider, appConfigDaoProvider, leagueDaoProvider, seasonDaoProvider, weekNamesDaoProvider, tabDaoProvider, tabNamesDaoProvider, tabsTablesDaoProvider, tabsWeeksDaoProvider, pushGroupsNamesDaoProvider, pushWeeksDaoProvider, pushGroupDaoProvider, pushCommandsDaoProvider, commandDaoProvider, commandNamesDaoProvider, tableDaoProvider, tableRowDaoProvider, tableNamesDaoProvider, tableDescriptionsDaoProvider, fixturesRepoProvider, matchInfoDaoProvider, adDaoProvider, adsNamesDaoProvider, eventDaoProvider, betDaoProvider, statsDaoProvider, lineupsDaoProvider, topScorerDaoProvider, app_idProvider);
  }

  /**
   * Lets callers build an IncrementRepo from already-resolved values without any providers.
   * dataRepo and fixturesRepo are typed as Object, so the compiler does not check them at this
   * call site; only the casts below do.
   */
  public static IncrementRepo newInstance(Object dataRepo, AppConfigDao appConfigDao,
      LeagueDao leagueDao, SeasonDao seasonDao, WeekNamesDao weekNamesDao, TabDao tabDao,
      TabNamesDao tabNamesDao, TabsTablesDao tabsTablesDao, TabsWeeksDao tabsWeeksDao,
      PushGroupsNamesDao pushGroupsNamesDao, PushWeeksDao pushWeeksDao, PushGroupDao pushGroupDao,
      PushCommandsDao pushCommandsDao, CommandDao commandDao, CommandNamesDao commandNamesDao,
      TableDao tableDao, TableRowDao tableRowDao, TableNamesDao tableNamesDao,
      TableDescriptionsDao tableDescriptionsDao, Object fixturesRepo,
      MatchInfoDao matchInfoDao, AdDao adDao, AdsNamesDao adsNamesDao, EventDao eventDao,
      BetDao betDao, StatsDao statsDao, LineupsDao lineupsDao, TopScorerDao topScorerDao,
      int app_id) {
    // The casts to DataRepo and FixturesRepo are the only runtime type checks on those two
    // arguments. The remaining arguments pass through unchanged in the same order as the
    // parameters, ending with the primitive app_id.
    return new IncrementRepo((DataRepo) dataRepo, appConfigDao, leagueDao, seasonDao, weekNamesDao, tabDao, tabNamesDao, tabsTablesDao, tabsWeeksDao, pushGroupsNamesDao, pushWeeksDao, pushGroupDao, pushCommandsDao, commandDao, commandNamesDao, tableDao, tableRowDao, tableNamesDao, tableDescriptionsDao, (FixturesRepo) fixturesRepo, matchInfoDao, adDao, adsNamesDao, eventDao, betDao, statsDao, lineupsDao, topScorerDao, app_id);
  }
}
