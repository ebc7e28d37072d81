/*
 * Inflates the app's layouts through AppTheme under Robolectric and checks what data binding and
 * the custom views rely on at run time. The layout tests read the binding tags that data binding
 * writes on root and bound views, which show which layout variant was inflated. The view tests
 * drive ScoreText, StatProgressBar and CustomTabLayout through their setters and read back text,
 * animation, percentage and tab mode. The theme test resolves every colour attribute the score
 * colouring reads, so a theme that lacks one fails here rather than at bind time.
 */
package com.zallario.fapi.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, so no app-wide setup runs before the views are
 * inflated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingViewsTest {
    // the activities' theme, as the fragments inflate with it
    private final Context app = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * With no parent, the inflated root is returned as is, with none of a parent's layout params
     * applied.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(app).inflate(layout, null);
    }

    @Test
    public void dataListCarriesItsBindingTagsAndALayoutManager() {
        View root = inflate(R.layout.data_list);
        // Data binding tags a bound layout root "layout/<name>_0" and each bound child
        // "binding_<n>". These tags show that data_list was compiled as a binding layout, with
        // info, progressBar and data_list as its bound views 1 to 3.
        assertEquals("layout/data_list_0", root.getTag());
        assertEquals("binding_1", root.findViewById(R.id.info).getTag());
        assertEquals("binding_2", root.findViewById(R.id.progressBar).getTag());
        RecyclerView list = root.findViewById(R.id.data_list);
        assertEquals("binding_3", list.getTag());
        // no code sets one: the list shows nothing without it
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void themeResolvesTheColourAttributesOfScoreColor() {
        int[] attrs = {R.attr.backgroundColor, R.attr.backgroundViewColor, R.attr.dividersColor,
                R.attr.greenColor, R.attr.redColor, R.attr.scoreBackgroundLiveColor,
                R.attr.textSecondColor, R.attr.transparentColor, R.attr.whiteColor};
        TypedValue value = new TypedValue();
        // resolveAttribute returns false for an attribute AppTheme lacks, and the failure message
        // names it by its resource entry name.
        for (int attr : attrs) {
            assertTrue(app.getResources().getResourceEntryName(attr),
                    app.getTheme().resolveAttribute(attr, value, true));
        }
    }

    @Test
    public void scoreTextWritesTheViewColouredBeforeAndAnimatesOnlyAChange() {
        // The first score, 2, is written with no in-animation, so nothing animates on the first
        // display.
        ScoreText score = inflate(R.layout.item_match).findViewById(R.id.localScore);

        // bindScoreColor colours getNextView(), then the score is set: that view must get it
        TextView next = (TextView) score.getNextView();
        score.setScoreText(2);
        assertEquals("2", next.getText().toString());
        assertNull(score.getInAnimation());

        // Going from 2 to 3 is a change, so an in-animation is now set.
        score.setScoreText(3);
        assertNotNull(score.getInAnimation());

        // The next view is fetched again, since it need not be the same view as before the last
        // switch.
        next = (TextView) score.getNextView();
        // -1 gives an empty text and clears the animation, so it is treated as no score rather
        // than as a change.
        score.setScoreText(-1);
        assertEquals("", next.getText().toString());
        assertNull(score.getInAnimation());
    }

    @Test
    public void statPercentageIsZeroWithoutAMaximum() {
        StatProgressBar bar = new StatProgressBar(app);
        bar.setValue(3);
        // With no maximum set, the percentage is 0.
        assertEquals(0f, bar.getPercentage(), 0f);
        bar.setMaxValue(4);
        // 3 of a maximum of 4 gives 75, so the percentage is value / max × 100.
        assertEquals(75f, bar.getPercentage(), 0.001f);
    }

    @Test
    public void phoneOpenMatchHasNoSplitHeaderAndTabsScrollFromMinTabsCount() {
        View root = inflate(R.layout.open_match);
        assertEquals("layout/open_match_0", root.getTag());
        // Under the default qualifiers isTablet is false, so the phone variant is inflated, and it
        // has no match2 view.
        assertFalse(app.getResources().getBoolean(R.bool.isTablet));
        assertNull(root.findViewById(R.id.match2));

        CustomTabLayout tabs = root.findViewById(R.id.info_tabs);
        int min = app.getResources().getInteger(R.integer.min_tabs_count);
        // Adds min − 1 tabs, one short of the threshold. The single addTab after the first assert
        // is what must switch CustomTabLayout to MODE_SCROLLABLE.
        for (int i = 1; i < min; i++) tabs.addTab(tabs.newTab());
        assertEquals(TabLayout.MODE_FIXED, tabs.getTabMode());
        tabs.addTab(tabs.newTab());
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpenMatchHasTheSplitHeaderWhereIsTabletIsTrue() {
        View root = inflate(R.layout.open_match);
        assertEquals("layout-sw600dp/open_match_0", root.getTag());
        assertTrue(app.getResources().getBoolean(R.bool.isTablet));
        assertNotNull(root.findViewById(R.id.match2));
    }
}
