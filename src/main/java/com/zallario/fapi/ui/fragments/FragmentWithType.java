/*
 * The base type for MainActivity's screens: each subclass supplies a numeric type and the name
 * used for logging the screen. getConfigViewModel gives subclasses the activity's shared view
 * model when there is one.
 */
package com.zallario.fapi.ui.fragments;

import com.zallario.fapi.ui.BaseActivity;
import com.zallario.fapi.viewmodels.ConfigViewModel;

/**
 * A screen of MainActivity. getType tells the screens apart (1 rounded matches, 2 single
 * matches, 10 table, 101 open match, 102 top scorers, 103 today's matches); getScreenName is the
 * name the screen is logged under.
 */
public abstract class FragmentWithType extends BaseFragment {

    public abstract int getType();

    public abstract String getScreenName();

    /**
     * The activity's shared ConfigViewModel, or null while the fragment has no BaseActivity.
     */
    protected ConfigViewModel getConfigViewModel() {
        // getActivity is null before the fragment is attached and after it is detached, and the
        // instanceof test then fails, so callers must handle a null result.
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getConfigViewModel();
        }
        return null;
    }
}
