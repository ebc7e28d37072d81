/*
 * Runs the whole app against a local data server and checks the bottom navigation's league table
 * and top-scorer lists, a season with no data, and a tab that has no table. Each test opens a
 * DataServerProcess in try-with-resources, so the server lives only for that test. show() switches
 * the bottom navigation, waits for the tagged fragment's view and returns its list, and rows()
 * turns the list's children into strings for comparison. The second test copies the data into a
 * temporary folder and rewrites its JSON files before the server starts on that path, so the
 * changes reach the screen.
 */
package com.zallario.fapi.ui;

import static com.zallario.fapi.AppTestSupport.copyOfSampleData;
import static com.zallario.fapi.AppTestSupport.fragment;
import static com.zallario.fapi.AppTestSupport.rows;
import static com.zallario.fapi.AppTestSupport.start;
import static com.zallario.fapi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * The bottom navigation's table (job 7) and top scorers (job 8) of the season shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class TablesAndTopScorersTest {

    /**
     * Gives each test a fresh directory that is removed afterwards, so rewriting JSON files never
     * touches the shared data set.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sampleSeasonsTableAndTopScorersShowInOrderASeasonWithoutRowsShowsNoneAndATabWithoutTableNoTableItem() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            MainActivity activity = start();
            RecyclerView table = show(activity, R.id.bottom_menu_tables, "singleTableFragment");
            // Ten children are the title, the column header and eight team rows, the same ten
            // strings asserted next.
            waitUntil(() -> table.getChildCount() == 10);
            assertEquals(List.of("League table", "Club P W D L GD Pts",
                    "1 Nordstadt FC 2 2 0 0 3 6 Continental Cup",
                    "2 Lindenhof Sports Club 1 1 0 0 2 3 Continental Cup",
                    "3 VfL Moorbach 1 1 0 0 1 3",
                    "4 FC Hafenberg 2 0 2 0 0 2",
                    "5 SV Elbtal 2 0 1 1 -1 1",
                    "6 Rheinau 05 2 0 1 1 -2 1",
                    "7 Südhügel United 1 0 0 1 -1 0 Relegation play-off",
                    "8 TSV Waldheim 1 0 0 1 -2 0 Relegation"), rows(table));
            // a row's colour marks its position; dividers go under the teams' rows only
            assertEquals(Color.parseColor("#2E7D32"), ((ColorDrawable) table.getChildAt(2).findViewById(R.id.position).getBackground()).getColor());
            // Child 1 is the column header, which gets no bottom decoration, while child 2 (the
            // first team row) gets a divider of positive height.
            assertEquals(0, table.getLayoutManager().getBottomDecorationHeight(table.getChildAt(1)));
            assertTrue(table.getLayoutManager().getBottomDecorationHeight(table.getChildAt(2)) > 0);

            RecyclerView scorers = show(activity, R.id.bottom_menu_top_scorers, "topScorersFragment");
            // Tied players share a rank and the next rank skips past them: three players on 2
            // goals are all 2nd, so the next player is 5th, not 3rd.
            waitUntil(() -> scorers.getChildCount() == 6);
            assertEquals(List.of("1 Jonas Brandt 3", "2 Mateo Ruiz 2", "2 Lukas Weber 2", "2 Emil Hansen 2",
                    "5 Karim Benali 1", "5 Aaron Fischer 1"), rows(scorers));
            assertEquals(View.VISIBLE, scorers.getChildAt(0).findViewById(R.id.commandLogo).getVisibility());

            // the season 2025/26 has neither table rows nor top scorers
            Spinner seasons = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.seasons);
            // Walks the spinner until its item equals the season label; the loop expects that
            // label to be present.
            int index = 0;
            while (!"2025/26".equals(seasons.getItemAtPosition(index))) index++;
            seasons.setSelection(index);
            // The selection takes effect asynchronously, so the lists are checked only once the
            // config view model reports the new season.
            waitUntil(() -> activity.getConfigViewModel().getSeasonValue().id == 19);
            assertEmpty(scorers);
            // Going back to the table tab shows the table fragment again, and its list must also
            // be empty for this season.
            assertEmpty(show(activity, R.id.bottom_menu_tables, "singleTableFragment"));
            // the table says so
            TextView info = fragment(activity, "singleTableFragment").getView().findViewById(R.id.info);
            // Both conditions are needed: the text can already be NO_DATA while the view is still
            // hidden.
            waitUntil(() -> info.isShown() && info.getText().toString().equals(activity.getString(R.string.NO_DATA)));

            // a tab without a table offers none
            ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(2, 0);
            waitUntil(() -> true);
            // After the drawer switches to the other tab, the bottom navigation hides its table
            // item rather than offering an empty screen.
            assertFalse(((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.bottom_menu_tables).isVisible());
        }
    }

    @Test
    public void aSeasonWithTwoTablesShowsEachUnderItsHeaderInPositionOrder() throws Exception {
        Path data = copyOfSampleData(folder.getRoot().toPath());
        // Config for tab 1 lists two rounds of season 20, and the tables file lists table 201
        // before 200. The screen still shows table 200 first, so the order comes from the data and
        // not from file order.
        Files.writeString(data.resolve("1/config/tabs_tables_1.json"),
                "[{\"tab\":1,\"season_id\":20,\"round\":1},{\"tab\":1,\"season_id\":20,\"round\":2}]");
        Files.writeString(data.resolve("1/tables/tables_20.json"),
                "[{\"id\":201,\"season_id\":20,\"round\":2},{\"id\":200,\"season_id\":20,\"round\":1}]");
        // the second table has no name
        Files.writeString(data.resolve("1/tables/tables_names_20.json"), "[{\"table_id\":200,\"iso_code\":\"en\",\"name\":\"Group A\"}]");
        // A description at position 1 of table 201 puts "Final" on that table's first row, as the
        // expected output shows.
        Files.writeString(data.resolve("1/tables/tables_descriptions_20.json"),
                "[{\"table_id\":201,\"position\":1,\"iso_code\":\"en\",\"name\":\"Final\"}]");
        // Rows arrive out of position order and mixed between tables, so the screen must group
        // them by table and sort each group by position. For example, row(200, 102, 3, ...) is
        // written first but shows as third in Group A.
        Files.writeString(data.resolve("1/tables/tables_rows_20.json"), "["
                + row(200, 102, 3, 1, 0, 1, 1, 2, 0) + "," + row(201, 105, 2, 1, 0, 1, 0, 2, 0) + ","
                + row(200, 101, 2, 1, 0, 0, 1, 1, 1) + "," + row(200, 103, 1, 1, 1, 0, 3, 0, 3) + ","
                + row(201, 106, 1, 1, 1, 0, 2, 0, 3) + "]");
        try (DataServerProcess ignored = new DataServerProcess("18080", data.toString())) {
            MainActivity activity = start();
            RecyclerView table = show(activity, R.id.bottom_menu_tables, "singleTableFragment");
            // Eight children: the Group A title, two column headers and five team rows.
            waitUntil(() -> table.getChildCount() == 8);
            assertEquals(List.of("Group A", "Club P W D L GD Pts",
                    "1 FC Hafenberg 1 1 0 0 3 3",
                    "2 Nordstadt FC 1 0 1 0 0 1",
                    "3 SV Elbtal 1 0 0 1 -1 0",
                    "Club P W D L GD Pts",
                    "1 TSV Waldheim 1 1 0 0 2 3 Final",
                    "2 Lindenhof Sports Club 1 0 0 1 -2 0"), rows(table));
        }
    }

    /**
     * The team number is written as the row's "id" field, and draws are derived as played − wins −
     * losts. For example, row(200, 101, 2, 1, 0, 0, 1, 1, 1) yields 1 − 0 − 0 = 1 draw and 1 − 1 =
     * 0 goal difference, shown as "2 Nordstadt FC 1 0 1 0 0 1".
     */
    private static String row(int table, int team, int position, int played, int wins, int losts, int goalsFor, int goalsAgainst, int points) {
        return String.format("{\"id\":%d,\"table_id\":%d,\"position\":%d,\"matches_played\":%d,\"wins\":%d,\"draws\":%d,\"losts\":%d,"
                        + "\"goals_for\":%d,\"goals_against\":%d,\"points\":%d,\"color\":\"\",\"liveStatus\":0}",
                team, table, position, played, wins, played - wins - losts, losts, goalsFor, goalsAgainst, points);
    }

    /** Taps the bottom navigation's item; the list of the screen it shows. */
    private static RecyclerView show(MainActivity activity, int item, String tag) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        // Right after the selection the fragment may not be attached or shown yet, so every step
        // of the chain is checked before its list is read.
        waitUntil(() -> {
            Fragment screen = fragment(activity, tag);
            return screen != null && screen.getView() != null && screen.getView().isShown();
        });
        return fragment(activity, tag).getView().findViewById(R.id.data_list);
    }

    /** The list has no rows and shows none. */
    private static void assertEmpty(RecyclerView list) {
        // Waits for the adapter to hold zero items, then accepts either a hidden list or a visible
        // list without children, since either way nothing is shown.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(list.getVisibility() != View.VISIBLE || list.getChildCount() == 0);
    }
}
