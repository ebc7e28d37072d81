/*
 * Gives a pager one fragment and one title per entry of an info-type list. The constructor keeps
 * the list and sets the page count to its size, and getItem and getPageTitle look up the same
 * entry, so a page's fragment and title always match. Any value other than 2 or 3 gets the details
 * fragment and title.
 */
package com.zallario.fapi.ui.page_adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;
import com.zallario.fapi.ui.fragments.match_info.LineupsFragment;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;

import java.util.List;

/**
 * The info pages of an open match, one per type in the given order: 1 events, 2 lineups,
 * 3 statistics.
 */
public class MatchInfoPageAdapter extends PageAdapter {

    private final List<Integer> infoPages;

    public MatchInfoPageAdapter(FragmentManager fm, Context context, List<Integer> infoTypes) {
        super(fm, context);
        infoPages = infoTypes;
        // setNumOfTabs also notifies the pager, so the count must equal the list size. The list is
        // kept as given, not copied, so a later change to it shows only after another
        // setNumOfTabs.
        setNumOfTabs(infoTypes.size());
    }

    public List<Integer> getInfoPages() {
        return infoPages;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be below the list size; the pager asks only for positions below
        // getCount, which is that size.
        int type = infoPages.get(position);
        if (type == 2) return new LineupsFragment();
        if (type == 3) return new StatisticsFragment();
        return new DetailsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int type = infoPages.get(position);
        if (type == 2) return context.getString(R.string.info_lineups);
        if (type == 3) return context.getString(R.string.info_statistics);
        return context.getString(R.string.info_details);
    }
}
