/*
 * Declares how the app's shared objects are built for dependency injection: the application
 * Context, values read from resources, two Retrofit HTTP interfaces, analytics, preferences, the
 * Room database and its DAOs. Resource values, AppConfig, AppSKU, analytics and preferences are
 * all built from the Context returned by provideApplicationContext. The two network providers each
 * take a base URL from a @Named string binding below and build their own OkHttp client. Every DAO
 * comes from the one AppDatabase binding, so all DAOs share a single database instance.
 */
package com.zallario.fapi.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.AppConfig;
import com.zallario.fapi.R;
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
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.util.LiveDataCallAdapterFactory;
import com.zallario.fapi.util.NetworkService;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

/**
 * Including ViewModelModule means any component that installs this module also receives the
 * bindings declared there.
 */
@dagger.Module(includes = ViewModelModule.class)
class AppModule {
    /**
     * Hands out the application Context rather than an Activity, so the long-lived singletons
     * built from it do not keep a closed screen in memory.
     */
    @Singleton
    @Provides
    Context provideApplicationContext(AndroidApplication app) {
        return app.getApplicationContext();
    }

    @Singleton
    @Provides
    AppConfig provideAppConfig(
            Context context
    ) {
        return new AppConfig(context);
    }

    /**
     * Builds the interface bound to the api_cache_domain host. provideApiService repeats the same
     * client setup against api_domain, so a change to timeouts or interceptors has to be made in
     * both places.
     */
    @Singleton
    @Provides
    WebService provideWebService(@Named("api_cache_domain") String api_domain) {

        // Zero idle connections and a one-nanosecond keep-alive mean a connection is evicted as
        // soon as it goes idle instead of being reused for the next request.
        final ConnectionPool spdyConnectionPool = new ConnectionPool(0, 1, TimeUnit.NANOSECONDS);

        HttpLoggingInterceptor.Logger messageLogger = s -> Timber.tag("NetworkLogs").d(s);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(messageLogger);
        // At Level.NONE the interceptor writes nothing. Raising the level sends each request and
        // response line to Timber at debug priority under the NetworkLogs tag.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Allows eight seconds to connect and eight seconds between reads.
        // retryOnConnectionFailure lets OkHttp quietly retry after certain connection failures.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .connectionPool(spdyConnectionPool)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .build();

        // Retrofit rejects a base URL whose path does not end in '/', so the resource string has
        // to keep that form. The scalars converter turns response bodies into String or primitive
        // values.
        return new Retrofit.Builder()
                .baseUrl(api_domain)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(WebService.class);
    }

    /**
     * Same client setup as provideWebService, but aimed at the api_domain host and creating
     * ApiService. Each service gets its own OkHttpClient and connection pool.
     */
    @Singleton
    @Provides
    ApiService provideApiService(@Named("api_domain") String api_domain) {

        final ConnectionPool spdyConnectionPool = new ConnectionPool(0, 1, TimeUnit.NANOSECONDS);

        HttpLoggingInterceptor.Logger messageLogger = s -> Timber.tag("NetworkLogs").d(s);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(messageLogger);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .connectionPool(spdyConnectionPool)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(api_domain)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(ApiService.class);
    }

    @Provides
    @Named("api_domain")
    @Singleton
    String provideApiDomain(
            Context context
    ) {
        return context.getResources().getString(R.string.api_domain);
    }

    @Provides
    @Named("api_cache_domain")
    @Singleton
    String provideApiCacheDomain(
            Context context
    ) {
        return context.getResources().getString(R.string.api_cache_domain);
    }

    /**
     * Because this binding is a primitive int, its factory returns a boxed Integer and skips the
     * null check used for object bindings.
     */
    @Provides
    @Named("api_version")
    @Singleton
    int provideApiVersion(
            Context context
    ) {
        return context.getResources().getInteger(R.integer.api_version);
    }

    @Provides
    @Named("app_id")
    @Singleton
    int provideAppId(
            Context context
    ) {
        return context.getResources().getInteger(R.integer.app_id);
    }

