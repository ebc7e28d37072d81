/*
 * Switches a TabLayout between fixed and scrollable mode by its tab count. The threshold is read
 * once in the constructor, from the XML attribute or else the resource default. updateMode runs at
 * the end of the constructor and after every added tab, so the mode follows the count as tabs are
 * added.
 */
package com.zallario.fapi.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.R;

/**
 * A TabLayout whose tabs fill its width while there are fewer than min_tabs_count of them (default
 * R.integer.min_tabs_count) and scroll from that count on.
 */
public class CustomTabLayout extends TabLayout {
    // not final: TabLayout's constructor may add tabs before this one has read it
    private int minTabsCount;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        minTabsCount = a.getInt(R.styleable.CustomTabLayout_min_tabs_count,
                getResources().getInteger(R.integer.min_tabs_count));
        a.recycle();
        // Runs again once the threshold is known, because an addTab made during super's
        // construction compared against 0 and so chose scrollable.
        updateMode();
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        updateMode();
    }

    private void updateMode() {
        // Example with a threshold of 4: three tabs give MODE_FIXED, and the fourth makes 4 < 4
        // false, so the layout switches to MODE_SCROLLABLE. setTabMode is called only when the
        // mode actually changes.
        int mode = getTabCount() < minTabsCount ? MODE_FIXED : MODE_SCROLLABLE;
        if (getTabMode() != mode) setTabMode(mode);
    }
}
