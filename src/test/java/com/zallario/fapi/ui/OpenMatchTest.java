/*
 * Starts MainActivity against a local DataServerProcess, taps a match in the rounds pager and
 * reads the match screen that opens: header, tab titles, events, lineups, statistics, odds link,
 * share chooser and the interstitial. Other tests edit a copy of the sample data in a temporary
 * folder before the server starts, or switch to a tablet layout. tapMatch moves the pager to a
 * round, finds the row by its home side through findRow, clicks it and waits for the
 * "openMatchFragment" view. tabs and page then read that view once the data loaded in the
 * background has filled it. Each server is opened in try-with-resources, so it is closed even when
 * an assertion fails.
 */
package com.zallario.fapi.ui;

import static com.zallario.fapi.AppTestSupport.copyOfSampleData;
import static com.zallario.fapi.AppTestSupport.fragment;
import static com.zallario.fapi.AppTestSupport.rows;
import static com.zallario.fapi.AppTestSupport.start;
import static com.zallario.fapi.AppTestSupport.text;
import static com.zallario.fapi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.AppTestSupport;
import com.zallario.fapi.DataServerProcess;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;
import com.zallario.fapi.ui.fragments.match_info.LineupsFragment;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;
import com.zallario.fapi.ui.views.NewViewPager;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * A tapped match opens its details (job 9): header, odds, events, lineups and statistics pages,
 * the bookmaker link (job 11) and the share action (job 12); on a tablet in the right-hand pane.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OpenMatchTest {

    /**
     * Holds the edited copy of the sample data for tests that change it; JUnit deletes it after
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public AppTestSupport.Utc utc = new AppTestSupport.Utc();

    @Test
    public void finishedMatchShowsHeaderOddsPagesAndSharesItsLinkAndEveryFifthOpeningShowsAnInterstitial() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            MainActivity activity = start();
            View match = tapMatch(activity, 0, "Nordstadt FC");
            // Three tabs appear only after the match info has loaded with both lineups and
            // statistics, so later reads see filled pages.
            waitUntil(() -> tabs(match).size() == 3);

            assertEquals("Friday 21 August 2026", text(match.findViewById(R.id.day)));
            assertEquals("Nordstadt FC : SV Elbtal 18:30 FT Nordstadt Arena", text(match.findViewById(R.id.match)));
            assertEquals(List.of("Events", "Lineups", "Statistics"), tabs(match));

            // events: the home side's on the left, the away side's on the right, in order of time
            List<String> events = rows(page(activity, DetailsFragment.class).findViewById(R.id.data_list));
            // Each row pairs a home event (name, then minute) with an away event (minute, then
            // name), both in order of time. The home side has five events and the away side six,
            // so the last row holds only the away entry.
            assertEquals(List.of("Jonas Brandt 23' 31' Tim Krüger", "Karim Benali 60' 45+2' Emil Hansen",
                    "Felix Roth 60' 70' Elias Kraus", "Jonas Brandt 78' 70' Oskar Berg",
                    "Leon Hartmann 90+3' 81' Emil Hansen", "88' Tim Krüger"), events);
            // The first row's two images are the home event's icon and the away event's icon.
            View firstEvent = ((ViewGroup) page(activity, DetailsFragment.class).findViewById(R.id.data_list)).getChildAt(0);
            assertEquals(R.drawable.event_goal, drawable(firstEvent.findViewById(R.id.eventImage)));
            assertEquals(R.drawable.event_card_yellow, drawable(firstEvent.findViewById(R.id.eventImage2)));

            // lineups: both formations' starters on the pitch, then the list with its titles
            View lineups = page(activity, LineupsFragment.class);
            // Eleven starters per side are drawn on the pitch.
            assertEquals(11, ((ViewGroup) lineups.findViewById(R.id.home_field)).getChildCount());
            assertEquals(11, ((ViewGroup) lineups.findViewById(R.id.away_field)).getChildCount());
            View keeper = ((ViewGroup) lineups.findViewById(R.id.home_field)).getChildAt(0);
            assertEquals("1 Lars Hoffmann", text(keeper));
            // the number in the goalkeeper's shirt text colour
            assertEquals(Color.BLACK, ((TextView) keeper.findViewById(R.id.shirt_number)).getCurrentTextColor());
            // One title row plus eleven starter pairs come first, so index 12 is the "Substitutes"
            // title that begins the tail compared below.
            List<String> lines = rows(lineups.findViewById(R.id.lineups_data));
            assertEquals(List.of("Starting lineups", "1 Lars Hoffmann (G) Piotr Nowak (G) 1", "2 Ben Schäfer Tim Krüger 2",
                    "4 Tom Becker (C) Jan Vogel 4"), lines.subList(0, 4));
            assertEquals(List.of("Substitutes", "12 Moritz Graf Kevin Lang 12", "14 Felix Roth Oskar Berg 15",
                    "17 Yannick Meier David Horn 19", "Coaches", "Dieter Kaufmann Pieter de Vries", "Referee", "Anna Schulte"),
                    lines.subList(12, lines.size()));

            // statistics: names from stat_name_<t>, both sides' values
            List<String> stats = rows(page(activity, StatisticsFragment.class).findViewById(R.id.data_list));
            // Thirteen rows in all; index 0 is possession and index 11 is passes.
            assertEquals(13, stats.size());
            assertEquals("Possession 58% 42%", stats.get(0));
            assertEquals("Passes 512 371", stats.get(11));

            // odds of the configured partner; a tap opens the bookmaker
            assertEquals("Odds 1.85 3.6 4.2", text(match.findViewById(R.id.bets)));
            // The tap starts an ACTION_VIEW intent whose query carries the partner, app and match
            // ids.
            match.findViewById(R.id.bet_layout2).performClick();
            Intent bookmaker = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, bookmaker.getAction());
            assertEquals("https://api.example/bookmaker.php?b=1&app_id=1&match_id=2001", bookmaker.getDataString());

            // share: the match's text and link through a chooser
            assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_share).isVisible());
            // getNextStartedActivity takes intents off a queue; the bookmaker intent was already
            // taken, so the next one is the chooser.
            shadowOf(activity).clickMenuItem(R.id.action_share);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Nordstadt FC 2 : 1 SV Elbtal\nhttps://share.example/match/2001", send.getStringExtra(Intent.EXTRA_TEXT));

            // with ads enabled, the fifth match opened shows an interstitial; a match left through
            // the drawer opens again
            for (String home : new String[]{"FC Hafenberg", "Lindenhof Sports Club", "Südhügel United"}) {
                activity.onBackPressed();
                tapMatch(activity, 0, home);
                assertNull(ShadowDialog.getLatestDialog());
            }
            ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(1, 0);
            tapMatch(activity, 0, "Südhügel United");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void withoutBetPartnerNoOddsAndWithoutLineupsInMatchInfoNoLineupsPage() throws Exception {
        Path data = copyOfSampleData(folder.getRoot().toPath());
        Path config = data.resolve("1/config/app_config_1.json");
        // The trailing comma goes with the removed entry, so the config array stays valid JSON.
        Files.writeString(config, Files.readString(config).replace("{\"name\":\"betPartner\",\"value\":\"1\"},", ""));
        Path info = data.resolve("1/match_info/matches_info_20.json");
        // The match info now reports no lineups for this match.
        Files.writeString(info, Files.readString(info).replace("\"venue\":\"Nordstadt Arena\",\"lineups\":2", "\"venue\":\"Nordstadt Arena\",\"lineups\":0"));
        try (DataServerProcess ignored = new DataServerProcess("18080", data.toString())) {
            MainActivity activity = start();
            View match = tapMatch(activity, 0, "Nordstadt FC");
            // until the match's odds and lineups are stored
            LiveData<MatchRowUI> stored = activity.fixtureDao.getFixture(2001);
            stored.observeForever(row -> { });
            // Waiting until the odds and lineups are stored shows that two tabs and hidden odds
            // follow from the edited data, not from data that has not arrived yet.
            waitUntil(() -> stored.getValue() != null && stored.getValue().bets.size() == 3 && stored.getValue().lineups.size() == 28);
            waitUntil(() -> tabs(match).size() == 2);

            assertEquals(List.of("Events", "Statistics"), tabs(match));
            assertEquals(View.GONE, match.findViewById(R.id.bets).getVisibility());
        }
    }

    @Test
    public void statisticsThatComeInLaterLeaveTheLineupsPageShown() throws Exception {
        Path data = copyOfSampleData(folder.getRoot().toPath());
        // The statistics file is removed before the server starts, so the match first opens
        // without statistics and is written back later.
        Path stats = data.resolve("1/stats/stats_2001.json");
        String statistics = Files.readString(stats);
        Files.delete(stats);
        try (DataServerProcess ignored = new DataServerProcess("18080", data.toString())) {
            MainActivity activity = start();
            View match = tapMatch(activity, 0, "Nordstadt FC");
            waitUntil(() -> tabs(match).size() == 2);
            NewViewPager pages = match.findViewById(R.id.info_pager);
            // Page 1 is the lineups page while there are only two tabs.
            pages.setCurrentItem(1);

            // the server gets the match's statistics
            Files.writeString(stats, statistics);
            waitUntil(() -> tabs(match).size() == 3);
            assertEquals(List.of("Events", "Lineups", "Statistics"), tabs(match));
            // Adding the statistics tab after the lineups leaves the shown page at index 1.
            assertEquals(1, pages.getCurrentItem());
        }
    }

    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    public void onATabletMatchesOpenInTheRightHandPaneBesideTheList() throws Exception {
        try (DataServerProcess ignored = new DataServerProcess()) {
            MainActivity activity = start();
            View match = tapMatch(activity, 0, "Nordstadt FC");
            waitUntil(() -> tabs(match).size() == 3);

            // On a tablet the match screen sits in the right-hand container, and the list fragment
            // stays shown beside it.
            assertEquals(R.id.fragmentContainerRight, ((View) match.getParent()).getId());
            assertTrue(activity.findViewById(R.id.fragmentContainerRight).isShown());
            assertTrue(fragment(activity, "roundedMatchesFragment").getView().isShown());
            assertEquals("Nordstadt FC : SV Elbtal 18:30 FT Nordstadt Arena", text(match.findViewById(R.id.match)));

            // the next match's header slides in over the last one
            tapMatch(activity, 0, "FC Hafenberg");
            // The second match's header is shown in match2, the view that slides in over the first
            // header.
            waitUntil(() -> text(match.findViewById(R.id.match2)).equals("FC Hafenberg : Rheinau 05 13:30 FT Hafenberg Park"));

            // the alarm of a match not started yet; another match's alarm in the list leaves it be
            tapMatch(activity, 2, "Nordstadt FC");
            View alarm = ((ViewGroup) match.findViewById(R.id.match)).getChildAt(0).findViewById(R.id.pushAlarm);
            waitUntil(() -> alarm.getVisibility() == View.VISIBLE);
            // Tapping the alarm of a different match in the list must not hide the alarm in the
            // open header.
            findRow(activity.findViewById(R.id.fragmentContainer), "SV Elbtal").findViewById(R.id.pushAlarm).performClick();
            waitUntil(() -> true);
            assertEquals(View.VISIBLE, alarm.getVisibility());
        }
    }

    /** Taps the match of home in the list of the round's page; the view of the match screen. */
    private static View tapMatch(MainActivity activity, int round, String home) {
        NewViewPager rounds = activity.findViewById(R.id.container);
        // Waits until the adapter has a page with index round, so setCurrentItem has a page to
        // move to.
        waitUntil(() -> rounds.getAdapter() != null && rounds.getAdapter().getCount() > round);
        rounds.setCurrentItem(round);
        View[] row = new View[1];
        // the pager slides to the page as its frames are drawn
        waitUntil(() -> {
            rounds.computeScroll();
            return rounds.getScrollX() == round * rounds.getWidth()
                    && (row[0] = findRow(activity.findViewById(R.id.fragmentContainer), home)) != null;
        });
        row[0].performClick();
        // Waits until the match screen is shown and its header names the tapped home side;
        // matchLayout is read when the view has one, otherwise match.
        waitUntil(() -> {
            Fragment open = fragment(activity, "openMatchFragment");
            return open != null && open.getView() != null && open.getView().isShown()
                    && text(open.getView().findViewById(R.id.matchLayout) != null
                    ? open.getView().findViewById(R.id.matchLayout) : open.getView().findViewById(R.id.match)).contains(home);
        });
        return fragment(activity, "openMatchFragment").getView();
    }

    /**
     * Depth-first search that returns the parent of the first localCommand text equal to home.
     * getGlobalVisibleRect is false for views that are off screen, which rules out rows on
     * neighbouring pager pages and rows below the visible height.
     */
    private static View findRow(View view, String home) {
        // a row on the page shown, not on a page beside it
        if (view.getId() == R.id.localCommand && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().toString().equals(home)) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), home);
                if (row != null) return row;
            }
        }
        return null;
    }

    /**
     * Tab titles in tab order; the tests use their count to tell whether the lineups and
     * statistics pages exist.
     */
    private static List<String> tabs(View match) {
        TabLayout tabs = match.findViewById(R.id.info_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    /** The page's view once its list is filled. */
    private static View page(MainActivity activity, Class<? extends Fragment> type) {
        Fragment open = fragment(activity, "openMatchFragment");
        View[] view = new View[1];
        waitUntil(() -> {
            for (Fragment page : open.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page) && page.getView() != null) view[0] = page.getView();
            }
            View list = view[0] == null ? null : view[0].findViewById(type == LineupsFragment.class ? R.id.lineups_data : R.id.data_list);
            return list != null && ((ViewGroup) list).getChildCount() > 0;
        });
        return view[0];
    }

    /**
     * Returns the resource id that the shadow recorded as the drawable's source; the null check
     * comes first so a missing image fails with a clear assertion.
     */
    private static int drawable(View image) {
        assertNotNull(((android.widget.ImageView) image).getDrawable());
        return shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
