/*
 * Base for the app's tab pagers. Subclasses supply the pages and titles; this class keeps the
 * context they need for titles and the page count.
 */
package com.zallario.fapi.ui.page_adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A pager of numOfTabs fragment pages. Every change of the pages rebuilds them all.
 */
public abstract class PageAdapter extends FragmentStatePagerAdapter {

    protected final Context context;
    protected int numOfTabs = 0;

    public PageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void setNumOfTabs(int numOfTabs) {
        this.numOfTabs = numOfTabs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged recreate each fragment, even one
        // at an unchanged position, instead of keeping the old one on screen.
        return POSITION_NONE;
    }
}
