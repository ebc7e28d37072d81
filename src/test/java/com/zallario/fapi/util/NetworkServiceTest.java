/*
 * Builds a NetworkService by hand from Dagger-generated factories, a Room database and a
 * WebService wrapped in a recording proxy. It runs that service against a DataServerProcess
 * serving a temporary copy of the sample data on a free port. Each test starts the service, then
 * drives Robolectric's paused main looper in short steps until the stored increments show the sync
 * is done. Database reads go meanwhile to a separate single-thread executor. The proxy's call log
 * lets tests assert which files were fetched, and corruptFile makes one file answer with a broken
 * body so the order between dependent files can be checked.
 */
package com.zallario.fapi.util;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.copyOfSampleData;
import static com.zallario.fapi.AppTestSupport.database;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.AppExecutors_Factory;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.repository.DataRepo_Factory;
import com.zallario.fapi.repository.FixturesRepo_Factory;
import com.zallario.fapi.repository.GlobalIncrementsRepo_Factory;
import com.zallario.fapi.repository.IncrementRepo_Factory;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel_Factory;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.Season;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A sync from the stand-in server (stubs/server/DataServer.java, on a copy of stubs/data) through
 * NetworkService and the repositories, wired as DaggerAppComponent and AppModule wire them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * DAO reads run off the test thread, which Robolectric treats as the main thread; they go
     * through io() on this one thread.
     */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    // the WebService calls made, e.g. "getData config/leagues_1"
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * A file path such as config/leagues_1. While it is set, the proxy answers that file with a
     * broken body instead of calling the server.
     */
    private String corruptFile = null;
    private Path data;
    private DataServerProcess server;
    private AppDatabase db;
    private ConfigViewModel config;
    private NetworkService service;

    @Before
    public void setUp() throws Exception {
        data = copyOfSampleData(folder.getRoot().toPath());
        int port;
        // Binding port 0 lets the OS pick a free port, so tests don't depend on 18080 being free.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new DataServerProcess(String.valueOf(port), data.toString());

        // As AppModule builds them, on the server's port
        String url = app.getString(R.string.api_cache_domain).replace(":18080/", ":" + port + "/");
        // url is api_cache_domain with ":18080/" replaced by the chosen port, for example
        // ":41234/"; the rest of the address is kept.
        WebService web = new retrofit2.Retrofit.Builder().baseUrl(url)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(WebService.class);
        // Logs each WebService call as its method name plus its second argument, for example
        // "getFixtures 20" or "getGlobalIncrements 1". Every method called here therefore has a
        // second argument naming the file, season or app.
        WebService counted = (WebService) Proxy.newProxyInstance(WebService.class.getClassLoader(), new Class<?>[]{WebService.class}, (proxy, method, args) -> {
            calls.add(method.getName() + " " + args[1]);
            // A fixed string wrapped in LiveData replaces the server's answer, so the repositories
            // receive a body they cannot decode.
            if (args[1].equals(corruptFile)) return new MutableLiveData<>("H4sIAAAAAAAA/corrupt");
            // Forwards to the Retrofit service, which makes the real HTTP request.
            return method.invoke(web, args);
        });
        db = database();
        int version = app.getResources().getInteger(R.integer.api_version);
        int appId = app.getResources().getInteger(R.integer.app_id);
        // The _Factory.newInstance calls are Dagger-generated constructors, so the service gets
        // the same kind of arguments as in the app's component without building the component.
        AppExecutors executors = AppExecutors_Factory.newInstance();
        config = ConfigViewModel_Factory.newInstance(db.getAppConfigDao(), PreferenceManager.getDefaultSharedPreferences(app));
        // The DataRepo, the FixturesRepo and the GlobalIncrementsRepo all receive the counted
        // proxy, so every request any of them makes is logged.
        service = new NetworkService(app, db.getIncrementDao(), config,
                IncrementRepo_Factory.newInstance(DataRepo_Factory.newInstance(executors, counted, db.getIncrementDao(), version),
                        db.getAppConfigDao(), db.getLeagueDao(), db.getSeasonDao(), db.getWeekNamesDao(), db.getTabDao(),
                        db.getTabNamesDao(), db.getTabsTablesDao(), db.getTabsWeeksDao(), db.getPushGroupsNamesDao(),
                        db.getPushWeeksDao(), db.getPushGroupDao(), db.getPushCommandsDao(), db.getCommandDao(),
                        db.getCommandNamesDao(), db.getTableDao(), db.getTableRowDao(), db.getTableNamesDao(),
                        db.getTableDescriptionsDao(),
                        FixturesRepo_Factory.newInstance(executors, counted, db.getIncrementDao(), db.getFixtureDao(), version),
                        db.getMatchInfoDao(), db.getAdDao(), db.getAdsNamesDao(), db.getEventDao(), db.getBetDao(),
                        db.getStatsDao(), db.getLineupsDao(), db.getTopScorerDao(), appId),
                GlobalIncrementsRepo_Factory.newInstance(executors, counted, db.getIncrementDao(), version), appId, false);
        // Season 20 is selected before start, so its fixtures and tables are synced while season
        // 19's are not.
        Season season = new Season();
        season.id = 20;
        config.setSeason(season);
    }

    @After
    public void tearDown() throws Exception {
        // The service is stopped first, so no poll runs against a closed server or database.
        service.stop();
        server.close();
        db.close();
        disk.shutdown();
    }

    private <T> T io(Callable<T> call) throws Exception {
        // Gives up after 10 s; get then throws TimeoutException and the test fails.
        return disk.submit(call).get(10, TimeUnit.SECONDS);
    }

    // Runs the main looper, and the polls that fall due, until done (at most 10 s)
    private void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500; i++) {
            // Each step advances the paused looper by a tenth of Config.updateTime, so roughly
            // every ten steps a poll falls due.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(com.zallario.fapi.Config.updateTime / 10));
            if (done.call()) return;
            // The real sleep lets the HTTP server and the disk executor, which run on real
            // threads, make progress between steps.
            Thread.sleep(20);
        }
        // The message lists every call made, which shows how far the sync got.
        fail("timed out; calls: " + calls);
    }

    // true once every increment but the global one and those named like notViewed is stored
    private boolean synced(String notViewed) throws Exception {
        List<Increment> increments = io(() -> db.getIncrementDao().getIncrements());
        for (Increment increment : increments) {
            // An increment counts as stored once its saved_value equals its value. Names matching
            // notViewed are skipped because nothing has viewed those seasons or matches yet.
            if (!increment.name.matches(notViewed) && increment.value != increment.saved_value) return false;
        }
        // At least two increments are required, so an empty table or one holding only the global
        // increment does not count. For example, an empty list passes the loop but returns false
        // here.
        return increments.size() > 1;
    }

    // Runs the main looper, without a poll falling due, until no request has been made for 300 ms
    private void settle() throws Exception {
        // Each round notes the call count, runs the looper and sleeps 20 ms. If no call was added,
        // quiet grows; otherwise it restarts at 0. Fifteen quiet rounds in a row end the wait.
        for (int quiet = 0, size = -1; quiet < 15; quiet = size == calls.size() ? quiet + 1 : 0) {
            size = calls.size();
            // idle() runs only tasks already due and doesn't advance the clock, so no new poll is
            // triggered while settling.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void sync() throws Exception {
        service.start();
        until(() -> synced(".*_(19|2001)"));
        settle();
        // The log is cleared, so each test sees only the calls made after the initial sync.
        calls.clear();
    }

    private void poll() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten steps of a fifth of updateTime advance the clock by two poll intervals in all,
            // so at least one poll falls due.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(com.zallario.fapi.Config.updateTime / 5));
            Thread.sleep(20);
        }
    }

    @Test
    public void syncFillsRoomWithTheSampleData() throws Exception {
        sync();
        assertEquals(1, (int) io(() -> db.getLeagueDao().getData().size()));
        assertEquals(2, (int) io(() -> db.getTabDao().getData().size()));
        assertEquals(15, (int) io(() -> db.getFixtureDao().getFixtures(20).size()));
        assertEquals(8, (int) io(() -> db.getTableRowDao().getDataWithSeason(20).size()));
        // season 19 and match 2001 are not viewed
        assertEquals(0, (int) io(() -> db.getFixtureDao().getFixtures(19).size()));
        assertEquals(0, (int) io(() -> db.getEventDao().getDataWithSeason(2001).size()));
    }

    @Test
    public void todaysMatchesAndTheOpenMatchAreWatched() throws Exception {
        sync();
        // Switching to the today's-matches state makes season 19's fixtures due as well; the
        // sample holds four of them.
        config.setCurrentState(com.zallario.fapi.Config.STATE_TODAY_MATCHES);
        until(() -> io(() -> db.getFixtureDao().getFixtures(19)).size() == 4);

        // Opening match 2001 makes its per-match files due, so the wait now excludes only season
        // 19.
        config.setCurrentState(com.zallario.fapi.Config.STATE_OPEN_MATCH);
        config.setCurrentMatch(2001);
        until(() -> synced(".*_19"));
        assertTrue(calls.contains("getData match_info/events_2001"));
        assertTrue(calls.contains("getData lineups/lineups_2001"));
    }

    @Test
    public void aSecondPollWithNoChangeDownloadsNothing() throws Exception {
        sync();
        poll();
        assertTrue(calls.contains("getGlobalIncrements 1"));
        // Comparing as a set ignores how often the global increments were asked for, a count that
        // depends on timing. Any other call would mean a file was downloaded with no change.
        assertEquals(Collections.singleton("getGlobalIncrements 1"), new HashSet<>(calls));
    }

    @Test
    public void aChangedFileIsFetchedAgainWhileStarted() throws Exception {
        sync();
        // While the service is stopped, neither the edit nor the looper steps may cause any
        // request.
        service.stop();
        Path fixtures = data.resolve("1/fixtures/fixtures_20.json");
        // Only the first "FT" is replaced. The later check reads fixture 2001, so that status
        // belongs to it, and the file's new bytes give it a new version.
        Files.writeString(fixtures, Files.readString(fixtures).replaceFirst("\"FT\"", "\"AET\""));
        poll();
        assertEquals(Collections.emptyList(), calls);

        service.start();
        until(() -> "AET".equals(io(() -> db.getFixtureDao().getFixtures(20)).stream()
                .filter(f -> f.id == 2001).findFirst().get().statusText));
        calls.removeIf(call -> call.startsWith("getGlobalIncrements"));
        // Besides the increment checks, only the changed fixtures file may be fetched again.
        assertEquals(Collections.singleton("getFixtures 20"), new HashSet<>(calls));
    }

    @Test
    public void aCorruptBodyStoresNothingAndIsFetchedAgain() throws Exception {
        // Breaks the leagues file of app 1 until it is cleared below.
        corruptFile = "config/leagues_1";
        service.start();
        settle();
        assertTrue(calls.contains("getData config/leagues_1"));
        Increment leagues = io(() -> db.getIncrementDao().getIncrement("leagues"));
        assertNotNull(leagues);
        // The increment row exists but saved_value stays 0, so the next poll still sees leagues as
        // not stored.
        assertEquals(0, leagues.saved_value);
        assertTrue(io(() -> db.getLeagueDao().getData()).isEmpty());
        // seasons wait for leagues
        assertTrue(io(() -> db.getSeasonDao().getData()).isEmpty());

        // the next poll tries it again
        corruptFile = null;
        // The service keeps polling inside until(), so clearing corruptFile is enough for leagues
        // to be fetched again and the whole sync to finish.
        until(() -> synced(".*_(19|2001)"));
        assertEquals(1, (int) io(() -> db.getLeagueDao().getData().size()));
    }

    @Test
    public void fixturesAndTableRowsWaitForTheTeamNames() throws Exception {
        // Breaks the team names file, which the fixtures and table rows wait for.
        corruptFile = "commands/command_names_1";
        service.start();
        // the tables are stored meanwhile
        until(() -> {
            Increment tables = io(() -> db.getIncrementDao().getIncrement("tables_20"));
            // tables_20 being saved shows the sync went on past the broken file, so the checks
            // below test that the fixtures and table rows wait, not that the sync stopped.
            return calls.contains("getData commands/command_names_1") && tables != null && tables.saved_value > 0;
        });
        // Lets pending requests finish, so an absent call really was never made.
        settle();
        assertFalse(calls.contains("getFixtures 20"));
        assertFalse(calls.contains("getData tables/tables_rows_20"));

        corruptFile = null;
        until(() -> synced(".*_(19|2001)"));
        assertEquals(15, (int) io(() -> db.getFixtureDao().getFixtures(20).size()));
        assertEquals(8, (int) io(() -> db.getTableRowDao().getDataWithSeason(20).size()));
    }
}