    // flag stating whether the running device is a tablet
    @Provides
    @Named("isTablet")
    @Singleton
    boolean provideIsTablet(
            Context context
    ) {
        // Android picks the resource value by device configuration on the first injection, and the
        // singleton then keeps it. Later configuration changes do not update it.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    @Singleton
    @Provides
    AppSKU provideAppSKU(Context context) {
        return new AppSKU(context);
    }

    @Provides
    @Singleton
    NetworkService provideNetworkService(
            AndroidApplication context,
            ConfigViewModel configViewModel,
            IncrementDao incDao,
            IncrementRepo incrementRepo,
            GlobalIncrementsRepo globalIncrementsRepo,
            @Named("app_id") int appId,
            @Named("isTablet") boolean isTablet
    ) {
        // The constructor takes incDao before configViewModel, the reverse of the parameter list
        // above, so the argument positions must follow the constructor and not that list.
        return new NetworkService(
                context,
                incDao,
                configViewModel,
                incrementRepo,
                globalIncrementsRepo,
                appId,
                isTablet
        );
    }

    @Singleton
    @Provides
    FirebaseAnalytics provideAnalytics(
            Context context
    ) {
        // getInstance already returns one process-wide instance; this binding only makes it
        // injectable.
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(
            Context application
    ) {
        // Returns the app's default preferences file, the same one any other code gets when it
        // asks PreferenceManager for the defaults.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    AppDatabase provideDb(AndroidApplication
                                  app) {
        // The file name decides where the data lives, so renaming it would open a new, empty
        // database. When an installed file has an older schema, Room runs these migrations in
        // order; a version 9 file, for example, goes through 9_10, then 10_11, then 11_12. No
        // fallback is set, so a missing step makes opening the database fail, and each new schema
        // version needs its migration listed here.
        return Room.databaseBuilder(app, AppDatabase.class, "app_database.db")
                .addMigrations(
                        AppDatabase.MIGRATION_1_2,
                        AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_4_5,
                        AppDatabase.MIGRATION_5_6,
                        AppDatabase.MIGRATION_6_7,
                        AppDatabase.MIGRATION_7_8,
                        AppDatabase.MIGRATION_8_9,
                        AppDatabase.MIGRATION_9_10,
                        AppDatabase.MIGRATION_10_11,
                        AppDatabase.MIGRATION_11_12
                )
                .build();
    }

    /**
     * Each DAO provider asks the single AppDatabase for its DAO, so all DAOs work against the same
     * open database. The providers below follow this pattern and differ only in type.
     */
    @Provides
    @Singleton
    IncrementDao provideIncrementDao(AppDatabase db) {
        return db.getIncrementDao();
    }

    @Provides
    @Singleton
    AppConfigDao provideAppConfigDao(AppDatabase db) {
        return db.getAppConfigDao();
    }

    @Provides
    @Singleton
    TabDao provideTabDao(AppDatabase db) {
        return db.getTabDao();
    }

    @Provides
    @Singleton
    TabNamesDao provideTabNamesDao(AppDatabase db) {
        return db.getTabNamesDao();
    }

    @Provides
    @Singleton
    TabsWeeksDao provideTabsWeeksDao(AppDatabase db) {
        return db.getTabsWeeksDao();
    }

    @Provides
    @Singleton
    TabsTablesDao provideTabsTablesDao(AppDatabase db) {
        return db.getTabsTablesDao();
    }

    @Provides
    @Singleton
    FixtureDao provideFixtureDao(AppDatabase db) {
        return db.getFixtureDao();
    }

    @Provides
    @Singleton
    EventDao provideEventDao(AppDatabase db) {
        return db.getEventDao();
    }

    @Provides
    @Singleton
    TableDao provideTableDao(AppDatabase db) {
        return db.getTableDao();
    }

    @Provides
    @Singleton
    TableNamesDao provideTableNamesDao(AppDatabase db) {
        return db.getTableNamesDao();
    }

    @Provides
    @Singleton
    TableDescriptionsDao provideTableDescriptionsDao(AppDatabase db) {
        return db.getTableDescriptionsDao();
    }

    @Provides
    @Singleton
    TableRowDao provideTableRowDao(AppDatabase db) {
        return db.getTableRowDao();
    }

    @Provides
    @Singleton
    LeagueDao provideLeagueDao(AppDatabase db) {
        return db.getLeagueDao();
    }

    @Provides
    @Singleton
    SeasonDao provideSeasonDao(AppDatabase db) {
        return db.getSeasonDao();
    }

    @Provides
    @Singleton
    WeekNamesDao provideWeekNamesDao(AppDatabase db) {
        return db.getWeekNamesDao();
    }

    @Provides
    @Singleton
    CommandDao provideCommandDao(AppDatabase db) {
        return db.getCommandDao();
    }

    @Provides
    @Singleton
    CommandNamesDao provideCommandNamesDao(AppDatabase db) {
        return db.getCommandNamesDao();
    }

    @Provides
    @Singleton
    PushGroupDao providePushGroupDao(AppDatabase db) {
        return db.getPushGroupDao();
    }

    @Provides
    @Singleton
    PushWeeksDao providePushWeeksDao(AppDatabase db) {
        return db.getPushWeeksDao();
    }

    @Provides
    @Singleton
    PushGroupsNamesDao providePushGroupsNamesDao(AppDatabase db) {
        return db.getPushGroupsNamesDao();
    }

    @Provides
    @Singleton
    PushCommandsDao providePushCommandsDao(AppDatabase db) {
        return db.getPushCommandsDao();
    }

    @Provides
    @Singleton
    AdDao provideAdDao(AppDatabase db) {
        return db.getAdDao();
    }

    @Provides
    @Singleton
    AdsNamesDao provideAdsNamesDao(AppDatabase db) {
        return db.getAdsNamesDao();
    }

    @Provides
    @Singleton
    TopScorerDao provideTopScorerDao(AppDatabase db) {
        return db.getTopScorerDao();
    }

    @Provides
    @Singleton
    MatchInfoDao provideMatchInfoDao(AppDatabase db) {
        return db.getMatchInfoDao();
    }

    @Provides
    @Singleton
    BetDao provideBetDao(AppDatabase db) {
        return db.getBetDao();
    }

    @Provides
    @Singleton
    StatsDao provideStatsDao(AppDatabase db) {
        return db.getStatsDao();
    }

    /**
     * Last of the DAO bindings. A DAO added to AppDatabase needs a provider like these before it
     * can be injected.
     */
    @Provides
    @Singleton
    LineupsDao provideLineupsDao(AppDatabase db) {
        return db.getLineupsDao();
    }
}
