/*
 * Points MatchInfoListFragment at the parent's stats and shows them through StatAdapter.
 */
package com.zallario.fapi.ui.fragments.match_info;

import androidx.lifecycle.LiveData;

import com.zallario.fapi.ui.adapters.DataBoundListAdapter;
import com.zallario.fapi.ui.adapters.StatAdapter;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.vo.model.Stat;

import java.util.List;

/**
 * The statistics page of an open match: its parent OpenMatchFragment's stats, one bar pair each.
 */
public class StatisticsFragment extends MatchInfoListFragment<Stat> {

    @Override
    protected DataBoundListAdapter<Stat, ?> createAdapter() {
        // Built with the base class's DataBindingComponent, like the other match pages.
        return new StatAdapter(dataBindingComponent, getContext());
    }

    @Override
    protected LiveData<List<Stat>> getData(OpenMatchFragment match) {
        return match.getStatData();
    }
}
