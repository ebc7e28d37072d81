package com.zallario.fapi.ui.fragments;

/**
 * Holds the tablet's right-hand container while no match is open: it has no view, so the pane
 * shows nothing.
 */
public class HiddenFragment extends BaseFragment {
}
