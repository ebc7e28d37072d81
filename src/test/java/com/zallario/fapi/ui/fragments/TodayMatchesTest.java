/*
 * Runs MainActivity under Robolectric against a DataServerProcess serving a copy of the sample
 * data, opens the drawer's today's-matches entry and reads the fragment's rows. The first test
 * edits the season-20 fixtures file before the server starts, so four matches fall on the current
 * UTC day and one of them leaves the push groups. It then reopens the activity after the sync and
 * expects only the covered matches, grouped under their league headings. A tap on a row must set
 * the config view model's current match. The second test uses unchanged data and waits for the
 * empty text.
 */
package com.zallario.fapi.ui.fragments;

import static com.zallario.fapi.AppTestSupport.copyOfSampleData;
import static com.zallario.fapi.AppTestSupport.fragment;
import static com.zallario.fapi.AppTestSupport.matchListRows;
import static com.zallario.fapi.AppTestSupport.reopenAfterSync;
import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallario.fapi.AppTestSupport;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

/**
 * The drawer's today's matches, on a copy of the sample where some fixtures start today (UTC).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class TodayMatchesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every expected row time is a UTC hour set on a fixture, so the asserts match only while
     * times are shown in UTC.
     */
    @Rule
    public AppTestSupport.Utc utc = new AppTestSupport.Utc();

    @Test
    public void showsTodaysMatchesCoveredByAPushGroupUnderTheirLeagues() throws Exception {
        // The fixtures are edited in this folder, under the test's temporary root, before any
        // server reads it.
        Path data = copyOfSampleData(folder.getRoot().toPath());
        // today at 08:00 (cup, week 102), 09:00 and 10:00 (league, week 3); the 11:00 match is in
        // week 4, which no push group covers
        long midnight = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // Maps fixture id to the hour of today it starts. For example, id 2010 gets midnight + 9 ×
        // 3,600,000 ms, which the list shows as 09:00.
        Map<Integer, Integer> hours = Map.of(2103, 8, 2010, 9, 2009, 10, 2012, 11);
        Path fixtures = data.resolve("1/fixtures/fixtures_20.json");
        JsonArray list = JsonParser.parseString(Files.readString(fixtures)).getAsJsonArray();
        for (JsonElement element : list) {
            JsonObject fixture = element.getAsJsonObject();
            // Fixtures missing from the map keep the start_time the sample gives them.
            Integer hour = hours.get(fixture.get("id").getAsInt());
            if (hour != null) fixture.addProperty("start_time", midnight + hour * 3_600_000L);
            if (fixture.get("id").getAsInt() == 2012) fixture.addProperty("week", 4);
        }
        // The whole array is written back before the DataServerProcess is created, so the first
        // sync already serves the changed times and week.
        Files.writeString(fixtures, list.toString());

        // 18080 is the port that api_cache_domain names, so the activity's own WebService reaches
        // this server without any rewiring.
        try (DataServerProcess ignored = new DataServerProcess("18080", data.toString())) {
            MainActivity activity = reopenAfterSync(Robolectric.buildActivity(MainActivity.class).setup());
            openTodaysMatches(activity);
            // One heading per competition, each followed by its matches in start order (09:00
            // before 10:00). The cup's 08:00 match comes after the league group, so the groups are
            // not ordered by time.
            List<String> today = List.of("League",
                    "SV Elbtal : Rheinau 05 09:00 Elbtal-Stadion alarm on",
                    "Nordstadt FC : FC Hafenberg 10:00 Nordstadt Arena alarm on",
                    "Cup",
                    "Rheinau 05 : SV Elbtal 08:00 Rheinau Sportpark alarm on");
            // The rows are read again on each try because the list fills asynchronously after the
            // fragment opens.
            assertEquals(today, waitFor(() -> matchListRows(fragment(activity, "todayMatchesFragment")), today));

            // a tap opens the match
            RecyclerView rows = fragment(activity, "todayMatchesFragment").getView().findViewById(R.id.data_list);
            // Child 0 is the League heading, so child 1 is fixture 2010 at 09:00. RecyclerView
            // creates views only for visible rows, which is why the tall screen qualifier is
            // needed for these children to exist.
            rows.getChildAt(1).performClick();
            // Opening a match is checked through the current match value, not through the screen
            // that appears.
            assertEquals(2010, activity.getConfigViewModel().getCurrentMatchValue());
        }
    }

    @Test
    public void showsTheEmptyTextWithNoMatchToday() throws Exception {
        // In the data served here, no fixture starts on the current UTC day.
        try (DataServerProcess ignored = new DataServerProcess()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            openTodaysMatches(activity);
            assertEquals("No matches today", waitFor(() -> {
                TextView info = fragment(activity, "todayMatchesFragment").getView().findViewById(R.id.info);
                // isShown is false while the view or any parent is hidden, so an empty string is
                // returned until the empty text is actually visible, not merely set.
                return info.isShown() ? info.getText().toString() : "";
            }, "No matches today"));
        }
    }

    /**
     * Opens the entry as a drawer tap would, by performing the matches menu action on the
     * NavigationView.
     */
    private static void openTodaysMatches(MainActivity activity) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.matches, 0);
    }
}
