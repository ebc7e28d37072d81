/*
 * Fragment that lists the matches of one round, or of every week of the current season, with an
 * alarm toggle on each match row. onActivityCreated gets the view models and reads the "round"
 * argument, then calls load. load sets up the list and either loads at once or waits until a
 * parent RoundedMatchesFragment selects this page. loadView subscribes to matches, alarm states
 * and season rounds. A season change rebuilds weeks, and updateData then fetches the push group
 * and hands the new params to MatchesViewModel, whose rows reach observer. The delayed runnables
 * share one Handler, and resetValues undoes the loaded state when the view or fragment goes away.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.ui.AdsActivity;
import com.zallario.fapi.ui.adapters.MatchRowAdapter;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SingleMatchesFragment extends FragmentWithType implements MatchRowAdapter.RowClickCallback, MatchRowAdapter.AlarmClickCallback, RoundFragment {
    /**
     * The timeout runnable checks binding.get() for null before use, since it can run after the
     * view is gone.
     */
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<MatchRowAdapter> adapter;
    private MatchesViewModel matchesViewModel;
    private FCMViewModel fcmViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * 0 means every week in the season's tabsWeeks; a positive value limits the list to that
     * single week (see refreshCallback).
     */
    private int round = 0;
    /**
     * Maps consecutive keys 0..n-1 to week numbers; it is serialized into the "weeks" param and
     * passed to getPushGroup.
     */
    private SparseIntArray weeks;

    /**
     * Makes loadView run its setup only once; resetValues clears it so a new view loads again.
     */
    private boolean _wasLoaded = false;
    private String debugID = "";

    /**
     * Created in onActivityCreated, so every callback that posts or removes runnables relies on
     * observers being attached only after that point.
     */
    private Handler handler;
    private Runnable updateDataRunnable;
    private Runnable onNoDataTimeout;
    private Observer<List<IsMatchRow>> observer;
    private Observer<SparseIntArray> alarmObserver;
    // kept as a single instance so that it can be removed again
    private Observer<SeasonRounds> seasonRoundsObserver;
    public SingleMatchesFragment(){
        super();
        currentSeasonRounds = null;
        weeks = new SparseIntArray();
        // Stored as fields so the exact same instances can later be passed to removeCallbacks and
        // removeObserver.
        updateDataRunnable =  this::updateData;
        seasonRoundsObserver = this::refreshCallback;


        observer = new Observer<List<IsMatchRow>>() {
            @Override
            public void onChanged(List<IsMatchRow> rows) {
                // Cancels a pending no-data message first, so that a list that arrives late is not
                // overwritten by NO_DATA.
                handler.removeCallbacks(onNoDataTimeout);

                Timber.d("DebugID:" + getDebugID() + " @onChanged Round=" + round + ";rows is " + rows + "; adapterCurrentCount=" + adapter.get().getItemCount());
                if(rows != null)
                {
                    Timber.d("Round=" + round + ";rows size is " + rows.size());
                }

                if(rows != null && rows.size() > 0)
                {
                    binding.get().setInfoVisible(false);
                    binding.get().info.setText(null);
                    // Each match row gets its alarm state from Config and the current pushGroup
                    // before replace, so rows are bound with the right icon state. Rows of other
                    // types are left as they are.
                    for(IsMatchRow r : rows)
                    {
                        if(r.getType() == IsMatchRow.TYPE_MATCH) {
                            MatchRowSimpleUI simpleRow = (MatchRowSimpleUI) r;
                            simpleRow.alarmState = Config.getAlarmStateForMatch(getContext(), simpleRow.match, pushGroup);
                        }
                    }
                    adapter.get().replace(rows);
                    if(binding.get().getIsLoading()) {
                        binding.get().setIsLoading(false);
                    }
                }else{
                    // Null or empty data does not show NO_DATA at once. After 3000 ms
                    // onNoDataTimeout shows it unless a non-empty emission cancels the timeout
                    // first.
                    handler.postDelayed(onNoDataTimeout, 3000);
                }
            }
        };

        onNoDataTimeout = new Runnable() {
            @Override
            public void run()
            {
                Timber.d("DebugID:" + getDebugID() + " @onNoDataTimeout");
                if(binding != null && binding.get() != null)
                {
                    binding.get().setInfoVisible(true);
                    binding.get().info.setText(getResources().getString(R.string.NO_DATA));
                    binding.get().setIsLoading(false);
                }
            }
        };

        // The emitted array is only used as a trigger. Each match row's state is recomputed
        // through Config and compared with its stored value. For example, if one of three rows
        // goes from 0 to 1, dataChanged becomes true and the whole list is redrawn once.
        alarmObserver = new Observer<SparseIntArray>() {
            @Override
            public void onChanged(SparseIntArray alarmStates) {
                if(alarmStates != null && adapter != null)
                {
                    List<IsMatchRow> rows = adapter.get().getItems();
                    if(rows != null){
                        boolean dataChanged = false;
                        for(IsMatchRow row : rows)
                        {
                            if(row.getType() == IsMatchRow.TYPE_MATCH) {
                                MatchRowSimpleUI mUI = (MatchRowSimpleUI) row;

                                int newAlarmState = Config.getAlarmStateForMatch(getContext(), mUI.match, pushGroup);
                                if(mUI.alarmState != newAlarmState) {
                                    dataChanged = true;
                                    mUI.alarmState = newAlarmState;
                                }
                            }
                        }

                        if(dataChanged)
                        {
                            adapter.get().notifyDataSetChanged();
                        }
                    }
                }
            }
        };
    }

    /**
     * Clone of the last applied season data. refreshCallback compares against it with isEqualTo,
     * so a repeated identical emission does not rebuild the list.
     */
    private SeasonRounds currentSeasonRounds = null;

    /**
     * Set by the getPushGroup callback in updateData and read for every alarm-state lookup and
     * alarm click; it stays null until that callback has run.
     */
    private PushGroup pushGroup;
    /**
     * Set true in onActivityCreated, false in resetValues, and updated by onHiddenChanged;
     * updateInfo does nothing while it is false.
     */
    private boolean isVisible = false;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d(getClass().getCanonicalName() + ": @onCreateView called:" + getDebugID());
        // Cleared so that the first season emission for this new view counts as a change.
        currentSeasonRounds = null;
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);

        binding.get().setIsLoading(false);
        return dataBinding.getRoot();
    }

    public void setRound(int r){
        round = r;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();

        isVisible = true;

        ViewModelProvider vmp = new ViewModelProvider(this, viewModelFactory);
        fcmViewModel = vmp.get(FCMViewModel.class);
        matchesViewModel = vmp.get(MatchesViewModel.class);

        // A "round" argument overrides any value given through setRound, and a missing key yields
        // 0. Without arguments the setRound value stays.
        if(getArguments() != null) {
            round = getArguments().getInt("round", 0);
            debugID = "round=" + round;
        }

        Timber.d("DebugID:" + getDebugID() + " @onActivityCreated");

        load();
    }


    /**
     * Runs from onDestroyView, onDestroy and onDetach, so it can run up to three times; each step
     * is guarded or harmless when repeated. Only the season-rounds observer is removed by hand,
     * because the other two are tied to the fragment's lifecycle.
     */
    private void resetValues()
    {
        if(adapter != null && adapter.get() != null) {
            adapter.get().replace(null);
        }

        if(getConfigViewModel() != null)
        {
            getConfigViewModel().getSeasonRounds().removeObserver(seasonRoundsObserver);
        }

        currentSeasonRounds = null;
        _wasLoaded = false;
        isVisible = false;
    }


    private void load(){
        int defaultPadding = getResources().getDimensionPixelOffset(R.dimen.size5);
        // Sets the top and bottom padding to size5 and keeps the existing left and right padding.
        binding.get().dataList.setPadding(binding.get().dataList.getPaddingLeft(), defaultPadding, binding.get().dataList.getPaddingRight(), defaultPadding);

        MatchRowAdapter a = new MatchRowAdapter(dataBindingComponent, getContext(), this, this);
        adapter = new AutoClearedValue<>(this, a);

        binding.get().dataList.setAdapter(a);
        RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
        // Turning off change animations keeps notifyDataSetChanged after an alarm update from
        // cross-fading every row.
        if(itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        if(getParentFragment() instanceof RoundedMatchesFragment){
            RoundedMatchesFragment parent = (RoundedMatchesFragment) getParentFragment();
            // inside a pager, load only once this page gets selected
            parent.getSelectedPage().observe(getViewLifecycleOwner(), page -> {
                Timber.d("@page=" + page +"; this.getID()=" + getID());
                if(page != null && page == getID()) {
                    loadView();
                }
            });
        }else{
            loadView();
        }
    }


    private void loadView()
    {
        Timber.d("DebugID:" + getDebugID() + " @loadView:_wasLoaded = " + _wasLoaded);

        if(_wasLoaded){
            return;
        }

        _wasLoaded = true;
        handler.removeCallbacks(onNoDataTimeout);
        handler.removeCallbacks(updateDataRunnable);
        binding.get().setIsLoading(true);

        // Removing before observing keeps a single registration when loadView runs again after
        // resetValues.
        matchesViewModel.getLiveData().removeObserver(observer);
        matchesViewModel.getLiveData().observe(this, observer);

        getConfigViewModel().getAlarmStates().removeObserver(alarmObserver);
        getConfigViewModel().getAlarmStates().observe(this, alarmObserver);

        // Not removed beforehand, because resetValues already detaches it; this observer is what
        // drives refreshCallback.
        getConfigViewModel().getSeasonRounds().observe(this, seasonRoundsObserver);
    }

    /**
     * Example: with round 0 and tabsWeeks for weeks 12, 13 and 14, weeks becomes {0:12, 1:13,
     * 2:14}, while round 5 gives {0:5}. If cloning fails, the method returns early and nothing
     * changes. A null value clears the list, shows loading and posts NO_DATA after 2000 ms, which
     * observer cancels when rows arrive.
     */
    private void refreshCallback(SeasonRounds seasonRounds)
    {
        if( seasonRounds != null)
        {
            if(!seasonRounds.isEqualTo(currentSeasonRounds))
            {
                try {
                    currentSeasonRounds = seasonRounds.clone();
                } catch (CloneNotSupportedException e) {
                    return;
                }
                weeks = new SparseIntArray();
                if(round > 0)
                {
                    weeks.put(getNextKey(), round);
                }else if(seasonRounds.tabsWeeks != null && seasonRounds.tabsWeeks.size() > 0) {

                    for(TabsWeek t : seasonRounds.tabsWeeks)
                    {
                        weeks.put(getNextKey(), t.week);
                    }
                }
                updateInfo();
            }
        }else{
            Timber.d("DebugID:" + getDebugID() + " @seasonRounds == null");
            currentSeasonRounds = null;
            adapter.get().replace(null);
            binding.get().setIsLoading(true);
            handler.postDelayed(onNoDataTimeout, 2000);
        }
    }

    /**
     * Both branches return weeks.size(), so the keys are 0, 1, 2… as long as weeks is filled only
     * here.
     */
    private int getNextKey(){
        if(weeks.size() > 0)
        {
            return weeks.size();
        }
        else {
            return 0;
        }
    }



    /**
     * Clears the list under a fall-down layout animation, cancels pending work and posts
     * updateData 200 ms later. Calls made within those 200 ms collapse into one update, because
     * the earlier runnable is removed first. Callers must have set currentSeasonRounds already,
     * since the log line reads it.
     */
    private void updateInfo() {
        Timber.d("DebugID:" + getDebugID() + " @onUpdateInfo: currentSeason=" + currentSeasonRounds.season_id + "; weeks=" + weeks);

        if( !isVisible)
        {
            return;
        }

        //remove old items
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
        binding.get().dataList.setLayoutAnimation(animationController);

        adapter.get().replace(null);
        handler.removeCallbacks(onNoDataTimeout);
        handler.removeCallbacks(updateDataRunnable);
        binding.get().setIsLoading(true);
        binding.get().setInfoVisible(false);
        binding.get().info.setText(null);
        handler.postDelayed(updateDataRunnable, 200);
    }

    private void updateData(){
        if(currentSeasonRounds == null)
        {
            return;
        }
        Bundle bundle = new Bundle();
        // The weeks string is built now, so later changes to weeks do not alter these params.
        bundle.putInt("ID", currentSeasonRounds.season_id);
        bundle.putString("weeks", Functions.convertSparseIntArrayToString(weeks));

        matchesViewModel.getPushGroup(currentSeasonRounds.season_id, weeks, pushGroup -> {
            // pushGroup is stored before the new params are set, so the rows those params produce
            // have a group to compute alarm states with.
            this.pushGroup = pushGroup;
            matchesViewModel.setNewParams(bundle);
        });
    }

    @Override
    public void onElementClick(MatchRow row) {
        Timber.d("RowClicked:" + row.getLocalCommandName(getContext()) +  " - " + row.getVisitorCommandName(getContext()));
        // Assumes the host activity is an AdsActivity, and the cast fails otherwise. With no
        // activity the ad is skipped but the match is still selected.
        AdsActivity activity = (AdsActivity) getActivity();
        if(activity != null) {
            activity.loadInterstitialAd();
        }
        getConfigViewModel().setCurrentMatch(row.getFixtureObject().id);
    }

    @Override
    public int getRound()
    {
        return round;
    }

    @Override
    public void onAlarmClick(ItemMatchBinding matchItemBinding) {
        MatchRow dataMatch = matchItemBinding.getMatch();
        // Config returns the state after the click. Storing it through putAlarmState on the config
        // view model updates the alarm states that alarmObserver watches.
        int response = Config.clickOnMatchAlarm(getContext(), dataMatch.getFixtureObject(), pushGroup);
        fcmViewModel.saveToken();

        getConfigViewModel().putAlarmState(dataMatch.getFixtureObject().id, response);
    }

    private String getDebugID()
    {
        return this + ": " + debugID;
    }

    @Override
    public String getScreenName() {
        return "SingleMatches";
    }

    @Override
    public int getType() {
        return 2;
    }


    @Override
    public void onPause() {
        super.onPause();
        Timber.d("DebugID:" + getDebugID() + " @onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("DebugID:" + getDebugID() + " @onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d("DebugID:" + getDebugID() + " @onStop");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("DebugID:" + getDebugID() + " @onDestroyView");
        resetValues();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("DebugID:" + getDebugID() + " @onDestroy");
        resetValues();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        Timber.d("DebugID:" + getDebugID() + " @onDetach");
        resetValues();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        Timber.d("DebugID:" + getDebugID() + " @onHiddenChanged: isVisible=" + !hidden);
        isVisible = !hidden;
    }
}
