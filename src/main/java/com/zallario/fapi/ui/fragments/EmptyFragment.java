/*
 * Inflates the empty layout into the container without attaching it; the fragment manager adds the
 * returned view itself.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallario.fapi.R;

/**
 * Stands in the main container until there is a tab to show (layout empty: a loader).
 */
public class EmptyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's own view setup runs, but its return value is dropped in favour of the
        // layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.empty, container, false);
    }
}
