/*
 * Keeps MainActivity's chrome in step with the shown screen, holding nothing but the activity and
 * looking its views up by id on every call. showScreen checks one bottom navigation item and shows
 * or hides the bar, then passes to showTitle and has the options menu rebuilt. showMatchPane and
 * showNetworkState only switch visibility. Every method needs the activity's content view to be
 * set, since the views come from it.
 */
package com.zallario.fapi.ui.common;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallario.fapi.R;
import com.zallario.fapi.enums.ScreenState;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.NetworkState;
import com.zallario.fapi.vo.model.navigation.TabUI;

import javax.inject.Inject;

/**
 * MainActivity's frame around the screens: the title, the bottom navigation, the share action,
 * the right-hand pane of the split view and the no-connection notice.
 */
public class UiPresenter {

    private final MainActivity mainActivity;

    @Inject
    public UiPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * The screen is shown: the bottom navigation marks its section and is hidden over an opened
     * match and today's matches.
     */
    public void showScreen(ScreenState state, TabUI tab) {
        BottomNavigationView bottomNavigation = mainActivity.findViewById(R.id.bottom_navigation);
        // TABLE checks the tables item, TOP_SCORERS the top scorers item, and every other state,
        // OPEN_MATCH and TODAY_MATCHES included, the matches item.
        int item = state == ScreenState.TABLE ? R.id.bottom_menu_tables
                : state == ScreenState.TOP_SCORERS ? R.id.bottom_menu_top_scorers : R.id.bottom_menu_matches;
        bottomNavigation.getMenu().findItem(item).setChecked(true);
        // The bar is hidden only for OPEN_MATCH and TODAY_MATCHES; it keeps its checked item while
        // hidden.
        boolean sections = state != ScreenState.OPEN_MATCH && state != ScreenState.TODAY_MATCHES;
        bottomNavigation.setVisibility(sections ? View.VISIBLE : View.GONE);
        showTitle(state, tab);
        // Makes the activity rebuild its options menu so the menu's items can follow the new
        // screen.
        mainActivity.invalidateOptionsMenu();
    }

    /**
     * Today's matches are titled so; other screens carry the tab's name, or the app's title
     * before there is a tab.
     */
    public void showTitle(ScreenState state, TabUI tab) {
        // Checked first, so today's matches keep their own title even when a tab is set; a null
        // tab on any other screen gives the app title.
        if (state == ScreenState.TODAY_MATCHES) {
            mainActivity.setAppTitle(mainActivity.getString(R.string.today_matches));
        } else if (tab != null) {
            mainActivity.setAppTitle(tab.getTabName());
        } else {
            mainActivity.setAppTitle(mainActivity.getString(R.string.APP_TITLE));
        }
    }

    /**
     * In split view the opened match's pane appears next to the list.
     */
    public void showMatchPane(int visibility) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        mainActivity.findViewById(R.id.fragmentContainerRight).setVisibility(visibility);
    }

    public void showNetworkState(NetworkState state) {
        // Any state other than NO_CONNECTION hides the notice.
        mainActivity.findViewById(R.id.placeholder).setVisibility(
                state == NetworkState.NO_CONNECTION ? View.VISIBLE : View.GONE);
    }
}
