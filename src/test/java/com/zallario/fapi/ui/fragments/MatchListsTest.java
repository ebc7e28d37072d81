/*
 * Runs MainActivity against a local data server and checks the match lists as a user meets them.
 * It covers which round the pager opens on, the round dialog and the arrows, the cup's single
 * list, opening a match from it, the match alarm with the subscription the server records, and
 * pages removed when the server's fixtures file loses weeks. Each check passes its reader and
 * expected value to waitFor and asserts on what comes back, because data arrives from the server
 * asynchronously. page() finds a week's page among the rounds fragment's child fragments, and
 * match() finds a row's binding by fixture id.
 */
package com.zallario.fapi.ui.fragments;

import static android.os.Looper.getMainLooper;
import static com.zallario.fapi.AppTestSupport.copyOfSampleData;
import static com.zallario.fapi.AppTestSupport.fragment;
import static com.zallario.fapi.AppTestSupport.matchListRows;
import static com.zallario.fapi.AppTestSupport.reopenAfterSync;
import static com.zallario.fapi.AppTestSupport.rows;
import static com.zallario.fapi.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.navigation.NavigationView;
import com.zallario.fapi.AppTestSupport;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ContentFragmentBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.views.NewViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The matches by round (tab 1 of the sample) as a user sees them, with the match alarm. The list
 * is tall enough to show a week's rows; days and times are read in UTC.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MatchListsTest {
    @Rule
    public AppTestSupport.Utc utc = new AppTestSupport.Utc();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startAsANewProcess() throws Exception {
        // the pager keeps the tab and page it showed in statics, for as long as the process lives
        Field tab = RoundedMatchesFragment.class.getDeclaredField("currentTab");
        tab.setAccessible(true);
        tab.setInt(null, 0);
    }

    @Test
    public void roundsOpenOnTheCurrentWeekTheDialogAndArrowsOpenOthersAndTheCupListsAllItsMatches() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            // This first launch is used only to see the opening week; the rest of the test works
            // on the activity that reopenAfterSync returns.
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
            // a first start opens on the current week once it is synced: the sample's fixture
            // nearest to now (after September 2026) is in week 3
            assertEquals("Matchday 3▼", waitFor(() -> title(first.get()), "Matchday 3▼"));

            MainActivity activity = reopenAfterSync(first);
            List<String> week3 = List.of("Friday 11 September 2026",
                    "Nordstadt FC : FC Hafenberg 18:30 Nordstadt Arena alarm on",
                    "Saturday 12 September 2026",
                    "SV Elbtal : Rheinau 05 13:30 Elbtal-Stadion alarm on",
                    "Lindenhof Sports Club : Südhügel United 13:30 Lindenhof Ground alarm on",
                    "Sunday 13 September 2026",
                    "TSV Waldheim : VfL Moorbach 15:30 Waldheim Stadium alarm on");
            assertEquals(week3, waitFor(() -> matchListRows(page(activity, 3)), week3));
            ContentFragmentBinding pager = DataBindingUtil.getBinding(fragment(activity, "roundedMatchesFragment").getView());
            assertEquals("Matchday 3▼", title(activity));
            // the logos cannot load here: the placeholder shows
            assertEquals(R.drawable.empty, shadowOf(match(page(activity, 3), 2009).localLogo.getDrawable()).getCreatedFromResId());

            pager.tabName.performClick();
            // Idling the main looper lets the click's dialog show before getLatestDialog reads it.
            shadowOf(getMainLooper()).idle();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            RecyclerView rounds = DialogListExtKt.getRecyclerView(dialog);
            assertEquals(List.of("Matchday 1", "Matchday 2", "Matchday 3"), rows(rounds));
            // Index 1 is "Matchday 2", which the next checks expect.
            rounds.getChildAt(1).performClick();
            // finished matches have no alarm; the live one and the one at half time have
            List<String> week2 = List.of("Friday 28 August 2026",
                    "SV Elbtal 1:1 FC Hafenberg FT 18:30 Elbtal-Stadion",
                    "Saturday 29 August 2026",
                    "Rheinau 05 0:2 Nordstadt FC FT 13:30 Rheinau Sportpark",
                    "TSV Waldheim 1:0 Südhügel United 67' 13:30 Waldheim Stadium alarm on",
                    "VfL Moorbach 0:0 Lindenhof Sports Club HT 16:30 Moorbach Stadion alarm on");
            assertEquals(week2, waitFor(() -> matchListRows(page(activity, 2)), week2));
            assertEquals("Matchday 2▼", title(activity));
            // scores are coloured by status: live, finished
            assertEquals(color(activity, R.attr.scoreBackgroundLiveColor), ((ColorDrawable) match(page(activity, 2), 2007).localScore.getBackground()).getColor());
            assertEquals(color(activity, R.attr.backgroundViewColor), ((ColorDrawable) match(page(activity, 2), 2005).localScore.getBackground()).getColor());

            // The left arrow moves one round back, to round 1; on the first round the left arrow
            // is hidden, not just disabled.
            pager.leftArrow.performClick();
            String match = "Nordstadt FC 2:1 SV Elbtal FT 18:30 Nordstadt Arena";
            assertEquals(match, waitFor(() -> row(page(activity, 1), 1), match));
            assertEquals("Matchday 1▼", title(activity));
            assertEquals(View.INVISIBLE, pager.leftArrow.getVisibility());
            pager.rightArrow.performClick();
            // No waitFor is used here, so the looper is idled to let the page change update the
            // title before it is read.
            shadowOf(getMainLooper()).idle();
            assertEquals("Matchday 2▼", title(activity));

            // the cup (matches type 2) lists all its weeks' matches in one list
            ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(2, 0);
            List<String> cup = List.of("Saturday 15 August 2026",
                    "Rheinau 05 2:0 Südhügel United FT 13:30 Rheinau Sportpark",
                    "Sunday 16 August 2026",
                    "VfL Moorbach 1:3 SV Elbtal FT 15:30 Moorbach Stadion",
                    "Tuesday 27 October 2026",
                    "Rheinau 05 : SV Elbtal 18:45 Rheinau Sportpark alarm on");
            assertEquals(cup, waitFor(() -> matchListRows(fragment(activity, "singleMatchesFragment")), cup));
            // a tap opens the match
            ((RecyclerView) fragment(activity, "singleMatchesFragment").getView().findViewById(R.id.data_list)).getChildAt(1).performClick();
            assertEquals(2101, activity.getConfigViewModel().getCurrentMatchValue());
        }
    }

    @Test
    public void theAlarmGoesOffAndOnAndTheSubscriptionFollows() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            // The token is saved before launch; subscription() asks the server for the same token,
            // so the two must match.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("FCMToken", "lists").commit();
            MainActivity activity = reopenAfterSync(Robolectric.buildActivity(MainActivity.class).setup());
            String match = "Nordstadt FC : FC Hafenberg 18:30 Nordstadt Arena alarm ";
            assertEquals(match + "on", waitFor(() -> row(page(activity, 3), 1), match + "on"));

            // Tapping the alarm on that fixture turns it off. The test then waits for both the row
            // text and the server-side subscription, which updates asynchronously.
            match(page(activity, 3), 2009).pushAlarm.performClick();
            assertEquals(match + "off", waitFor(() -> row(page(activity, 3), 1), match + "off"));
            assertEquals(true, waitFor(() -> subscription().contains("\"matches\":{\"2009\":false}"), true));
            // the other rows keep their state
            assertEquals("SV Elbtal : Rheinau 05 13:30 Elbtal-Stadion alarm on", row(page(activity, 3), 3));

            // A second tap turns the alarm back on, and the subscription must follow to true.
            match(page(activity, 3), 2009).pushAlarm.performClick();
            assertEquals(match + "on", waitFor(() -> row(page(activity, 3), 1), match + "on"));
            assertEquals(true, waitFor(() -> subscription().contains("\"matches\":{\"2009\":true}"), true));
        }
    }

    @Test
    public void weeksTakenOffTheSeasonLeaveWithTheirPagesAndTheCurrentWeekKeepsItsPage() throws Exception {
        Path data = copyOfSampleData(folder.getRoot().toPath());
        // The copied data lets the fixtures file be rewritten while the server runs on it.
        try (DataServerProcess ignored = new DataServerProcess("18080", data.toString())) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("Matchday 3▼", waitFor(() -> title(activity), "Matchday 3▼"));

            // the server drops the matches of weeks 1 and 2
            Path fixtures = data.resolve("1/fixtures/fixtures_20.json");
            // Filtering works line by line on the stored text, so it expects one fixture per line.
            // The trailing comma matters: "\"week\":1," does not match "\"week\":12,".
            Files.write(fixtures, Files.readAllLines(fixtures).stream()
                    .filter(line -> !line.contains("\"week\":1,") && !line.contains("\"week\":2,")).collect(Collectors.toList()));
            NewViewPager pager = activity.findViewById(R.id.container);
            // The pager must shrink to one page, that page must still be titled Matchday 3, and
            // its round must be 3. So the current week keeps its page while the emptied weeks lose
            // theirs.
            assertEquals(1, (int) waitFor(() -> pager.getAdapter().getCount(), 1));
            assertEquals("Matchday 3▼", waitFor(() -> title(activity), "Matchday 3▼"));
            assertEquals(3, ((SingleMatchesFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0)).getRound());
        }
    }

    private static String title(MainActivity activity) {
        Fragment rounded = fragment(activity, "roundedMatchesFragment");
        // Returns "" rather than failing while the fragment or its view is missing, so a waitFor
        // can keep polling.
        return rounded == null || rounded.getView() == null ? "" : ((TextView) rounded.getView().findViewById(R.id.tab_name)).getText().toString();
    }

    private static String row(Fragment fragment, int index) {
        List<String> rows = matchListRows(fragment);
        // Returns "" while the list is shorter than the index, so waitFor keeps polling instead of
        // throwing.
        return index < rows.size() ? rows.get(index) : "";
    }

    /** The page of week in the rounds pager, or null. */
    private static Fragment page(MainActivity activity, int week) {
        Fragment rounded = fragment(activity, "roundedMatchesFragment");
        if (rounded == null) return null;
        // The pager's pages are child fragments of the rounds fragment, and a page is matched by
        // its round; a week whose page is not among them gives null.
        for (Fragment page : rounded.getChildFragmentManager().getFragments()) {
            if (page instanceof SingleMatchesFragment && ((SingleMatchesFragment) page).getRound() == week) return page;
        }
        return null;
    }

    private static ItemMatchBinding match(Fragment fragment, int matchId) {
        RecyclerView list = fragment.getView().findViewById(R.id.data_list);
        // Only laid-out children are scanned, so the match must be on screen. Day headers are
        // skipped because their binding is not an ItemMatchBinding.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ItemMatchBinding && ((ItemMatchBinding) binding).getMatch().getFixtureObject().id == matchId) {
                return (ItemMatchBinding) binding;
            }
        }
        // Failing with the fixture id names the missing row in the test report.
        throw new AssertionError("no row of match " + matchId);
    }

    private static int color(MainActivity activity, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.data is the theme's colour integer for the attribute,
        // matching what the row's background holds.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** The last subscription the server got from this device ("" while none). */
    private static String subscription() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:18080/api/subscription/1?token=lists").openConnection();
            // A non-200 answer or an IO error gives "", which the caller's contains() treats as
            // not yet subscribed, so waitFor keeps polling.
            if (connection.getResponseCode() != 200) return "";
            try (InputStream in = connection.getInputStream()) {
                // The body is returned as raw JSON text and matched with contains() on a fragment
                // such as "\"matches\":{\"2009\":false}".
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return "";
        }
    }
}
