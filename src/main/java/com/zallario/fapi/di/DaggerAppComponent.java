/*
 * Builds and holds the app's object graph: Builder takes the application object, and initialize
 * links providers for context, preferences, database and DAOs, network clients, repositories and
 * view models into one dependency chain. Providers wrapped in DoubleCheck create their object on
 * the first get() and return that same object for the life of the component, while unwrapped ones
 * build a new object on every call. The application receives a dispatcher keyed by activity class,
 * and MainActivity, SettingsActivity and TestActivity each get their own subcomponent. The first
 * two build fragment injectors keyed by fragment class, and these reach back into the shared
 * providers through DaggerAppComponent.this. initialize only links providers together, and nothing
 * is constructed until an inject method calls get().
 */
package com.zallario.fapi.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.AndroidApplication_MembersInjector;
import com.zallario.fapi.AppConfig;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.AppExecutors_Factory;
import com.zallario.fapi.api.ApiService;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.billing.AppSKU;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.BetDao;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;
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
import com.zallario.fapi.repository.DataRepo_Factory;
import com.zallario.fapi.repository.FixturesRepo_Factory;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.GlobalIncrementsRepo_Factory;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.repository.IncrementRepo_Factory;
import com.zallario.fapi.ui.AdsActivity_MembersInjector;
import com.zallario.fapi.ui.BaseActivity_MembersInjector;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.MainActivity_MembersInjector;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.TestActivity;
import com.zallario.fapi.ui.common.UiPresenter;
import com.zallario.fapi.ui.common.UiPresenter_Factory;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.HiddenFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.ui.fragments.SettingsFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;
import com.zallario.fapi.ui.fragments.match_info.LineupsFragment;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.ui.navigation.NavigationController_Factory;
import com.zallario.fapi.ui.navigation.NavigationController_MembersInjector;
import com.zallario.fapi.util.NetworkService;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.util.Screen_Factory;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel_Factory;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel_Factory;
import com.zallario.fapi.viewmodels.FixtureViewModel;
import com.zallario.fapi.viewmodels.FixtureViewModel_Factory;
import com.zallario.fapi.viewmodels.HelperViewModel;
import com.zallario.fapi.viewmodels.HelperViewModel_Factory;
import com.zallario.fapi.viewmodels.MainViewModel;
import com.zallario.fapi.viewmodels.MainViewModel_Factory;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel_Factory;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel_Factory;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel_Factory;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel_Factory;
import com.zallario.fapi.viewmodels.TodayMatchesViewModel;
import com.zallario.fapi.viewmodels.TodayMatchesViewModel_Factory;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel_Factory;
import com.zallario.fapi.viewmodels.ViewModelFactory;
import com.zallario.fapi.viewmodels.ViewModelFactory_Factory;
import com.zallario.fapi.viewmodels.WeeksDataViewModel;
import com.zallario.fapi.viewmodels.WeeksDataViewModel_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw Provider fields and the (Provider) casts that put providers of specific types into maps of
 * Provider<ViewModel> or Provider<AndroidInjector.Factory<?>> would each raise warnings, because
 * Java generics do not treat a Provider<TablesViewModel> as a Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Returns the application object given to the builder on every get(). The context, database, FCM
  // view model and network service providers all start from it.
  private Provider<AndroidApplication> applicationProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  // Cached tablet flag derived from the application context. MainViewModel and the network service
  // both read this one provider, so they always see the same value.
  private Provider<Boolean> provideIsTabletProvider;

  // Cached Integer from the module, computed once from the context. It goes to
  // TodayMatchesViewModel, HelperViewModel, IncrementRepo, the network service and
  // OpenMatchFragment, so all of them agree on it.
  private Provider<Integer> provideAppIdProvider;

  private Provider<String> provideApiDomainProvider;

  // Cached API client built from the plain API domain string and used by FCMViewModel and
  // HelperViewModel. The repositories use provideWebServiceProvider instead.
  private Provider<ApiService> provideApiServiceProvider;

  // Cached database. Every DAO provider in initialize reads from this one, so all DAOs in a
  // component come from the same database object.
  private Provider<AppDatabase> provideDbProvider;

  private Provider<PushGroupDao> providePushGroupDaoProvider;

  // Cached executor holder with no inputs of its own. View models, repositories and MainActivity
  // all receive this single instance.
  private Provider<AppExecutors> appExecutorsProvider;

  // Cached Screen with no inputs. FCMViewModel and every BaseActivity injection receive the same
  // object.
  private Provider<Screen> screenProvider;

  private Provider<FCMViewModel> fCMViewModelProvider;

  // Not wrapped in DoubleCheck, so each get() makes a new SettingsViewModel.
  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<TabDao> provideTabDaoProvider;

  private Provider<SeasonDao> provideSeasonDaoProvider;

  private Provider<TopScorerDao> provideTopScorerDaoProvider;

  private Provider<AdDao> provideAdDaoProvider;

  // Unscoped: each request builds a new TabsViewModel over the cached DAOs.
  private Provider<TabsViewModel> tabsViewModelProvider;

  private Provider<TableDao> provideTableDaoProvider;

  // Unscoped: each get() constructs a new TablesViewModel. The view model map does not use this
  // field directly; it uses the cached bindTablesViewModelProvider built on top of it.
  private Provider<TablesViewModel> tablesViewModelProvider;

  private Provider<TopScorersViewModel> topScorersViewModelProvider;

  private Provider<FixtureDao> provideFixtureDaoProvider;

  private Provider<MatchesViewModel> matchesViewModelProvider;

  private Provider<TodayMatchesViewModel> todayMatchesViewModelProvider;

  private Provider<FixtureViewModel> fixtureViewModelProvider;

  private Provider<WeeksDataViewModel> weeksDataViewModelProvider;

  private Provider<HelperViewModel> helperViewModelProvider;

  // Twelve entries mapping a view model class to the provider that builds it. The view model
  // factory resolves a requested class through this map, so a class missing here cannot be
  // produced by the factory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached factory over the map above. Every activity and fragment injection in the component
  // receives this same factory object.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  // These three providers are the only values in the application-level activity map, so an
  // activity class not listed there has no injector in this component.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory> testActivitySubcomponentFactoryProvider;

  private Provider<AppConfigDao> provideAppConfigDaoProvider;

  // Cached wrapper over tablesViewModelProvider. Because the map holds this wrapper, every
  // TablesViewModel the factory hands out is the same object, even though the inner provider alone
  // would make a new one each time. The three other bind fields below work the same way for their
  // view models.
  private Provider<ViewModel> bindTablesViewModelProvider;

  private Provider<ViewModel> bindTopScorersViewModelProvider;

  private Provider<ViewModel> bindFixtureViewModelProvider;

  private Provider<ViewModel> bindWeeksDataViewModelProvider;

  private Provider<IncrementDao> provideIncrementDaoProvider;

  private Provider<String> provideApiCacheDomainProvider;

  private Provider<WebService> provideWebServiceProvider;

  // Declared without a type argument and consumed only by IncrementRepo_Factory. The compiler
  // therefore cannot check what it yields at that call site.
  private Provider dataRepoProvider;

  private Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  // Cached network service. Building it pulls in the config view model, both increment
  // repositories and, through IncrementRepo, nearly every DAO.
  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<LeagueDao> provideLeagueDaoProvider;

  private Provider<WeekNamesDao> provideWeekNamesDaoProvider;

  private Provider<TabNamesDao> provideTabNamesDaoProvider;

  private Provider<TabsTablesDao> provideTabsTablesDaoProvider;

  private Provider<TabsWeeksDao> provideTabsWeeksDaoProvider;

  private Provider<PushGroupsNamesDao> providePushGroupsNamesDaoProvider;

  private Provider<PushWeeksDao> providePushWeeksDaoProvider;

  private Provider<PushCommandsDao> providePushCommandsDaoProvider;

  private Provider<CommandDao> provideCommandDaoProvider;

  private Provider<CommandNamesDao> provideCommandNamesDaoProvider;

  private Provider<TableRowDao> provideTableRowDaoProvider;

  private Provider<TableNamesDao> provideTableNamesDaoProvider;

  private Provider<TableDescriptionsDao> provideTableDescriptionsDaoProvider;

  // Untyped like dataRepoProvider. It is consumed only by IncrementRepo_Factory.
  private Provider fixturesRepoProvider;

  private Provider<MatchInfoDao> provideMatchInfoDaoProvider;

  private Provider<AdsNamesDao> provideAdsNamesDaoProvider;

  private Provider<EventDao> provideEventDaoProvider;

  private Provider<BetDao> provideBetDaoProvider;

  private Provider<StatsDao> provideStatsDaoProvider;

  private Provider<LineupsDao> provideLineupsDaoProvider;

  private Provider<Integer> provideApiVersionProvider;

  // Cached repository with twenty-nine inputs. Each of them must be assigned in initialize before
  // the line that creates it.
  private Provider<IncrementRepo> incrementRepoProvider;

  private Provider<AppSKU> provideAppSKUProvider;

  // All wiring happens in initialize. At this point providers only reference each other, and no
  // database, client or view model exists yet.
  private DaggerAppComponent(AppModule appModuleParam, AndroidApplication applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  // Entry point for callers. The returned builder must receive the application before build(), or
  // build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new three-entry map from activity class to the provider of that activity's
  // subcomponent factory on every call. The raw (Provider) casts let specific factory providers
  // sit in a map typed for AndroidInjector.Factory<?>.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(TestActivity.class, (Provider) testActivitySubcomponentFactoryProvider)
        .build();
  }

  // Pairs the class-keyed map with an empty string-keyed map, so lookups go by class only. A fresh
  // dispatcher is built each call, but every one shares the same factory providers.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Fields are assigned in dependency order because each create call stores the provider
  // references it receives at that moment. Passing a field before it is assigned would store null
  // and fail on the first get(). For example, provideDbProvider must precede every DAO line that
  // takes it, and those DAO lines must precede the view models and repositories that take the
  // DAOs.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final AndroidApplication applicationParam) {
    // Each get() returns a new factory. A factory keeps no state besides its link to this
    // component, which it uses to reach the shared providers.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get(
          ) {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.testActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory get() {
        return new TestActivitySubcomponentFactory();
      }
    };
    // Wraps the existing application object so it can be passed wherever a Provider is expected;
    // no copy is made.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Cached context. The tablet flag, analytics, preferences, API domain, app id, app config,
    // cache domain, API version and SKU providers are all built from it, so it must be assigned
    // before any of them.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam, (applicationProvider)));
    this.provideIsTabletProvider = DoubleCheck.provider(AppModule_ProvideIsTabletFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // MainViewModel is cached for the whole component rather than per activity, so every request
    // the factory makes for it returns the same object.
    this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(provideIsTabletProvider, provideAnalyticsProvider, provideSharedPreferencesProvider));
    // The database is built from the application object directly, not from the context provider.
    // DoubleCheck keeps it unopened until some DAO is first requested.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideAppConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideAppConfigDaoFactory.create(appModuleParam, provideDbProvider));
    // ConfigViewModel appears both in the view model map and as an input to the network service.
    // Because it is cached, both receive the same instance.
    this.configViewModelProvider = DoubleCheck.provider(ConfigViewModel_Factory.create(provideAppConfigDaoProvider, provideSharedPreferencesProvider));
    // Executors have no inputs, so this line could sit anywhere before their first use at the FCM
    // view model.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.providePushGroupDaoProvider = DoubleCheck.provider(AppModule_ProvidePushGroupDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideApiDomainProvider = DoubleCheck.provider(AppModule_ProvideApiDomainFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModuleParam, provideApiDomainProvider));
    this.screenProvider = DoubleCheck.provider(Screen_Factory.create());
    // Cached like MainViewModel, so the FCM view model made on first request is reused for the
    // component's life. It shares the executors, push group DAO, API client, Screen and
    // preferences with every other holder of those providers.
    this.fCMViewModelProvider = DoubleCheck.provider(FCMViewModel_Factory.create(applicationProvider, appExecutorsProvider, providePushGroupDaoProvider, provideApiServiceProvider, screenProvider, provideSharedPreferencesProvider));
    // Left unwrapped, so the factory gives a fresh SettingsViewModel on each request; only the
    // push group DAO behind it is shared.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(providePushGroupDaoProvider);
    this.provideTabDaoProvider = DoubleCheck.provider(AppModule_ProvideTabDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideSeasonDaoProvider = DoubleCheck.provider(AppModule_ProvideSeasonDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTopScorerDaoProvider = DoubleCheck.provider(AppModule_ProvideTopScorerDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideAdDaoProvider = DoubleCheck.provider(AppModule_ProvideAdDaoFactory.create(appModuleParam, provideDbProvider));
    // A fresh TabsViewModel per request, but its four DAOs are the cached ones, so separate
    // instances read through the same DAO objects.
    this.tabsViewModelProvider = TabsViewModel_Factory.create(provideTabDaoProvider, provideSeasonDaoProvider, provideTopScorerDaoProvider, provideAdDaoProvider);
    this.provideTableDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDaoFactory.create(appModuleParam, provideDbProvider));
    this.tablesViewModelProvider = TablesViewModel_Factory.create(provideTableDaoProvider);
    // The DoubleCheck wrapper makes the first TablesViewModel built through the map the one every
    // later request receives. DoubleCheck uses double-checked locking, so two threads asking at
    // once still get a single instance.
    this.bindTablesViewModelProvider = DoubleCheck.provider((Provider) tablesViewModelProvider);
    this.topScorersViewModelProvider = TopScorersViewModel_Factory.create(provideTopScorerDaoProvider);
    this.bindTopScorersViewModelProvider = DoubleCheck.provider((Provider) topScorersViewModelProvider);
    this.provideFixtureDaoProvider = DoubleCheck.provider(AppModule_ProvideFixtureDaoFactory.create(appModuleParam, provideDbProvider));
    // MatchesViewModel and TodayMatchesViewModel both take the fixture DAO, which is why that DAO
    // is assigned on the line just above.
    this.matchesViewModelProvider = MatchesViewModel_Factory.create(appExecutorsProvider, provideFixtureDaoProvider, providePushGroupDaoProvider);
    // Assigned here because TodayMatchesViewModel on the next line is the first to take it. Only
    // the dependency order matters, not grouping.
    this.provideAppIdProvider = DoubleCheck.provider(AppModule_ProvideAppIdFactory.create(appModuleParam, provideApplicationContextProvider));
    this.todayMatchesViewModelProvider = TodayMatchesViewModel_Factory.create(appExecutorsProvider, provideFixtureDaoProvider, providePushGroupDaoProvider, provideAppIdProvider);
    this.fixtureViewModelProvider = FixtureViewModel_Factory.create(provideFixtureDaoProvider);
    this.bindFixtureViewModelProvider = DoubleCheck.provider((Provider) fixtureViewModelProvider);
    this.weeksDataViewModelProvider = WeeksDataViewModel_Factory.create(provideFixtureDaoProvider);
    this.bindWeeksDataViewModelProvider = DoubleCheck.provider((Provider) weeksDataViewModelProvider);
    this.helperViewModelProvider = HelperViewModel_Factory.create(appExecutorsProvider, provideApiServiceProvider, provideSharedPreferencesProvider, provideAppIdProvider);
    // Of the twelve entries, Main, Config, FCM, Tables, TopScorers, Fixture and WeeksData resolve
    // to cached providers and return one shared instance. Settings, Tabs, Matches, TodayMatches
    // and Helper resolve to unscoped providers and build a new instance per request, giving seven
    // and five. builder(12) sizes the map for exactly these entries.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ConfigViewModel.class, (Provider) configViewModelProvider).put(FCMViewModel.class, (Provider) fCMViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(TabsViewModel.class, (Provider) tabsViewModelProvider).put(TablesViewModel.class, (Provider) bindTablesViewModelProvider).put(TopScorersViewModel.class, (Provider) bindTopScorersViewModelProvider).put(MatchesViewModel.class, (Provider) matchesViewModelProvider).put(TodayMatchesViewModel.class, (Provider) todayMatchesViewModelProvider).put(FixtureViewModel.class, (Provider) bindFixtureViewModelProvider).put(WeeksDataViewModel.class, (Provider) bindWeeksDataViewModelProvider).put(HelperViewModel.class, (Provider) helperViewModelProvider).build();
    // The factory stores the map provider, so the map must be complete before this line.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached AppConfig derived from the context. Every BaseActivity injection and every
    // SettingsFragment receives this same object.
    this.provideAppConfigProvider = DoubleCheck.provider(AppModule_ProvideAppConfigFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideIncrementDaoProvider = DoubleCheck.provider(AppModule_ProvideIncrementDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideApiCacheDomainProvider = DoubleCheck.provider(AppModule_ProvideApiCacheDomainFactory.create(appModuleParam, provideApplicationContextProvider));
    // The repositories talk to this service, which is built from the cache domain. The view models
    // use the API client from the plain domain, and the two are separate cached objects.
    this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create(appModuleParam, provideApiCacheDomainProvider));
    this.provideApiVersionProvider = DoubleCheck.provider(AppModule_ProvideApiVersionFactory.create(appModuleParam, provideApplicationContextProvider));
    // DataRepo and GlobalIncrementsRepo receive the same four inputs, but each is its own cached
    // object.
    this.dataRepoProvider = DoubleCheck.provider(DataRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideApiVersionProvider));
    this.provideLeagueDaoProvider = DoubleCheck.provider(AppModule_ProvideLeagueDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideWeekNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideWeekNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTabNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideTabNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTabsTablesDaoProvider = DoubleCheck.provider(AppModule_ProvideTabsTablesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTabsWeeksDaoProvider = DoubleCheck.provider(AppModule_ProvideTabsWeeksDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePushGroupsNamesDaoProvider = DoubleCheck.provider(AppModule_ProvidePushGroupsNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePushWeeksDaoProvider = DoubleCheck.provider(AppModule_ProvidePushWeeksDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePushCommandsDaoProvider = DoubleCheck.provider(AppModule_ProvidePushCommandsDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideCommandDaoProvider = DoubleCheck.provider(AppModule_ProvideCommandDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideCommandNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideCommandNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableRowDaoProvider = DoubleCheck.provider(AppModule_ProvideTableRowDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideTableNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableDescriptionsDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDescriptionsDaoFactory.create(appModuleParam, provideDbProvider));
    // FixturesRepo reuses the fixture DAO already assigned for the view models, plus the same
    // executors, web service, increment DAO and API version as DataRepo.
    this.fixturesRepoProvider = DoubleCheck.provider(FixturesRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideFixtureDaoProvider, provideApiVersionProvider));
    this.provideMatchInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideMatchInfoDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideAdsNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideAdsNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideEventDaoProvider = DoubleCheck.provider(AppModule_ProvideEventDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideBetDaoProvider = DoubleCheck.provider(AppModule_ProvideBetDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideStatsDaoProvider = DoubleCheck.provider(AppModule_ProvideStatsDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideLineupsDaoProvider = DoubleCheck.provider(AppModule_ProvideLineupsDaoFactory.create(appModuleParam, provideDbProvider));
    // Argument order must match IncrementRepo_Factory's parameters. Most inputs have distinct
    // types, so a swap fails to compile. dataRepoProvider and fixturesRepoProvider are raw,
    // however, so exchanging those two would still compile under the suppressed warnings and only
    // fail at runtime. Every provider in this list is assigned above.
    this.incrementRepoProvider = DoubleCheck.provider(IncrementRepo_Factory.create(dataRepoProvider, provideAppConfigDaoProvider, provideLeagueDaoProvider, provideSeasonDaoProvider, provideWeekNamesDaoProvider, provideTabDaoProvider, provideTabNamesDaoProvider, provideTabsTablesDaoProvider, provideTabsWeeksDaoProvider, providePushGroupsNamesDaoProvider, providePushWeeksDaoProvider, providePushGroupDaoProvider, providePushCommandsDaoProvider, provideCommandDaoProvider, provideCommandNamesDaoProvider, provideTableDaoProvider, provideTableRowDaoProvider, provideTableNamesDaoProvider, provideTableDescriptionsDaoProvider, fixturesRepoProvider, provideMatchInfoDaoProvider, provideAdDaoProvider, provideAdsNamesDaoProvider, provideEventDaoProvider, provideBetDaoProvider, provideStatsDaoProvider, provideLineupsDaoProvider, provideTopScorerDaoProvider, provideAppIdProvider));
    // Shares its inputs with DataRepo but is cached separately.
    this.globalIncrementsRepoProvider = DoubleCheck.provider(GlobalIncrementsRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideApiVersionProvider));
    // The config view model passed here is the same cached provider the view model map uses. The
    // first get() on this provider constructs IncrementRepo, both repositories it depends on and
    // the database behind them.
    this.provideNetworkServiceProvider = DoubleCheck.provider(AppModule_ProvideNetworkServiceFactory.create(appModuleParam, applicationProvider, configViewModelProvider, provideIncrementDaoProvider, incrementRepoProvider, globalIncrementsRepoProvider, provideAppIdProvider, provideIsTabletProvider));
    // Consumed only by MainActivity injection.
    this.provideAppSKUProvider = DoubleCheck.provider(AppModule_ProvideAppSKUFactory.create(appModuleParam, provideApplicationContextProvider));
  }

  @Override
  public void inject(AndroidApplication App) {
    injectAndroidApplication(App);
  }

  // Returns the instance only so the call can be chained. The dispatcher is freshly built but
  // refers to the shared activity factory providers.
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectSetDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // create() rejects a null activity with a NullPointerException from Preconditions.checkNotNull,
  // then returns a subcomponent bound to that activity.
  private final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  // One instance per MainActivity injection. It keeps the activity for the presenter and
  // navigation controller, and owns twelve fragment factory providers, so fragments dispatched
  // through this activity use this subcomponent's factories.
  private final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivity mainActivity;

    private Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory> emptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory> hiddenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory> roundedMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory> singleMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory> singleTableFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory> openMatchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory> topScorersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory> todayMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory> detailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory> statisticsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory> lineupsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * initialize receives the activity but only assigns fragment factory providers. The stored
     * field is read later by getUiPresenter and getNavigationController.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      this.mainActivity = mainActivityParam;
      initialize(mainActivityParam);
    }

    /**
     * Fifteen entries: the parent's three activity providers plus the twelve fragment providers of
     * this subcomponent. newMapBuilder(15) matches that count, and a fragment class absent here
     * has no injector through a MainActivity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider)
          .put(TestActivity.class, (Provider) DaggerAppComponent.this.testActivitySubcomponentFactoryProvider)
          .put(EmptyFragment.class, (Provider) emptyFragmentSubcomponentFactoryProvider)
          .put(HiddenFragment.class, (Provider) hiddenFragmentSubcomponentFactoryProvider)
          .put(RoundedMatchesFragment.class, (Provider) roundedMatchesFragmentSubcomponentFactoryProvider)
          .put(SingleMatchesFragment.class, (Provider) singleMatchesFragmentSubcomponentFactoryProvider)
          .put(SingleTableFragment.class, (Provider) singleTableFragmentSubcomponentFactoryProvider)
          .put(OpenMatchFragment.class, (Provider) openMatchFragmentSubcomponentFactoryProvider)
          .put(TopScorersFragment.class, (Provider) topScorersFragmentSubcomponentFactoryProvider)
          .put(TodayMatchesFragment.class, (Provider) todayMatchesFragmentSubcomponentFactoryProvider)
          .put(DetailsFragment.class, (Provider) detailsFragmentSubcomponentFactoryProvider)
          .put(StatisticsFragment.class, (Provider) statisticsFragmentSubcomponentFactoryProvider)
          .put(LineupsFragment.class, (Provider) lineupsFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a fragment dispatcher from the map above with an empty string-keyed map. A new
     * dispatcher is built for each MainActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Returns a new presenter wrapping this activity on every call. It is only reached through
     * injectNavigationController.
     */
    private UiPresenter getUiPresenter() {
      return UiPresenter_Factory.newInstance(mainActivity);
    }

    /**
     * Constructs the controller around the activity, then sets its presenter through
     * injectNavigationController, so the returned controller is fully set up. Each call yields a
     * new controller and a new presenter.
     */
    private NavigationController getNavigationController() {
      return injectNavigationController(NavigationController_Factory.newInstance(mainActivity));
    }

    /**
     * Only assigns providers. No fragment factory exists until the dispatcher looks up a
     * fragment's class and calls get() on the matching provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      this.emptyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory get(
            ) {
          return new EmptyFragmentSubcomponentFactory();
        }
      };
      this.hiddenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory get(
            ) {
          return new HiddenFragmentSubcomponentFactory();
        }
      };
      this.roundedMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory get(
            ) {
          return new RoundedMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory get(
            ) {
          return new SingleMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleTableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory get(
            ) {
          return new SingleTableFragmentSubcomponentFactory();
        }
      };
      this.openMatchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory get(
            ) {
          return new OpenMatchFragmentSubcomponentFactory();
        }
      };
      this.topScorersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory get(
            ) {
          return new TopScorersFragmentSubcomponentFactory();
        }
      };
      this.todayMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory get(
            ) {
          return new TodayMatchesFragmentSubcomponentFactory();
        }
      };
      this.detailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory get(
            ) {
          return new DetailsFragmentSubcomponentFactory();
        }
      };
      this.statisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory get(
            ) {
          return new StatisticsFragmentSubcomponentFactory();
        }
      };
      this.lineupsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory get(
            ) {
          return new LineupsFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * The presenter comes from getUiPresenter, so it wraps the same activity this subcomponent was
     * created for.
     */
    private NavigationController injectNavigationController(NavigationController instance) {
      NavigationController_MembersInjector.injectPresenter(instance, getUiPresenter());
      return instance;
    }

    /**
     * Members handled by BaseActivity_MembersInjector are set first, then AdsActivity's, then
     * MainActivity's. Every value except the dispatcher and navigation controller comes from the
     * component's shared providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreen(instance, DaggerAppComponent.this.screenProvider.get());
      BaseActivity_MembersInjector.injectSetAppConfig(instance, DaggerAppComponent.this.provideAppConfigProvider.get());
      // Requesting the network service is usually the first point where the increment
      // repositories, database and DAOs get built, since the earlier lines do not touch them.
      AdsActivity_MembersInjector.injectNetworkService(instance, DaggerAppComponent.this.provideNetworkServiceProvider.get());
      MainActivity_MembersInjector.injectAppSKU(instance, DaggerAppComponent.this.provideAppSKUProvider.get());
      // Each injected MainActivity gets its own navigation controller and presenter, both tied to
      // that activity instance, unlike the shared objects around it.
      MainActivity_MembersInjector.injectNavigationController(instance, getNavigationController());
      MainActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      // The same cached fixture DAO that the match view models and FixturesRepo use.
      MainActivity_MembersInjector.injectFixtureDao(instance, DaggerAppComponent.this.provideFixtureDaoProvider.get());
      return instance;
    }

    /**
     * Every fragment factory follows this pattern: create() throws NullPointerException on a null
     * fragment and otherwise returns a new subcomponent for it.
     */
    private final class EmptyFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent create(
          EmptyFragment emptyFragment) {
        Preconditions.checkNotNull(emptyFragment);
        return new EmptyFragmentSubcomponentImpl(emptyFragment);
      }
    }

    /**
     * Holds nothing, and inject sets nothing. The entry still gives the dispatcher an injector to
     * find for EmptyFragment.
     */
    private final class EmptyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent {
      private EmptyFragmentSubcomponentImpl(EmptyFragment emptyFragment) {
      }

      @Override
      public void inject(EmptyFragment arg0) {
      }
    }

    private final class HiddenFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent create(
          HiddenFragment hiddenFragment) {
        Preconditions.checkNotNull(hiddenFragment);
        return new HiddenFragmentSubcomponentImpl(hiddenFragment);
      }
    }

    /**
     * Like the EmptyFragment subcomponent, this one has no fields to set.
     */
    private final class HiddenFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent {
      private HiddenFragmentSubcomponentImpl(HiddenFragment hiddenFragment) {
      }

      @Override
      public void inject(HiddenFragment arg0) {
      }
    }

    private final class RoundedMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent create(
          RoundedMatchesFragment roundedMatchesFragment) {
        Preconditions.checkNotNull(roundedMatchesFragment);
        return new RoundedMatchesFragmentSubcomponentImpl(roundedMatchesFragment);
      }
    }

    private final class RoundedMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent {
      private RoundedMatchesFragmentSubcomponentImpl(RoundedMatchesFragment roundedMatchesFragment) {
      }

      /**
       * Delegates to the private method below and discards its return value.
       */
      @Override
      public void inject(RoundedMatchesFragment arg0) {
        injectRoundedMatchesFragment(arg0);
      }

      /**
       * The fragment gets the same cached view model factory as its activity, so view models
       * cached in the component are shared across fragments.
       */
      private RoundedMatchesFragment injectRoundedMatchesFragment(RoundedMatchesFragment instance) {
        RoundedMatchesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SingleMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent create(
          SingleMatchesFragment singleMatchesFragment) {
        Preconditions.checkNotNull(singleMatchesFragment);
        return new SingleMatchesFragmentSubcomponentImpl(singleMatchesFragment);
      }
    }

    private final class SingleMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent {
      private SingleMatchesFragmentSubcomponentImpl(SingleMatchesFragment singleMatchesFragment) {
      }

      @Override
      public void inject(SingleMatchesFragment arg0) {
        injectSingleMatchesFragment(arg0);
      }

      private SingleMatchesFragment injectSingleMatchesFragment(SingleMatchesFragment instance) {
        // Same wiring as the rounded matches fragment: only the shared view model factory is set.
        SingleMatchesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SingleTableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent create(
          SingleTableFragment singleTableFragment) {
        Preconditions.checkNotNull(singleTableFragment);
        return new SingleTableFragmentSubcomponentImpl(singleTableFragment);
      }
    }

    private final class SingleTableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent {
      private SingleTableFragmentSubcomponentImpl(SingleTableFragment singleTableFragment) {
      }

      @Override
      public void inject(SingleTableFragment arg0) {
        injectSingleTableFragment(arg0);
      }

      private SingleTableFragment injectSingleTableFragment(SingleTableFragment instance) {
        // Only the view model factory is set; TablesViewModel requests through it return the one
        // cached instance.
        SingleTableFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OpenMatchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent create(
          OpenMatchFragment openMatchFragment) {
        Preconditions.checkNotNull(openMatchFragment);
        return new OpenMatchFragmentSubcomponentImpl(openMatchFragment);
      }
    }

    private final class OpenMatchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent {
      private OpenMatchFragmentSubcomponentImpl(OpenMatchFragment openMatchFragment) {
      }

      @Override
      public void inject(OpenMatchFragment arg0) {
        injectOpenMatchFragment(arg0);
      }

      /**
       * Besides the factory, OpenMatchFragment gets the cached app id, the same Integer given to
       * TodayMatchesViewModel and HelperViewModel.
       */
      private OpenMatchFragment injectOpenMatchFragment(OpenMatchFragment instance) {
        OpenMatchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        OpenMatchFragment_MembersInjector.injectApp_id(instance, DaggerAppComponent.this.provideAppIdProvider.get());
        return instance;
      }
    }

    private final class TopScorersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent create(
          TopScorersFragment topScorersFragment) {
        Preconditions.checkNotNull(topScorersFragment);
        return new TopScorersFragmentSubcomponentImpl(topScorersFragment);
      }
    }

    private final class TopScorersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent {
      private TopScorersFragmentSubcomponentImpl(TopScorersFragment topScorersFragment) {
      }

      @Override
      public void inject(TopScorersFragment arg0) {
        injectTopScorersFragment(arg0);
      }

      private TopScorersFragment injectTopScorersFragment(TopScorersFragment instance) {
        // TopScorersViewModel is bound through a cached wrapper, so every top scorers fragment
        // sees one shared view model via this factory.
        TopScorersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TodayMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent create(
          TodayMatchesFragment todayMatchesFragment) {
        Preconditions.checkNotNull(todayMatchesFragment);
        return new TodayMatchesFragmentSubcomponentImpl(todayMatchesFragment);
      }
    }

    private final class TodayMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent {
      private TodayMatchesFragmentSubcomponentImpl(TodayMatchesFragment todayMatchesFragment) {
      }

      @Override
      public void inject(TodayMatchesFragment arg0) {
        injectTodayMatchesFragment(arg0);
      }

      private TodayMatchesFragment injectTodayMatchesFragment(TodayMatchesFragment instance) {
        // TodayMatchesViewModel is unscoped, so each request through this factory builds a new
        // instance over the shared fixture and push group DAOs.
        TodayMatchesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DetailsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent create(
          DetailsFragment detailsFragment) {
        Preconditions.checkNotNull(detailsFragment);
        return new DetailsFragmentSubcomponentImpl(detailsFragment);
      }
    }

    /**
     * Registered under DetailsFragment.class in the map above, and inject leaves the fragment
     * unchanged.
     */
    private final class DetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent {
      private DetailsFragmentSubcomponentImpl(DetailsFragment detailsFragment) {
      }

      @Override
      public void inject(DetailsFragment arg0) {
      }
    }

    private final class StatisticsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent create(
          StatisticsFragment statisticsFragment) {
        Preconditions.checkNotNull(statisticsFragment);
        return new StatisticsFragmentSubcomponentImpl(statisticsFragment);
      }
    }

    /**
     * No members to set. The entry only lets dispatch succeed for StatisticsFragment.
     */
    private final class StatisticsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment statisticsFragment) {
      }

      @Override
      public void inject(StatisticsFragment arg0) {
      }
    }

    private final class LineupsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent create(
          LineupsFragment lineupsFragment) {
        Preconditions.checkNotNull(lineupsFragment);
        return new LineupsFragmentSubcomponentImpl(lineupsFragment);
      }
    }

    /**
     * No members to set. The entry only lets dispatch succeed for LineupsFragment.
     */
    private final class LineupsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent {
      private LineupsFragmentSubcomponentImpl(LineupsFragment lineupsFragment) {
      }

      @Override
      public void inject(LineupsFragment arg0) {
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      /**
       * SettingsFragment receives the view model factory and the cached AppConfig, the same
       * AppConfig object set on every activity through BaseActivity injection.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SettingsFragment_MembersInjector.injectAppConfig(instance, DaggerAppComponent.this.provideAppConfigProvider.get());
        return instance;
      }
    }
  }

  // create() throws NullPointerException on a null activity, then returns a new settings
  // subcomponent.
  private final class SettingsActivitySubcomponentFactory implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity settingsActivity) {
      Preconditions.checkNotNull(settingsActivity);
      return new SettingsActivitySubcomponentImpl(settingsActivity);
    }
  }

  // Sets up fragments the same way as the MainActivity subcomponent, but the activity is not
  // stored and only the base members are injected. No presenter, navigation controller, network
  // service or SKU is requested for a SettingsActivity.
  private final class SettingsActivitySubcomponentImpl implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory> emptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory> hiddenFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory> roundedMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory> singleMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory> singleTableFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory> openMatchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory> topScorersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory> todayMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory> detailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory> statisticsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory> lineupsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize, which does not keep it.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivity settingsActivityParam) {

      initialize(settingsActivityParam);

    }

    /**
     * Same fifteen keys as the MainActivity map, but the fragment values point at this
     * subcomponent's own factory providers. Fragments dispatched through a SettingsActivity's
     * injector therefore resolve here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider)
          .put(TestActivity.class, (Provider) DaggerAppComponent.this.testActivitySubcomponentFactoryProvider)
          .put(EmptyFragment.class, (Provider) emptyFragmentSubcomponentFactoryProvider)
          .put(HiddenFragment.class, (Provider) hiddenFragmentSubcomponentFactoryProvider)
          .put(RoundedMatchesFragment.class, (Provider) roundedMatchesFragmentSubcomponentFactoryProvider)
          .put(SingleMatchesFragment.class, (Provider) singleMatchesFragmentSubcomponentFactoryProvider)
          .put(SingleTableFragment.class, (Provider) singleTableFragmentSubcomponentFactoryProvider)
          .put(OpenMatchFragment.class, (Provider) openMatchFragmentSubcomponentFactoryProvider)
          .put(TopScorersFragment.class, (Provider) topScorersFragmentSubcomponentFactoryProvider)
          .put(TodayMatchesFragment.class, (Provider) todayMatchesFragmentSubcomponentFactoryProvider)
          .put(DetailsFragment.class, (Provider) detailsFragmentSubcomponentFactoryProvider)
          .put(StatisticsFragment.class, (Provider) statisticsFragmentSubcomponentFactoryProvider)
          .put(LineupsFragment.class, (Provider) lineupsFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new dispatcher on each SettingsActivity injection, with an empty string-keyed map as
     * elsewhere.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns the twelve fragment factory providers; nothing is created until a lookup calls
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity settingsActivityParam) {
      this.emptyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory get(
            ) {
          return new EmptyFragmentSubcomponentFactory();
        }
      };
      this.hiddenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory get(
            ) {
          return new HiddenFragmentSubcomponentFactory();
        }
      };
      this.roundedMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory get(
            ) {
          return new RoundedMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory get(
            ) {
          return new SingleMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleTableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory get(
            ) {
          return new SingleTableFragmentSubcomponentFactory();
        }
      };
      this.openMatchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory get(
            ) {
          return new OpenMatchFragmentSubcomponentFactory();
        }
      };
      this.topScorersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory get(
            ) {
          return new TopScorersFragmentSubcomponentFactory();
        }
      };
      this.todayMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory get(
            ) {
          return new TodayMatchesFragmentSubcomponentFactory();
        }
      };
      this.detailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory get(
            ) {
          return new DetailsFragmentSubcomponentFactory();
        }
      };
      this.statisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory get(
            ) {
          return new StatisticsFragmentSubcomponentFactory();
        }
      };
      this.lineupsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory get(
            ) {
          return new LineupsFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * Only the four base members are set: fragment dispatcher, view model factory, Screen and
     * AppConfig. This step never requests the network service, so injecting a SettingsActivity
     * does not build the repositories by itself.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreen(instance, DaggerAppComponent.this.screenProvider.get());
      BaseActivity_MembersInjector.injectSetAppConfig(instance, DaggerAppComponent.this.provideAppConfigProvider.get());
      return instance;
    }

    private final class EmptyFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent create(
          EmptyFragment emptyFragment) {
        Preconditions.checkNotNull(emptyFragment);
        return new EmptyFragmentSubcomponentImpl(emptyFragment);
      }
    }

    /**
     * As in the MainActivity subcomponent, EmptyFragment has nothing to inject here.
     */
    private final class EmptyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent {
      private EmptyFragmentSubcomponentImpl(EmptyFragment emptyFragment) {
      }

      @Override
      public void inject(EmptyFragment arg0) {
      }
    }

    private final class HiddenFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent create(
          HiddenFragment hiddenFragment) {
        Preconditions.checkNotNull(hiddenFragment);
        return new HiddenFragmentSubcomponentImpl(hiddenFragment);
      }
    }

    private final class HiddenFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent {
      private HiddenFragmentSubcomponentImpl(HiddenFragment hiddenFragment) {
      }

      @Override
      public void inject(HiddenFragment arg0) {
      }
    }

    private final class RoundedMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent create(
          RoundedMatchesFragment roundedMatchesFragment) {
        Preconditions.checkNotNull(roundedMatchesFragment);
        return new RoundedMatchesFragmentSubcomponentImpl(roundedMatchesFragment);
      }
    }

    private final class RoundedMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent {
      private RoundedMatchesFragmentSubcomponentImpl(RoundedMatchesFragment roundedMatchesFragment) {
      }

      @Override
      public void inject(RoundedMatchesFragment arg0) {
        injectRoundedMatchesFragment(arg0);
      }

      /**
       * The same cached factory as everywhere else in the component, so a RoundedMatchesFragment
       * gets identical wiring whichever activity dispatches it.
       */
      private RoundedMatchesFragment injectRoundedMatchesFragment(RoundedMatchesFragment instance) {
        RoundedMatchesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SingleMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent create(
          SingleMatchesFragment singleMatchesFragment) {
        Preconditions.checkNotNull(singleMatchesFragment);
        return new SingleMatchesFragmentSubcomponentImpl(singleMatchesFragment);
      }
    }

    private final class SingleMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent {
      private SingleMatchesFragmentSubcomponentImpl(SingleMatchesFragment singleMatchesFragment) {
      }

      @Override
      public void inject(SingleMatchesFragment arg0) {
        injectSingleMatchesFragment(arg0);
      }

      private SingleMatchesFragment injectSingleMatchesFragment(SingleMatchesFragment instance) {
        // Matches the MainActivity version: only the shared view model factory is set.
        SingleMatchesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SingleTableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent create(
          SingleTableFragment singleTableFragment) {
        Preconditions.checkNotNull(singleTableFragment);
        return new SingleTableFragmentSubcomponentImpl(singleTableFragment);
      }
    }

    private final class SingleTableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent {
      private SingleTableFragmentSubcomponentImpl(SingleTableFragment singleTableFragment) {
      }

      @Override
      public void inject(SingleTableFragment arg0) {
        injectSingleTableFragment(arg0);
      }

      private SingleTableFragment injectSingleTableFragment(SingleTableFragment instance) {
        // Only the view model factory is set, and the table view model behind it stays the one
        // cached instance.
        SingleTableFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class OpenMatchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent create(
          OpenMatchFragment openMatchFragment) {
        Preconditions.checkNotNull(openMatchFragment);
        return new OpenMatchFragmentSubcomponentImpl(openMatchFragment);
      }
    }

    private final class OpenMatchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent {
      private OpenMatchFragmentSubcomponentImpl(OpenMatchFragment openMatchFragment) {
      }

      @Override
      public void inject(OpenMatchFragment arg0) {
        injectOpenMatchFragment(arg0);
      }

      /**
       * Same two members as the MainActivity version: the shared factory and the cached app id.
       */
      private OpenMatchFragment injectOpenMatchFragment(OpenMatchFragment instance) {
        OpenMatchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        OpenMatchFragment_MembersInjector.injectApp_id(instance, DaggerAppComponent.this.provideAppIdProvider.get());
        return instance;
      }
    }

    private final class TopScorersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent create(
          TopScorersFragment topScorersFragment) {
        Preconditions.checkNotNull(topScorersFragment);
        return new TopScorersFragmentSubcomponentImpl(topScorersFragment);
      }
    }

    private final class TopScorersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent {
      private TopScorersFragmentSubcomponentImpl(TopScorersFragment topScorersFragment) {
      }

      @Override
      public void inject(TopScorersFragment arg0) {
        injectTopScorersFragment(arg0);
      }

      private TopScorersFragment injectTopScorersFragment(TopScorersFragment instance) {
        // Only the shared view model factory is set.
        TopScorersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TodayMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent create(
          TodayMatchesFragment todayMatchesFragment) {
        Preconditions.checkNotNull(todayMatchesFragment);
        return new TodayMatchesFragmentSubcomponentImpl(todayMatchesFragment);
      }
    }

    private final class TodayMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent {
      private TodayMatchesFragmentSubcomponentImpl(TodayMatchesFragment todayMatchesFragment) {
      }

      @Override
      public void inject(TodayMatchesFragment arg0) {
        injectTodayMatchesFragment(arg0);
      }

      private TodayMatchesFragment injectTodayMatchesFragment(TodayMatchesFragment instance) {
        // Only the shared view model factory is set. Each TodayMatchesViewModel it builds is new.
        TodayMatchesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class DetailsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent create(
          DetailsFragment detailsFragment) {
        Preconditions.checkNotNull(detailsFragment);
        return new DetailsFragmentSubcomponentImpl(detailsFragment);
      }
    }

    /**
     * No members to set; the class only needs to be present for dispatch.
     */
    private final class DetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent {
      private DetailsFragmentSubcomponentImpl(DetailsFragment detailsFragment) {
      }

      @Override
      public void inject(DetailsFragment arg0) {
      }
    }

    private final class StatisticsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent create(
          StatisticsFragment statisticsFragment) {
        Preconditions.checkNotNull(statisticsFragment);
        return new StatisticsFragmentSubcomponentImpl(statisticsFragment);
      }
    }

    private final class StatisticsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment statisticsFragment) {
      }

      /**
       * No members to set for StatisticsFragment.
       */
      @Override
      public void inject(StatisticsFragment arg0) {
      }
    }

    private final class LineupsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent create(
          LineupsFragment lineupsFragment) {
        Preconditions.checkNotNull(lineupsFragment);
        return new LineupsFragmentSubcomponentImpl(lineupsFragment);
      }
    }

    private final class LineupsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent {
      private LineupsFragmentSubcomponentImpl(LineupsFragment lineupsFragment) {
      }

      /**
       * No members to set for LineupsFragment.
       */
      @Override
      public void inject(LineupsFragment arg0) {
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {
      }

      @Override
      public void inject(SettingsFragment arg0) {
        injectSettingsFragment(arg0);
      }

      /**
       * Same AppConfig and factory objects a SettingsFragment receives under MainActivity, since
       * both come from the parent component's cached providers.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SettingsFragment_MembersInjector.injectAppConfig(instance, DaggerAppComponent.this.provideAppConfigProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity with NullPointerException, then returns a subcomponent with no state.
  private final class TestActivitySubcomponentFactory implements MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeTestActivity.TestActivitySubcomponent create(
        TestActivity testActivity) {
      Preconditions.checkNotNull(testActivity);
      return new TestActivitySubcomponentImpl(testActivity);
    }
  }

  // TestActivity has no injected members, so inject leaves it unchanged. The class is still a key
  // in the application's activity map.
  private final class TestActivitySubcomponentImpl implements MainActivityModule_ContributeTestActivity.TestActivitySubcomponent {
    private TestActivitySubcomponentImpl(TestActivity testActivity) {
    }

    @Override
    public void inject(TestActivity arg0) {
    }
  }

  // Collects the single required input, the application, and creates the component with a new
  // AppModule.
  private static final class Builder implements AppComponent.Builder {
    private AndroidApplication application;

    @Override
    public Builder application(AndroidApplication application) {
      // Throws NullPointerException right away on null. Calling it again replaces the stored
      // application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, so a component cannot
      // exist without its root object.
      Preconditions.checkBuilderRequirement(application, AndroidApplication.class);
      // A new AppModule for each build, so two components built from the same builder share no
      // cached objects; each holds its own set of providers.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
