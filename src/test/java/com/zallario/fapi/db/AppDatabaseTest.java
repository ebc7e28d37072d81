/*
 * Exercises AppDatabase through the same builder the app uses, under a plain Application so the
 * app's own application class does not start. Every test begins with season 5 and teams 10 and 20,
 * each with one name. Writes run through DAOs on a single background thread, and LiveData queries
 * are read by observing them while the main looper is pumped. The tests cover the upgrade of an
 * old file, relation queries for fixtures, tables and top scorers, increments, the list diff
 * helpers and typed config reads.
 */
package com.zallario.fapi.db;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.database;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.config.BaseConfig;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.model.names.BaseNames;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.names.WeekName;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /**
     * Both are milliseconds: DAY is 86,400,000, and START is a fixed instant from which the
     * fixture times are offsets.
     */
    private static final long DAY = 24 * 3600 * 1000L, START = 1_700_000_000_000L;

    private final Application app = RuntimeEnvironment.getApplication();
    // Room refuses queries on the main thread, as in the app the DAOs run on the disk executor.
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    private AppDatabase db;

    /**
     * Runs call on the disk thread and waits at most 10 s. A timeout or an exception inside call
     * comes out as TimeoutException or ExecutionException and fails the test.
     */
    private <T> T io(Callable<T> call) throws Exception {
        return disk.submit(call).get(10, TimeUnit.SECONDS);
    }

    /**
     * Adapts a Runnable to io, so writes also wait for completion and pass on their failures.
     */
    private void run(Runnable work) throws Exception {
        io(() -> {
            work.run();
            return null;
        });
    }

    // The first value a LiveData query delivers to the main thread.
    private <T> T value(LiveData<T> live) throws InterruptedException {
        // The value is wrapped in a singleton list so that a delivered null can be told apart from
        // nothing delivered yet; the config test relies on this.
        AtomicReference<List<T>> got = new AtomicReference<>();
        // compareAndSet keeps only the first delivery; later emissions, e.g. after a write, are
        // ignored.
        Observer<T> observer = v -> got.compareAndSet(null, Collections.singletonList(v));
        live.observeForever(observer);
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 s in all, give Room's background
        // query time to post its result. If nothing arrives, got.get() is null and the read below
        // throws NullPointerException.
        for (int i = 0; i < 500 && got.get() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The observer is removed so this LiveData stops re-running its query after the value is
        // taken.
        live.removeObserver(observer);
        return got.get().get(0);
    }

    @Before
    public void setUp() throws Exception {
        db = database();
        Season season = new Season();
        season.id = 5;
        // Fixtures, table rows and top scorers below refer to season 5 and teams 10 and 20, so
        // these rows go in first. Team 20 is named only under "zz", yet the fixtures test still
        // expects "Blues", so a name in a non-matching language is still used.
        run(() -> {
            db.getSeasonDao().insert(season);
            db.getCommandDao().insertAll(Arrays.asList(command(10, "reds"), command(20, "blues")));
            db.getCommandNamesDao().insertAll(Arrays.asList(name(new CommandName(), 10, "en", "Reds"),
                    name(new CommandName(), 20, "zz", "Blues")));
        });
    }

    @After
    public void tearDown() {
        // The database is closed before the executor shuts down. shutdown lets queued work finish
        // but accepts nothing new.
        db.close();
        disk.shutdown();
    }

    @Test
    public void anOlderFileIsRebuiltAsVersion12() throws Exception {
        // The setUp connection is closed and its file deleted, so the hand-made version-1 file
        // below is the only database on disk.
        db.close();
        app.deleteDatabase("app_database.db");
        // A minimal old file: an increments table with one row, and a one-column table_rows table.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("app_database.db"), null);
        old.execSQL("CREATE TABLE increments (name TEXT PRIMARY KEY, value INTEGER)");
        old.execSQL("INSERT INTO increments VALUES ('leagues', 3)");
        old.execSQL("CREATE TABLE table_rows (id INTEGER)");
        // setVersion writes SQLite's user_version, which Room reads to start migrating from
        // version 1.
        old.setVersion(1);
        old.close();

        db = database();
        // The increment stored in the old file is gone after opening, so every increment starts
        // over.
        assertEquals(0, (int) io(() -> db.getIncrementDao().getIncrements().size()));
        // Zero matches in sqlite_master mean the old table_rows was dropped and no table of that
        // name is left.
        try (Cursor c = io(() -> db.query("SELECT name FROM sqlite_master WHERE name = ?", new Object[]{"table_rows"}))) {
            assertEquals(0, c.getCount());
        }
        // A fresh insert and read through the DAO show the rebuilt schema accepts and returns
        // data.
        run(() -> db.getLeagueDao().insert(league(1, 1)));
        assertEquals(1, (int) io(() -> db.getLeagueDao().getData().size()));
    }

    @Test
    public void fixturesOfAWeekWithTheirTeamsAndWeekNames() throws Exception {
        MatchInfo info = new MatchInfo();
        info.season_id = 5;
        info.match_id = 100;
        info.venue = "Stadium";
        run(() -> {
            // Fixture 101 starts earlier than 100 within week 1, and 102 is in week 2. All three
            // have team 10 at home against team 20.
            db.getFixtureDao().insertAll(Arrays.asList(fixture(100, 1, START + 2 * DAY), fixture(101, 1, START),
                    fixture(102, 2, START + 7 * DAY)));
            // Only match 100 has a MatchInfo, which supplies its venue.
            db.getMatchInfoDao().insert(info);
            // The season 6 week name must not appear among season 5's weeks.
            db.getWeekNamesDao().insertAll(Arrays.asList(weekName(5, 2, "Final"), weekName(6, 1, "Other season")));
        });

        List<MatchRowSimpleUI> rows = value(db.getFixtureDao().getMatches(5, Collections.singletonList(1)));
        // The first two rows come back ordered by start time: 101 at START before 100 at START + 2
        // days.
        assertEquals(Arrays.asList(101, 100), Arrays.asList(rows.get(0).match.id, rows.get(1).match.id));
        MatchRowSimpleUI row = rows.get(1);
        // start_date keeps its exact milliseconds through the database round trip.
        assertEquals(START + 2 * DAY, row.match.start_date.getTime());
        assertEquals("Reds", row.getLocalCommandName(app));
        assertEquals("Blues", row.getVisitorCommandName(app));
        assertEquals("Stadium", row.getVenue());

        // The third argument, START + 6 days, falls after both week-1 fixtures and one day before
        // week 2's at START + 7 days; current_week comes out as 2.
        List<WeekUI> weeks = value(db.getFixtureDao().getWeeks(5, Arrays.asList(1, 2), START + 6 * DAY));
        assertEquals(2, weeks.size());
        assertEquals(2, weeks.get(0).current_week);
        // Week 1 has a name only for season 6, so for season 5 its round name is "", while week 2
        // gets "Final".
        assertEquals("", weeks.get(0).getRoundName());
        assertEquals("Final", weeks.get(1).getRoundName());
    }

    @Test
    public void aTableWithItsRowsNamesAndDescriptions() throws Exception {
        Table table = new Table();
        table.id = 7;
        table.season_id = 5;
        // The description belongs to position 1 of table 7 and exists in en only.
        TableDescription champions = name(new TableDescription(), 7, "en", "Champions");
        champions.position = 1;
        run(() -> {
            db.getTableDao().insert(table);
            // Names in en and in es let the locale switch below pick a different one.
            db.getTableNamesDao().insertAll(Arrays.asList(name(new TableName(), 7, "en", "League"), name(new TableName(), 7, "es", "Liga")));
            db.getTableDescriptionsDao().insert(champions);
            // Each row's id is its team's id: team 10 at position 2 and team 20 at position 1.
            db.getTableRowDao().insertAll(Arrays.asList(tableRow(10, 2), tableRow(20, 1)));
        });

        TableUI tableUI = value(db.getTableDao().getAllTables(5)).get(0);
        assertEquals(2, tableUI.rows.size());
        for (int i = 0; i < 2; i++) {
            // The team relation matches on id, so each row's first command has the row's own id.
            assertEquals(tableUI.rows.get(i).row.id, tableUI.rows.get(i).commandSelectList.get(0).getID());
        }
        assertEquals("Champions", tableUI.getDescriptionByPosition(1));
        // Position 2 has no description at all and gives "".
        assertEquals("", tableUI.getDescriptionByPosition(2));
        assertEquals("League", tableUI.getTableName());
        Locale locale = Locale.getDefault();
        // The default Locale decides which language getLocalName picks. It is restored in finally
        // so other tests keep theirs.
        Locale.setDefault(new Locale("es"));
        try {
            assertEquals("Liga", tableUI.getTableName());
        } finally {
            Locale.setDefault(locale);
        }

        // the rows go with their table (the foreign key cascades)
        run(() -> db.getTableDao().delete(table));
        // After table 7 is deleted, getDataWithSeason(5) finds no rows left.
        assertTrue(io(() -> db.getTableRowDao().getDataWithSeason(5)).isEmpty());
    }

    @Test
    public void topScorersByPositionWithTheirTeams() throws Exception {
        // Scorer 1 (team 10, position 2, "es") and scorer 2 (team 20, position 1, "fr") are
        // inserted out of position order.
        run(() -> db.getTopScorerDao().insertAll(Arrays.asList(topScorer(1, 10, 2, "es"), topScorer(2, 20, 1, "fr"))));

        List<TopScorerRowUI> scorers = value(db.getTopScorerDao().getTopScorers(5));
        // The rows come back by position, so scorer 2 at position 1 is first.
        assertEquals(2, scorers.get(0).row.people_id);
        assertEquals(20, scorers.get(0).commandSelectList.get(0).getID());
        // The flag URL is Config.flags_url formatted with the nationality, just as LineupItem
        // builds its flag URLs.
        assertEquals(String.format(com.zallario.fapi.Config.flags_url, "fr"), scorers.get(0).getFlagURL());
        // Scorer 1's team 10 has logo "reds", which is formatted into Config.images_url the same
        // way.
        assertEquals(String.format(com.zallario.fapi.Config.images_url, "reds"), scorers.get(1).getCommandLogoURL(app));
    }

    @Test
    public void incrementsAreReadAndUpdated() throws Exception {
        IncrementDao dao = db.getIncrementDao();
        // checkLists takes insert, update and delete lists. These four increments are inserted
        // with saved_value equal to value.
        run(() -> dao.checkLists(Arrays.asList(increment("global", 9), increment("leagues", 3),
                increment("fixtures_5", 2), increment("lineups_100", 1)), new ArrayList<>(), new ArrayList<>()));

        // an update from the server changes the announced version only
        run(() -> dao.checkLists(new ArrayList<>(), Collections.singletonList(increment("leagues", 4)), new ArrayList<>()));
        Increment leagues = io(() -> dao.getIncrement("leagues"));
        // increment() sets both fields to 4, yet saved_value still reads 3, so checkLists' update
        // leaves the stored saved_value as it was.
        assertEquals(4, leagues.value);
        assertEquals(3, leagues.saved_value);

        // the global, per-season and per-match increments are left out unless named
        List<String> names = new ArrayList<>();
        // Asking for fixtures_5 by name brings it in beside leagues, while global and lineups_100
        // stay out.
        for (Increment i : value(dao.getLiveIncrements(Collections.singletonList("fixtures_5")))) {
            names.add(i.name);
        }
        // Sorted because the query's order is not part of what is checked.
        Collections.sort(names);
        assertEquals(Arrays.asList("fixtures_5", "leagues"), names);

        // once the data is saved, the stored version follows
        run(() -> dao.update(increment("leagues", 4)));
        // dao.update, unlike the update list of checkLists, does write saved_value.
        assertEquals(4, io(() -> dao.getIncrement("leagues")).saved_value);
        // An unknown name gives null rather than throwing.
        assertNull(io(() -> dao.getIncrement("missing")));
    }

    @Test
    public void checkListsInsertsUpdatesAndDeletesTheDiff() throws Exception {
        LeagueDao dao = db.getLeagueDao();
        run(() -> dao.insertAll(Arrays.asList(league(1, 1), league(2, 1), league(3, 1))));
        List<League> stored = io(dao::getData);
        // Against stored leagues 1, 2 and 3 (priority 1 each), the response drops 1, changes 2's
        // priority to 5, keeps 3 and adds 4.
        List<League> response = Arrays.asList(league(2, 5), league(3, 1), league(4, 1));

        // The helpers pair leagues by id: 4 is only in the response, 1 only in stored, and 2 is in
        // both with a different priority.
        List<League> insert = Functions.getToInsertList(stored, response);
        List<League> update = Functions.getToUpdateList(stored, response);
        List<League> delete = Functions.getToDeleteList(stored, response);
        assertEquals(4, insert.get(0).id);
        // League 3 is identical in both lists, so 2 is the only update.
        assertEquals(1, update.size());
        assertEquals(5, update.get(0).priority);
        assertEquals(1, delete.get(0).id);

        run(() -> dao.checkLists(insert, update, delete));
        List<League> now = io(dao::getData);
        // getData's order is not relied on. Sorting by id lines the rows up with response, which
        // is already in id order.
        now.sort((a, b) -> a.id - b.id);
        assertEquals(3, now.size());
        for (int i = 0; i < 3; i++) {
            // isEqualTo compares each stored league with the one in the response.
            assertTrue(now.get(i).isEqualTo(response.get(i)));
        }
    }

    @Test
    public void configIsReadByTypeAndAMissingKeyGivesTheDefault() throws Exception {
        // Both values are stored as text; the typed queries below convert them.
        run(() -> db.getAppConfigDao().insertAll(Arrays.asList(config("noLogos", "true"), config("updateTime", "3000"))));

        // getBoolConfig reads "true" as true, and getIntConfig reads "3000" as 3000.
        assertTrue(value(db.getAppConfigDao().getBoolConfig("noLogos")).getValue());
        assertEquals(3000, (int) value(db.getAppConfigDao().getIntConfig("updateTime")).getValue());
        // No images_url row exists, so the query delivers null and getValueFromConfig returns the
        // default "x".
        assertEquals("x", com.zallario.fapi.Config.getValueFromConfig(value(db.getAppConfigDao().getStringConfig("images_url")), "x"));
        assertFalse(io(() -> db.getAppConfigDao().getData()).isEmpty());
    }

    /**
     * A team with only an id and a logo; the logo is what the top scorer test formats into
     * Config.images_url.
     */
    private static Command command(int id, String logo) {
        Command c = new Command();
        c.id = id;
        c.logo = logo;
        return c;
    }

    /**
     * Sets the owner id on whichever of the three name types n is. Any other BaseNames subclass,
     * such as WeekName, gets only iso_code and name.
     */
    private static <T extends BaseNames> T name(T n, int id, String iso, String text) {
        if (n instanceof CommandName) ((CommandName) n).command_id = id;
        if (n instanceof TableName) ((TableName) n).table_id = id;
        if (n instanceof TableDescription) ((TableDescription) n).table_id = id;
        n.iso_code = iso;
        n.name = text;
        return n;
    }

    private static WeekName weekName(int season, int week, String text) {
        // Week names are keyed by season and week, so the id passed to name() has no effect for
        // them.
        WeekName n = name(new WeekName(), 0, "en", text);
        n.season_id = season;
        n.week = week;
        return n;
    }

    private static Fixture fixture(int id, int week, long start) {
        Fixture f = new Fixture();
        f.id = id;
        f.season_id = 5;
        f.week = week;
        f.local_command = 10;
        f.visitor_command = 20;
        f.statusText = "";
        // BaseDate wraps epoch milliseconds, and getTime gives them back, as the fixtures test
        // checks.
        f.start_date = new BaseDate(start);
        return f;
    }

    private static TableRow tableRow(int command, int position) {
        TableRow r = new TableRow();
        r.id = command;
        r.table_id = 7;
        r.position = position;
        r.color = "";
        return r;
    }

    private static TopScorer topScorer(int people, int command, int position, String nationality) {
        TopScorer t = new TopScorer();
        t.season_id = 5;
        t.people_id = people;
        t.command_id = command;
        t.position = position;
        t.nationality = nationality;
        // The name is built from the person id; e.g. people 2 is named "P2".
        t.name = "P" + people;
        return t;
    }

    private static Increment increment(String name, int value) {
        Increment i = new Increment();
        i.name = name;
        i.value = value;
        // value and saved_value start equal, which is the state the test comment describes as the
        // data being saved.
        i.saved_value = value;
        return i;
    }

    private static League league(int id, int priority) {
        League l = new League();
        l.id = id;
        l.priority = priority;
        return l;
    }

    private static BaseConfig config(String name, String value) {
        BaseConfig c = new BaseConfig();
        c.name = name;
        c.value = value;
        return c;
    }
}
