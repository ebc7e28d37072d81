/*
 * Tests the data-binding layer on its own, outside the app's screens. A bare AppCompatActivity
 * with the app theme hosts an empty Fragment, and that fragment's FragmentDataBindingComponent is
 * passed to every inflate so that component-based binding adapters can resolve. Small builders
 * (team, match, event, stat) fill model objects with just the fields the layouts read. Each test
 * binds one of them, calls executePendingBindings to apply it at once, and checks the views' text,
 * colours, mirroring and bar fill. setUp turns logos off in the shared Config static and tearDown
 * turns them back on, so other tests in the process keep loading logos.
 */
package com.zallario.fapi.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.ItemEventBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.ItemStatBinding;
import com.zallario.fapi.databinding.OpenMatchBinding;
import com.zallario.fapi.databinding.OpenMatchBindingSw600dpImpl;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.LeagueNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runs with the plain platform Application, so the app's own Application subclass is not created
 * for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayerTest {
    /**
     * Created in setUp for each test; it hosts the fragment and provides the theme that attr()
     * reads.
     */
    private AppCompatActivity activity;
    /**
     * Built from the hosted fragment and passed to every inflation, so the binding adapters that
     * need it can resolve.
     */
    private FragmentDataBindingComponent component;
    /**
     * Taken from the activity, so inflated views use the activity's theme and its attributes.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        com.zallario.fapi.Config.noLogos = true; // no image loads
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup() creates the activity: AppCompatActivity needs an
        // AppCompat theme when it is created, and attr() later resolves the app's attributes from
        // this theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        Fragment fragment = new Fragment();
        // commitNow adds the fragment synchronously, so it is already attached when the binding
        // component is built from it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        component = new FragmentDataBindingComponent(fragment);
        inflater = LayoutInflater.from(activity);
    }

    @After
    public void tearDown() {
        // Config.noLogos is static and outlives this test class, so it is reset here for later
        // tests.
        com.zallario.fapi.Config.noLogos = false;
    }

    /**
     * Inflates with no parent and without attaching, so there is no layout parent. The result type
     * comes from the assignment at the call site, so a mismatched binding class fails there with a
     * cast error.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(inflater, layout, null, false, component);
    }

    /**
     * With resolveRefs true, value.data holds the final colour integer for a colour attribute. The
     * assertions therefore compare against the theme rather than fixed colours.
     */
    private int attr(int attr) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    @Test
    public void everyBoundLayoutBindsThroughTheMapper() {
        // Every layout that has a binding class, so a layout missing from the mapper returns null
        // and fails below.
        int[] layouts = {R.layout.content_fragment, R.layout.data_list, R.layout.item_day,
                R.layout.item_event, R.layout.item_field, R.layout.item_lineup, R.layout.item_match,
                R.layout.item_mini_title, R.layout.item_stat, R.layout.item_title_1,
                R.layout.item_top_scorer_row, R.layout.layout_bets, R.layout.layout_lineups,
                R.layout.open_match};
        for (int layout : layouts) {
            ViewDataBinding binding = inflate(layout);
            // The resource entry name is the assertion message, so a failure names the layout.
            assertNotNull(activity.getResources().getResourceEntryName(layout), binding);
            // No variables are set, so this checks that each layout's binding expressions evaluate
            // with null variables without throwing.
            binding.executePendingBindings();
        }
        OpenMatchBinding openMatch = inflate(R.layout.open_match);
        // The included layouts are exposed as binding fields and must be bound too.
        assertNotNull(openMatch.day);
        assertNotNull(openMatch.bets);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpenMatchBindsItsOwnImpl() {
        // With the sw600dp qualifier the mapper must return the tablet implementation, which
        // exposes a match2 view.
        OpenMatchBinding openMatch = inflate(R.layout.open_match);
        assertTrue(openMatch instanceof OpenMatchBindingSw600dpImpl);
        assertNotNull(openMatch.match2);
    }

    /**
     * Gives the team a single name. The match layout shows that name as the team text, as the
     * "Home"/"Away" checks expect.
     */
    private static CommandSelect team(int id, String name) {
        CommandSelect team = new CommandSelect();
        team.command = new Command();
        team.command.id = id;
        CommandName commandName = new CommandName();
        commandName.iso_code = "zz";
        commandName.name = name;
        team.names = Collections.singletonList(commandName);
        return team;
    }

    /**
     * Teams are fixed at 101 and 102 with a 2:1 score, so only the status fields vary between
     * rows. matchInfo is an empty list rather than null, so bindings that read it get a list.
     */
    private static MatchRowSimpleUI match(int id, int statusCode, int status) {
        MatchRowSimpleUI row = new MatchRowSimpleUI();
        row.match = new Fixture();
        row.match.id = id;
        row.match.local_command = 101;
        row.match.visitor_command = 102;
        row.match.local_score = 2;
        row.match.visitor_score = 1;
        row.match.statusCode = statusCode;
        row.match.status = status;
        row.match.statusText = "";
        row.lc_command = Collections.singletonList(team(101, "Home"));
        row.vc_command = Collections.singletonList(team(102, "Away"));
        row.matchInfo = new ArrayList<>();
        return row;
    }

    @Test
    public void matchShowsTeamsLiveScoreColourAndStatus() {
        ItemMatchBinding binding = inflate(R.layout.item_match);
        // Status code 3 with status 67 is expected to read as live: the score turns white on the
        // live background and the status shows "67'". The alarm is INVISIBLE, not GONE, because
        // alarmState keeps its default.
        binding.setMatch(match(2007, 3, 67));
        binding.executePendingBindings();

        assertEquals("Home", binding.localCommand.getText().toString());
        assertEquals("Away", binding.visitorCommand.getText().toString());
        // The score is a switcher, so its text is read from whichever child is currently shown.
        TextView score = (TextView) binding.localScore.getCurrentView();
        assertEquals("2", score.getText().toString());
        assertEquals(attr(R.attr.whiteColor), score.getCurrentTextColor());
        assertEquals(attr(R.attr.scoreBackgroundLiveColor), ((ColorDrawable) binding.localScore.getBackground()).getColor());
        assertEquals("67'", binding.statusText.getText().toString());
        assertEquals(View.INVISIBLE, binding.pushAlarm.getVisibility());
    }

    private static Event event(String type, String name, int minute, int additional) {
        Event event = new Event();
        event.type = type;
        event.name = name;
        event.minute = minute;
        event.additional_minute = additional;
        return event;
    }

    @Test
    public void eventShowsBothSides() {
        EventUI eventUI = new EventUI();
        // The home event has added time, giving "45+2'". The visitor event has 0 added minutes and
        // shows just "80'", with no "+0".
        eventUI.localEvent = event("goal", "Scorer", 45, 2);
        eventUI.visitorEvent = event("yellowcard", "Booked", 80, 0);
        ItemEventBinding binding = inflate(R.layout.item_event);
        binding.setEvent(eventUI);
        binding.executePendingBindings();

        assertEquals("Scorer", binding.footballerName.getText().toString());
        assertEquals("45+2'", binding.minute.getText().toString());
        assertEquals("Booked", binding.footballerName2.getText().toString());
        assertEquals("80'", binding.minute2.getText().toString());
        assertNotNull(binding.eventImage2.getDrawable());
        // Only the home icon is mirrored; the visitor icon is checked just for being set.
        assertEquals(-1f, binding.eventImage.getScaleX(), 0f); // the home icon is mirrored

        // the row bound again (recycled) to a home VAR check: that icon is not mirrored
        eventUI.localEvent = event("var", "Check", 50, 0);
        // Reuses the same binding, as a recycled row would, so it checks that scaleX goes back to
        // 1 instead of keeping the −1 from the previous bind.
        binding.setEvent(eventUI);
        binding.executePendingBindings();
        assertEquals(1f, binding.eventImage.getScaleX(), 0f);
    }

    /**
     * The builder sets only the fields the stat row reads: t and period choose the name shown, the
     * two values feed the text and bars, and percentage picks how the bars are filled.
     */
    private static Stat stat(int t, int period, int home, int away, boolean percentage) {
        Stat stat = new Stat();
        stat.t = t;
        stat.period = period;
        stat.h_val = home;
        stat.a_val = away;
        stat.percentage = percentage;
        return stat;
    }

    @Test
    public void statShowsNameValuesAndBars() {
        ItemStatBinding binding = inflate(R.layout.item_stat);
        // For a percentage, each value is shown with a "%" and fills its own bar: 85 gives 85 and
        // 78 gives 78, with no relation between the two.
        binding.setStat(stat(13, 0, 85, 78, true));
        binding.executePendingBindings();
        assertEquals("Pass accuracy", binding.name.getText().toString());
        assertEquals("85%", binding.hVal.getText().toString());
        // a percentage fills its bar to itself
        assertEquals(85f, binding.hProgress.getPercentage(), 0.01f);
        assertEquals(78f, binding.aProgress.getPercentage(), 0.01f);

        // The same binding is rebound to a count, so the name, the text and both bars must all be
        // recomputed.
        binding.setStat(stat(2, 2, 15, 9, false));
        binding.executePendingBindings();
        assertEquals("Shots (2nd half)", binding.name.getText().toString());
        assertEquals("9", binding.aVal.getText().toString());
        // a count is measured against both sides' total
        assertEquals(62.5f, binding.hProgress.getPercentage(), 0.01f);
        assertEquals(37.5f, binding.aProgress.getPercentage(), 0.01f);
    }

    @Test
    public void matchRowAdapterListsHeadersAndRowsAndReportsClicks() {
        List<MatchRow> rowClicks = new ArrayList<>();
        List<ItemMatchBinding> alarmClicks = new ArrayList<>();
        // Row clicks pass the clicked MatchRow, while alarm clicks pass the whole
        // ItemMatchBinding; each callback collects into its own list.
        MatchRowAdapter adapter = new MatchRowAdapter(component, activity, rowClicks::add, alarmClicks::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Without an item animator, replaced rows are not held back by change animations, so the
        // children after layout() are final.
        list.setItemAnimator(null);
        // Attaches the list to the activity's window so its rows can be laid out and clicked.
        activity.setContentView(list);

        DayNameUI day = new DayNameUI();
        // A fixed instant keeps the day header stable. The test compares it with day.getDayName()
        // rather than a literal, so the expected text does not depend on the time zone.
        day.baseDate = new BaseDate(1_800_000_000_000L);
        MatchRowSimpleUI first = match(2001, 2, 0), second = match(2002, 2, 0);
        // Alarm state 2 shows the alarm icon on the first row only (checked at the firstRow
        // assertions).
        first.alarmState = 2;
        adapter.replace(Arrays.asList(new LeagueNameUI(1), day, first, second));
        // No frame pass runs here, so the list is measured and laid out by hand to create its
        // children.
        layout(list);

        assertEquals(4, list.getChildCount());
        // The league header is the first item; its title reads "League" and the day header is a
        // bare TextView.
        assertEquals(IsMatchRow.TYPE_LEAGUE, adapter.getItemViewType(0));
        assertEquals("League", ((TextView) list.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        assertEquals(day.getDayName(), ((TextView) list.getChildAt(1)).getText().toString());
        ItemMatchBinding firstRow = DataBindingUtil.getBinding(list.getChildAt(2));
        assertSame(first, firstRow.getMatch());
        assertEquals(View.VISIBLE, firstRow.pushAlarm.getVisibility());

        // Tapping the second row reports that row, and tapping the first row's alarm reports its
        // binding. Because rowClicks holds only the second row, the alarm tap does not also count
        // as a row click.
        list.getChildAt(3).performClick();
        firstRow.pushAlarm.performClick();
        assertEquals(Collections.singletonList(second), rowClicks);
        assertSame(first, alarmClicks.get(0).getMatch());

        // the same fixture again with another alarm state is rebound
        adapter.replace(Arrays.asList(new LeagueNameUI(1), day, match(2001, 2, 0), second));
        layout(list);
        ItemMatchBinding again = DataBindingUtil.getBinding(list.getChildAt(2));
        assertEquals(View.INVISIBLE, again.pushAlarm.getVisibility());
    }

    private static void layout(View list) {
        // Exact measure specs of 1000 × 3000 pixels, then layout at that size, which is tall
        // enough for all four rows to become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }
}
