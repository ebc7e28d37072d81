/*
 * Turns configuration states into screens. start wires four observers: the config state sets
 * MainViewModel's screenState, screenState runs show, a change of season rounds can swap the
 * matches screen, and a chosen match opens. show records the state, chooses a fragment tag, shows
 * it through showIn, updates the presenter and logs the screen. showIn runs one immediate fragment
 * transaction per call, and create builds a fragment the first time its tag is needed. The order
 * matters: presenter must be injected and start called before any state arrives.
 */
package com.zallario.fapi.ui.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.enums.ScreenState;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.common.UiPresenter;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.FragmentWithType;
import com.zallario.fapi.ui.fragments.HiddenFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.MainViewModel;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.navigation.TabUI;

import javax.inject.Inject;

/**
 * Shows MainActivity's screens. ConfigViewModel's state (Config.STATE_*) sets MainViewModel's
 * screenState, and each screenState shows its fragment in fragmentContainer and hides the others
 * there; the fragments are created once and then shown and hidden (an opened match on phones is
 * removed when it is left). Matches are shown by the
 * current tab's matches type (1 round by round, else all in one list). An opened match takes the
 * screen on phones and the right-hand container in split view.
 */
public class NavigationController {

    /**
     * Each tag names one fragment in the FragmentManager and is also the key create switches on,
     * so showing a tag again finds and reuses the fragment made the first time.
     */
    private static final String EMPTY = "emptyFragment", HIDDEN = "hiddenFragment",
            ROUNDED_MATCHES = "roundedMatchesFragment", SINGLE_MATCHES = "singleMatchesFragment",
            TABLE = "singleTableFragment", TOP_SCORERS = "topScorersFragment",
            TODAY_MATCHES = "todayMatchesFragment", OPEN_MATCH = "openMatchFragment";

    /**
     * Field-injected; getPresenter and show rely on injection having happened first.
     */
    @Inject
    UiPresenter presenter;

    private final MainActivity mainActivity;
    private ConfigViewModel configViewModel;
    private MainViewModel mainViewModel;
    /**
     * Null until the first state arrives; a showTab before then passes null on, and the title
     * falls to the tab's name or the app title.
     */
    private ScreenState screenState;
    /**
     * The last screen other than an open match: where back leads from a match.
     */
    private ScreenState listState = ScreenState.MATCHES;

