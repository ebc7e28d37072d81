/*
 * Implemented by the pages of a rounds pager so a page can report the round it shows.
 */
package com.zallario.fapi.ui.fragments;

/**
 * A page of a rounds pager: the round (week) it lists.
 */
public interface RoundFragment {
    int getRound();
}
