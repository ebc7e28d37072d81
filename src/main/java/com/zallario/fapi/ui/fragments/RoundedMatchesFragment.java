/*
 * Shows the weeks of one season as pages in a pager and publishes the selected page index through
 * getSelectedPage. Season-rounds emissions from the config view model reach refreshCallback, which
 * empties the pager and sends the season id and its allowed weeks to WeeksDataViewModel. The
 * resulting week list arrives in weeksObserver, which fills the adapter, installs the single page
 * listener and picks the start page: the push week, else the current week, overridden by a page
 * remembered for the same tab. currentPage and currentTab are static, so the last page and tab
 * outlive the fragment and are shared by every instance. onNoDataTimeout shows a no-data message
 * one second after an empty list unless a newer load cancels it.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ContentFragmentBinding;
import com.zallario.fapi.ui.dialogs.RoundsDialog;
import com.zallario.fapi.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.WeeksDataViewModel;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.ui.WeekUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RoundedMatchesFragment extends FragmentWithType {
    /**
     * Tied to the fragment's lifecycle; the callbacks that can run later check binding.get() for
     * null before touching the views.
     */
    private AutoClearedValue<ContentFragmentBinding> binding;
    /**
     * Written both when a week list is applied and from onPageSelected, which only sets it when
     * the value differs so observers see no repeated index.
     */
    private final MutableLiveData<Integer> selectedPage = new MutableLiveData<>();
    private NewViewPager viewPager;
    private IntermediatesPageAdapter pageAdapter;
    private WeeksDataViewModel weeksDataViewModel;
    private Handler handler;
    /**
     * Last page the user selected; -1 means nothing is remembered, which is what a tab switch
     * sets.
     */
    private static int currentPage;
    /**
     * Copy of the last accepted SeasonRounds; equal emissions are ignored by comparing against it,
     * and resetting it to null forces the next emission to reload.
     */
    private SeasonRounds currentSeasonRounds = null;
    private static int currentTab;
    /**
     * Page to restore once the next week list arrives; -1 means none, and weeksObserver sets it
     * back to -1 after using it.
     */
    private int initPosition = -1;
    // Kept as a single instance so the same observer can be removed again
    private final Observer<SeasonRounds> seasonRoundsObserver = this::refreshCallback;
    // The pager's page listener, kept so that a new week list replaces it instead of adding another
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("SavedPage=%d; Tab=%d", currentPage, currentTab);
        currentSeasonRounds = null;
        ContentFragmentBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.content_fragment, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        weeksDataViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(WeeksDataViewModel.class);
        handler = new Handler();
        weeksDataViewModel.getLiveData().observe(this, weeksObserver);
        loadView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("SavedPage=%d; Tab=%d", currentPage, currentTab);
        resetValues();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetValues();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        resetValues();
    }

    /**
     * Runs from onDestroyView, onDestroy and onDetach; removing the one stored observer instance
     * lets loadView register it again without duplicates.
     */
    private void resetValues() {
        if (getConfigViewModel() != null) {
            getConfigViewModel().getSeasonRounds().removeObserver(seasonRoundsObserver);
        }
        currentSeasonRounds = null;
    }

    LiveData<Integer> getSelectedPage() {
        return selectedPage;
    }

    /**
     * Builds an empty adapter for the fresh view; with an offscreen limit of 1 the pager keeps one
     * page on each side of the current one.
     */
    private void loadView() {
        handler.removeCallbacks(onNoDataTimeout);
        viewPager = binding.get().container;
        pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(), getContext());
        viewPager.setAdapter(pageAdapter);
        binding.get().setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.postInitViewPager();
        // Observed with the fragment as owner; a value already held by the LiveData is delivered
        // straight away and starts the first load.
        getConfigViewModel().getSeasonRounds().observe(this, seasonRoundsObserver);
    }

    private void refreshCallback(SeasonRounds seasonRounds) {
        if (seasonRounds == null) {
            return;
        }
        // Example: with currentTab 2 and currentPage 5, rounds for tab 3 set currentTab to 3 and
        // currentPage to -1; new rounds for tab 2 instead set initPosition to 5, so the week list
        // reopens page 5.
        if (!seasonRounds.isEqualTo(currentSeasonRounds) && seasonRounds.matches_type == getType()) {
            // Switching tab keeps no page (-1), so the new tab opens on its push or current week.
            // Staying on the same tab remembers the saved page for when the weeks arrive.
            if (seasonRounds.tab_id != currentTab) {
                currentTab = seasonRounds.tab_id;
                currentPage = -1;
            } else {
                initPosition = currentPage;
            }
            // If cloning fails the refresh ends here, before the pager is cleared or new weeks are
            // requested.
            try {
                currentSeasonRounds = seasonRounds.clone();
            } catch (CloneNotSupportedException e) {
                return;
            }
            // Replacing the adapter with an empty one drops the old season's pages and shows the
            // loading state until the new list arrives.
            handler.removeCallbacks(onNoDataTimeout);
            binding.get().setRoundName("");
            binding.get().setIsLoading(true);
            binding.get().setCurrentPosition(0);
            viewPager.setCurrentItem(0);
            pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(), getContext());
            pageAdapter.setNewRounds(new ArrayList<>());
            viewPager.setAdapter(pageAdapter);
            binding.get().setCurrentPosition(0);
            binding.get().setMaxRounds(0);
            // Weeks of the current season that may be shown
            SparseIntArray allowedWeeks = new SparseIntArray();
            if (currentSeasonRounds.tabsWeeks != null && currentSeasonRounds.tabsWeeks.size() > 0) {
                for (TabsWeek tabsWeek : currentSeasonRounds.tabsWeeks) {
                    if (tabsWeek.season_id == currentSeasonRounds.season_id) {
                        // Keys run 0, 1, 2 in insertion order, so the array works as a list; for
                        // season 7 and tabs weeks (7,1), (8,2), (7,3) it holds {0:1, 1:3}.
                        allowedWeeks.put(allowedWeeks.size(), tabsWeek.week);
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("season_id", currentSeasonRounds.season_id);
            bundle.putString("allowed_weeks", Functions.convertSparseIntArrayToString(allowedWeeks));

            // The weeks for these parameters come back through weeksObserver.
            weeksDataViewModel.setNewParams(bundle);
        }
    }

    @Override
    public String getScreenName() {
        return "RoundedMatches";
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Acts only when setNewRounds reports that the adapter's rounds changed; a null list just
     * clears the round name.
     */
    private Observer<List<WeekUI>> weeksObserver = new Observer<List<WeekUI>>() {
        @Override
        public void onChanged(@Nullable final List<WeekUI> weeks) {
            int currentWeek = 0;
            int i;
            handler.removeCallbacks(onNoDataTimeout);
            if (weeks != null) {
                if (pageAdapter.setNewRounds(weeks)) {
                    // The previous listener is removed first, so each new week list leaves exactly
                    // one listener on the pager.
                    viewPager.removeOnPageChangeListener(pageChangeListener);
                    viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentPage = position;
                            if (selectedPage.getValue() == null || position != selectedPage.getValue()) {
                                selectedPage.setValue(position);
                            }

                            if (binding != null && binding.get() != null) {
                                binding.get().setCurrentPosition(position);
                                binding.get().setMaxRounds(pageAdapter.getCount());
                                binding.get().setRoundName(pageAdapter.getPageTitle(position).toString());
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // While a drag or settle is in progress, each child page view is set
                            // to have no hardware or software layer.
                            if (state != ViewPager.SCROLL_STATE_IDLE) {
                                int count = viewPager.getChildCount();
                                for (int j = 0; j < count; j++) {
                                    viewPager.getChildAt(j).setLayerType(View.LAYER_TYPE_NONE, null);
                                }
                            }
                        }
                    });

                    // A non-empty list picks and shows the start page; an empty one falls through
                    // to the delayed no-data message.
                    if (binding.get() != null && weeks.size() > 0) {
                        binding.get().setIsLoading(false);
                        binding.get().setInfoText(null);

                        // Start on the week opened from a push, otherwise on the current week
                        if (Config.fromPush.getWeek() > 0) {
                            // Linear search by week number. If nothing matches, the first week
                            // stays.
                            for (i = 0; i < weeks.size() && weeks.get(i).week != Config.fromPush.getWeek(); i++) ;
                            if (i < weeks.size()) currentWeek = i;
                            // The push week is cleared one second later on a new Handler, so
                            // onHiddenChanged can still see it in that window.
                            new Handler().postDelayed(() -> {
                                Config.fromPush.setWeek(0);
                            }, 1000);
                        } else if (weeks.get(0).current_week > 0) {
                            // The current week is read from the first entry, and the page index is
                            // the position whose week equals it.
                            for (i = 0; i < weeks.size() && weeks.get(i).week != weeks.get(0).current_week; i++) ;
                            currentWeek = i;
                        }
                        // A page remembered for the same tab wins over both the push week and the
                        // current week.
                        if (initPosition != -1) {
                            currentWeek = initPosition;
                            initPosition = -1;
                        }

                        binding.get().setCurrentPosition(currentWeek);
                        selectedPage.setValue(currentWeek);
                        binding.get().setRoundName(pageAdapter.getPageTitle(currentWeek).toString());
                        Timber.d("CurrentWeek is %d", currentWeek);
                        int finalCurrentWeek = currentWeek;
                        // Posted to the pager's queue instead of being set at once, after the new
                        // adapter data was applied above.
                        viewPager.post(() -> {
                            viewPager.setCurrentItem(finalCurrentWeek);
                        });
                        // Tapping the title opens a dialog over this week list; the chosen index
                        // moves the pager, and onPageSelected then updates the title and position.
                        binding.get().tabName.setOnClickListener(v -> {
                            if (getContext() != null && viewPager != null) {
                                RoundsDialog dialog = new RoundsDialog(weeks);
                                dialog.setCallback(page -> {
                                    viewPager.setCurrentItem(page);
                                });
                                dialog.showDialog(getContext(), viewPager.getCurrentItem());
                            }
                        });
                    } else {
                        // Cancelled by loadView, refreshCallback and the next week list, so the
                        // message appears only if nothing newer arrives within one second.
                        handler.postDelayed(onNoDataTimeout, 1000);
                        selectedPage.setValue(0);
                    }
                    binding.get().setMaxRounds(pageAdapter.getCount());
                }
            } else {
                binding.get().setRoundName("");
            }
        }

    };

    /**
     * Replaces the loading state with the no-data text; the null checks cover a run after the view
     * is gone.
     */
    private Runnable onNoDataTimeout = new Runnable() {
        @Override
        public void run() {
            if (binding != null && binding.get() != null) {
                binding.get().setInfoText(getResources().getString(R.string.NO_DATA));
                binding.get().setIsLoading(false);
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again with a pending push week, jump to that week, if it is
        // among the rounds, and consume it.
        if (!hidden && binding.get() != null && viewPager != null && pageAdapter != null && Config.fromPush.getWeek() > 0) {
            int i;
            for (i = 0; i < pageAdapter.getRounds().size() && pageAdapter.getRounds().get(i).week != Config.fromPush.getWeek(); i++) ;
            if (i < pageAdapter.getRounds().size()) {
                binding.get().setCurrentPosition(i);
                viewPager.setCurrentItem(i);
                selectedPage.setValue(i);
            }
            // The push week is consumed even when no round matches it.
            Config.fromPush.setWeek(0);
        }
    }
}