    @Inject
    public NavigationController(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public UiPresenter getPresenter() {
        return presenter;
    }

    /**
     * Follows the states from now on; call once the activity's content view is set.
     */
    public void start() {
        configViewModel = mainActivity.getConfigViewModel();
        // The view model is scoped to the activity, so every call with this activity gets the same
        // instance.
        mainViewModel = new ViewModelProvider(mainActivity, mainActivity.viewModelFactory).get(MainViewModel.class);

        if (mainActivity.isSplitView()) {
            // The right-hand pane starts out with the empty HiddenFragment until a match is
            // opened.
            showIn(R.id.fragmentContainerRight, HIDDEN);
        }
        // Config states are one-based places in ScreenState's declaration order: state 1 maps to
        // the first value, and a state of 0 or beyond the count throws
        // ArrayIndexOutOfBoundsException.
        configViewModel.getCurrentState().observe(mainActivity, state ->
                mainViewModel.setScreenState(ScreenState.values()[state - 1]));
        mainViewModel.getScreenState().observe(mainActivity, this::show);
        // a tab of another matches type shows the other matches screen
        configViewModel.getSeasonRounds().observe(mainActivity, rounds -> {
            // Re-running show recomputes the tag from matches_type, so only a matches screen that
            // is already showing reacts.
            if (screenState == ScreenState.MATCHES) show(ScreenState.MATCHES);
        });
        configViewModel.getCurrentMatch().observe(mainActivity, match -> {
            // Null, 0 and negatives mean no match; show sets 0 on phones to clear the choice.
            if (match == null || match <= 0) return;
            if (mainActivity.isSplitView()) {
                // In split view the match opens in the right pane without going through show, so
                // screenState and the list beside it stay as they were.
                showIn(R.id.fragmentContainerRight, OPEN_MATCH);
            } else {
                // On phones the match goes through the state, which comes back here as
                // show(OPEN_MATCH).
                configViewModel.setCurrentState(Config.STATE_OPEN_MATCH);
            }
        });
    }

    /**
     * The tab shown (or its names) changed: the title follows.
     */
    public void showTab(TabUI tab) {
        presenter.showTitle(screenState, tab);
    }

    /**
     * Back from an open match to the screen it was opened from; false when there is nothing to go
     * back to.
     */
    public boolean back() {
        // Only an open match leads back; setting the config state to listState's ordinal plus one
        // undoes the minus one at the state mapping, so listState comes back as the same
        // ScreenState.
        if (screenState != ScreenState.OPEN_MATCH) return false;
        // show() of the list state resets the current match, so the same match can be opened again
        configViewModel.setCurrentState(listState.ordinal() + 1);
        return true;
    }

    private void show(ScreenState state) {
        screenState = state;
        // An open match never overwrites listState, so back returns to the list it was opened
        // from.
        if (state != ScreenState.OPEN_MATCH) listState = state;
        // on phones a match left by any way can be opened again
        if (state != ScreenState.OPEN_MATCH && !mainActivity.isSplitView()) configViewModel.setCurrentMatch(0);
        String tag;
        switch (state) {
            case TABLE:
                tag = TABLE;
                break;
            case TOP_SCORERS:
                tag = TOP_SCORERS;
                break;
            case TODAY_MATCHES:
                tag = TODAY_MATCHES;
                break;
            case OPEN_MATCH:
                tag = OPEN_MATCH;
                break;
            default:
                // Covers MATCHES and any other state not listed: no season rounds yet gives the
                // loader, matches_type 1 gives the round-by-round screen, and any other value
                // gives the single list.
                SeasonRounds rounds = configViewModel.getSeasonRoundsValue();
                tag = rounds == null ? EMPTY : rounds.matches_type == 1 ? ROUNDED_MATCHES : SINGLE_MATCHES;
        }
        // showIn commits immediately, so the returned fragment is already added or shown.
        Fragment fragment = showIn(R.id.fragmentContainer, tag);
        presenter.showScreen(state, configViewModel.getNavigationTabValue());
        if (fragment instanceof FragmentWithType) {
            // Only FragmentWithType screens are logged, under their own screen name; the empty
            // loader is not.
            mainViewModel.getFirebaseAnalytics().setCurrentScreen(mainActivity, ((FragmentWithType) fragment).getScreenName(), null);
        }
    }

    /**
     * Shows the fragment of tag in the container, creating it the first time, and hides the
     * container's other fragments.
     */
    private Fragment showIn(int containerId, String tag) {
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        // Found by tag in any container.
        Fragment target = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Only visible fragments in the same container are touched; fragments already hidden
            // stay as they are for reuse.
            if (fragment != target && fragment.getId() == containerId && !fragment.isHidden()) {
                // a left match screen goes: each opened match gets a new one, whose start counts
                // the openings for the interstitial ad
                if (OPEN_MATCH.equals(fragment.getTag())) transaction.remove(fragment);
                else transaction.hide(fragment);
            }
        }
        if (target == null) {
            target = create(tag);
            transaction.add(containerId, target, tag);
        } else {
            transaction.show(target);
        }
        // commitNow runs the transaction before returning, so the next findFragmentByTag already
        // sees the fragment; AllowingStateLoss lets it run after the activity's state was saved.
        transaction.commitNowAllowingStateLoss();
        return target;
    }

    /**
     * Any tag not listed, EMPTY included, yields an EmptyFragment.
     */
    private static Fragment create(String tag) {
        switch (tag) {
            case HIDDEN:
                return new HiddenFragment();
            case ROUNDED_MATCHES:
                return new RoundedMatchesFragment();
            case SINGLE_MATCHES:
                return new SingleMatchesFragment();
            case TABLE:
                return new SingleTableFragment();
            case TOP_SCORERS:
                return new TopScorersFragment();
            case TODAY_MATCHES:
                return new TodayMatchesFragment();
            case OPEN_MATCH:
                return new OpenMatchFragment();
            default:
                return new EmptyFragment();
        }
    }
}
