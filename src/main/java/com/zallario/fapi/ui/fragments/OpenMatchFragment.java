/*
 * Shows one match: a header row, the day, bookmaker odds and a tabbed pager of events, lineups and
 * stats. After onActivityCreated sets up the view models, load wires two observers. A change of
 * the current match id from the config view model resets the pager and passes the id to the
 * fixture view model; in split view this happens only once the outgoing header starts sliding
 * away. Each fixture that view model emits goes through fixtureObserver, which inflates a header
 * once per match id, rebuilds the pager when the set of available pages changes and publishes
 * events, stats and lineups through the LiveData getters. currentMatch, headerMatch and
 * currentBinding are shared by these observers and are reset when the view or the fragment is
 * recreated.
 */
package com.zallario.fapi.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.OpenMatchBinding;
import com.zallario.fapi.ui.AdsActivity;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.page_adapters.MatchInfoPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.FixtureViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.IsRow;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.lineups.ShirtUI;
import com.zallario.fapi.vo.model.ui.match.BetUI;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class OpenMatchFragment extends FragmentWithType {

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject @Named("app_id") int app_id;

    private FragmentDataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<OpenMatchBinding> binding;

    private NewViewPager viewPager;
    private MatchInfoPageAdapter pageAdapter;

    // 0 - no match shown yet, 1 - match shown in "match", 2 - match shown in "match2" (split view)
    private int currentBinding = 0;
    /**
     * Id of the match requested through the config view model; 0 means none yet, so any non-null
     * id counts as new.
     */
    private int currentMatch = 0;
    /**
     * Id whose header has been inflated; fixtureObserver rebuilds the header only while this
     * differs from currentMatch, so later emissions for the same match just rebind the existing
     * header.
     */
    private int headerMatch = 0;
    /**
     * Read from MainActivity; when true, headers alternate between the match and match2 containers
     * so the old one can slide out while the new one slides in.
     */
    private boolean isSplitView = false;

    /**
     * Bookmaker partner id from remote config; 0, the default, means no odds are bound.
     */
    private int betPartner;
    private String dynamicLinkDomain;
    /**
     * Last push group delivered by getPushGroup; it may still belong to the previous match, or be
     * null, until the callback for the current one arrives.
     */
    private PushGroup pushGroup;
    /**
     * Binding of the most recently inflated header; null until the first fixture arrives.
     */
    private ItemMatchBinding matchBinding;
    private FCMViewModel fcmViewModel;
    private MatchesViewModel matchesViewModel;
    private FixtureViewModel fixtureViewModel;

    /**
     * These four hold the data for the pager's pages and are exposed through the getters below;
     * events and stats are cleared to null when another match is selected.
     */
    private MutableLiveData<List<EventUI>> eventsData = new MutableLiveData<>();
    private MutableLiveData<List<Stat>> statData = new MutableLiveData<>();
    private MutableLiveData<List<ShirtUI>> lineupsData = new MutableLiveData<>();
    private MutableLiveData<List<IsRow>> lineupsList = new MutableLiveData<>();

    private Observer<MatchRowUI> fixtureObserver = fixture -> {
        if (fixture != null){
            Timber.d("Match: %d; currentBinding = %d", fixture.match.id, currentBinding);

            // A share message is stored only when both the domain and the fixture's link are
            // non-empty, e.g. "Home 2 : 1 Away", a new line, then domain/link.
            if (dynamicLinkDomain != null && !dynamicLinkDomain.isEmpty() && !fixture.getDynamicLink().isEmpty()){

                String shareLink = fixture.getLocalCommandName(getContext()) + " " + fixture.match.local_score + " : " + fixture.match.visitor_score + " " + fixture.getVisitorCommandName(getContext()) + "\n" +
                        dynamicLinkDomain + "/" + fixture.getDynamicLink();
                getConfigViewModel().setCurrentShareMessage(shareLink);
            }

            binding.get().bets.betsLayout.setVisibility(View.GONE);

            DayNameUI day = new DayNameUI();
            day.baseDate = fixture.match.start_date;
            binding.get().day.setDay(day);

            // A new header is inflated only once per selected match; headerMatch is updated first,
            // so a second emission before the push-group callback does not inflate again.
            if (headerMatch != currentMatch){
                headerMatch = currentMatch;

                // Outside split view, or when the last header went into match2 or none exists yet,
                // the header goes into match, which is cleared first; after a header in match it
                // goes into match2, which the outgoing animation's start action has already
                // cleared.
                if (!isSplitView || (currentBinding == 2 || currentBinding == 0)){
                    binding.get().match.removeAllViews();
                    matchBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_match, binding.get().match, true, dataBindingComponent);
                }
                else if (currentBinding == 1){
                    matchBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_match, binding.get().match2, true, dataBindingComponent);
                }

                SparseIntArray array = new SparseIntArray();
                array.put(0, fixture.match.week);

                // The new container starts one width to the left and slides into place over 500
                // ms; currentBinding records which container now holds the live header, so the
                // next match switches to the other one.
                if (!isSplitView || (currentBinding == 2 || currentBinding == 0)){
                    currentBinding = 1;
                    binding.get().match.setX(-binding.get().match.getWidth());
                    binding.get().match.animate().translationX(0).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                }
                else if (currentBinding == 1){
                    currentBinding = 2;
                    binding.get().match2.setX(-binding.get().match2.getWidth());
                    binding.get().match2.animate().translationX(0).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                }

                // The push group is looked up asynchronously by season and a map holding the match
                // week under key 0; the callback stores it, wires the alarm button and rebinds the
                // header with an alarm state computed from that group.
                matchesViewModel.getPushGroup(fixture.match.season_id, array, pushGroup -> {
                    OpenMatchFragment.this.pushGroup = pushGroup;
                    if (matchBinding == null) return;

                    matchBinding.pushAlarm.setOnClickListener(view -> {
                        // Clicks count only while the alarm button is visible; the new state from
                        // Config is also written to the config view model, whose alarm map drives
                        // alarmObserver.
                        if (view.getVisibility() == View.VISIBLE){

                            int newState = Config.clickOnMatchAlarm(getContext(), fixture.match, pushGroup);
                            fcmViewModel.saveToken();

                            ConfigViewModel configViewModel = getConfigViewModel();
                            if (configViewModel != null) configViewModel.putAlarmState(fixture.match.id, newState);
                        }
                    });

                    ConfigViewModel configViewModel = getConfigViewModel();
                    if (configViewModel != null){
                        // Removing before observing registers the observer afresh, so LiveData
                        // delivers the stored alarm map again and the new header picks up its
                        // state even if the map has not changed.
                        configViewModel.getAlarmStates().removeObserver(OpenMatchFragment.this.alarmObserver);
                        configViewModel.getAlarmStates().observe(OpenMatchFragment.this, OpenMatchFragment.this.alarmObserver);
                    }

                    fixture.alarmState = Config.getAlarmStateForMatch(getContext(), fixture.match, pushGroup);
                    Timber.d("setMatch fixture = %d", fixture.match.id);
                    matchBinding.setMatch(fixture);
                });
            }

            // Page types are 1 for events, 2 for lineups (only when the match info also reports
            // lineups) and 3 for stats, added in that order.
            List<Integer> infoTypes = new ArrayList<>();
            if (fixture.events.size() > 0) infoTypes.add(1);
            if (fixture.lineups.size() > 0 && fixture.getMatchInfo() != null && fixture.getMatchInfo().lineups > 0) infoTypes.add(2);
            if (fixture.stats.size() > 0) infoTypes.add(3);

            // The adapter is rebuilt only when the page types change in count or content. Example:
            // pages [1, 3] with item 1 selected give oldType 3; new pages [1, 2, 3] give
            // newCurrentItem 2, so stats stays open. If the old type is absent from the new list,
            // the old index is kept.
            if (infoTypes.size() != pageAdapter.getInfoPages().size() || !pageAdapter.getInfoPages().containsAll(infoTypes)){

                // Keep the same info page selected after the adapter is rebuilt
                int current = viewPager.getCurrentItem();
                int oldType = 0;
                for (int i = 0; i < pageAdapter.getInfoPages().size(); i++){
                    int type = pageAdapter.getInfoPages().get(i);
                    if (i == current){
                        oldType = type;
                        break;
                    }
                }

                int newCurrentItem = current;
                for (int i = 0; i < infoTypes.size(); i++){
                    int type = infoTypes.get(i);
                    if (type == oldType){
                        newCurrentItem = i;
                        break;
                    }
                }

                pageAdapter = new MatchInfoPageAdapter(getChildFragmentManager(), getContext(), infoTypes);
                // A limit of 3 keeps every page alive off screen, since there are at most three
                // types.
                viewPager.setOffscreenPageLimit(3);
                viewPager.setAdapter(pageAdapter);

                // setAdapter has moved the pager back to the first page
                if (viewPager.getCurrentItem() != newCurrentItem){
                    viewPager.setCurrentItem(newCurrentItem);
                }
            }

            // Runs on every emission with the stored pushGroup, which can be stale or null until
            // the callback above replaces the state with one computed for this match.
            fixture.alarmState = Config.getAlarmStateForMatch(getContext(), fixture.match, pushGroup);
            if (matchBinding != null) matchBinding.setMatch(fixture);

            // Odds are bound only when a partner is configured; all three bet cells use the same
            // click handler.
            if (betPartner != 0){
                BetUI bet = fixture.getBetByPartner(betPartner);

                binding.get().bets.setBet(bet);

                binding.get().bets.betLayout1.setOnClickListener(OpenMatchFragment.this.betClick);
                binding.get().bets.betLayout2.setOnClickListener(OpenMatchFragment.this.betClick);
                binding.get().bets.betLayout3.setOnClickListener(OpenMatchFragment.this.betClick);
            }

            lineupsList.setValue(fixture.getLineupList(getContext()));

            // Pager data is published 350 ms after the header update, each value through its own
            // Handler on the observer's thread, while lineupsList is set at once.
            new Handler().postDelayed(() -> eventsData.setValue(fixture.getEventUI()), 350);
            new Handler().postDelayed(() -> statData.setValue(fixture.stats), 350);
            new Handler().postDelayed(() -> lineupsData.setValue(fixture.getLineupShirtsUI()), 350);
        }
        else {
            // A null fixture clears the day and hides the odds but leaves the header and pager as
            // they were.
            binding.get().day.setDay(null);

            binding.get().bets.betsLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Opens the bookmaker page for betPartner with the app id and, once a header exists, the shown
     * match id; the same values go into a "bet_click" analytics event, which is logged only when
     * startActivity returns without throwing ActivityNotFoundException.
     */
    private View.OnClickListener betClick = v -> {
        String urlWebpage = String.format("https://api.example/bookmaker.php?b=%d", betPartner);
        StringBuffer buffer = new StringBuffer();
        buffer.append(urlWebpage);
        buffer.append("&app_id=");
        buffer.append(app_id);

        Bundle bundle = new Bundle();
        bundle.putInt("betPartner", betPartner);
        bundle.putInt("appId", app_id);
        if (matchBinding != null) {
            buffer.append("&match_id=");
            buffer.append(matchBinding.getMatch().getFixtureObject().id);

            bundle.putInt("matchId", matchBinding.getMatch().getFixtureObject().id);
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(buffer.toString()));
            startActivity(intent);

            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) mainActivity.logEvent("bet_click", bundle);

        } catch (ActivityNotFoundException e) {
        }
    };

    /**
     * Pushes the alarm state of currentMatch into the header, once one is stored for it (a change
     * of another match's alarm leaves the header as it is).
     */
    private Observer<SparseIntArray> alarmObserver = new Observer<SparseIntArray>() {

        @Override
        public void onChanged(SparseIntArray array) {
            // indexOfKey is checked because SparseIntArray.get returns 0 for a missing key, which
            // would look like a stored state.
            if (array == null || matchBinding == null || array.indexOfKey(currentMatch) < 0) return;

            int currentState = array.get(currentMatch);

            MatchRow item = matchBinding.getMatch();
            if (item != null) {
                item.setAlarmState(currentState);
                // Setting the same item again makes the binding pick up the changed alarm state.
                matchBinding.setMatch(item);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        OpenMatchBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.open_match, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // A new view holds no header in either container, so the next update inflates one.
        currentBinding = 0;
        headerMatch = 0;

        return dataBinding.getRoot();
    }

    public MutableLiveData<List<EventUI>> getEventsData() {
        return eventsData;
    }

    public MutableLiveData<List<Stat>> getStatData() {
        return statData;
    }

    public MutableLiveData<List<ShirtUI>> getLineupsData() {
        return lineupsData;
    }

    public MutableLiveData<List<IsRow>> getLineupList() {
        return lineupsList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The visibility callback and split view apply only when the host is MainActivity;
        // otherwise isSplitView stays false.
        if (getActivity() != null && getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).onOpenMatchFragmentChangeVisibility(View.VISIBLE);
            isSplitView = ((MainActivity) getActivity()).isSplitView();
        }

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        fcmViewModel = provider.get(FCMViewModel.class);
        matchesViewModel = provider.get(MatchesViewModel.class);
        fixtureViewModel = provider.get(FixtureViewModel.class);

        ConfigViewModel configViewModel = getConfigViewModel();
        // Both config values arrive asynchronously; until they do, dynamicLinkDomain is null and
        // betPartner is 0, so early fixtures get no share message and no odds.
        configViewModel.getStringConfig("dynamicLinkDomain").observe(this, dynamicLinkValueConfig -> {
            dynamicLinkDomain = Config.getValueFromConfig(dynamicLinkValueConfig, "");
        });

        configViewModel.getIntConfig("betPartner").observe(this, betPartnerIntConfig -> {
            betPartner = Config.getValueFromConfig(betPartnerIntConfig, 0);
        });

        if (getConfigViewModel().isAdsEnabled()){
            AdsActivity adsActivity = (AdsActivity) getActivity();
            if (adsActivity != null){

                // Show an interstitial every few opened matches
                int counter = Config.getIntConfig(adsActivity, "InterstitialAdsCounter", 0);
                if (adsActivity.isInterstitialAdLoaded() && counter >= 4){
                    Config.putIntConfig(adsActivity, "InterstitialAdsCounter", 0);
                    adsActivity.showInterstitialAd();
                }
                else Config.putIntConfig(adsActivity, "InterstitialAdsCounter", ++counter);
            }
        }

        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns the tracking fields to their start values, so a later current-match value is
        // treated as new and gets a fresh header.
        currentMatch = 0;
        headerMatch = 0;
        currentBinding = 0;
    }

    private void load(){
        loadView();
    }

    private void loadView(){
        Timber.d("@loadView");

        // LiveData delivers fixtures only once the fragment is started, by which time the pager
        // below has been set up.
        fixtureViewModel.getLiveData().observe(this, fixtureObserver);

        viewPager = binding.get().infoPager;
        // Starts with no pages; fixtureObserver supplies the page types as data arrives.
        pageAdapter = new MatchInfoPageAdapter(getChildFragmentManager(), getContext(), new ArrayList<>());
        viewPager.setAdapter(pageAdapter);
        binding.get().infoTabs.setupWithViewPager(viewPager);

        viewPager.postInitViewPager();

        getConfigViewModel().getCurrentMatch().observe(this, newMatch -> {
            // A null or repeated id is ignored; a new one empties the pager and clears events and
            // stats before the fixture view model is asked for the match.
            if (newMatch != null && currentMatch != newMatch){
                Timber.d("@new Match=" + newMatch + "; old_match=" + currentMatch);

                currentMatch = newMatch;

                final Bundle bundle = new Bundle();
                bundle.putInt("ID", currentMatch);

                viewPager.setCurrentItem(0);
                pageAdapter = new MatchInfoPageAdapter(getChildFragmentManager(), getContext(), new ArrayList<>());
                viewPager.setAdapter(pageAdapter);
                eventsData.setValue(null);
                statData.setValue(null);
                // In split view the request goes out from the outgoing header's animation start
                // action, which also clears the other container so the next header can be inflated
                // there; the end action empties the outgoing container after it has slid one width
                // to the right. With no header yet, the request goes out at once.
                if (isSplitView){
                    if (currentBinding == 1 && binding.get().match != null){
                        binding.get().match.animate().translationX(binding.get().match.getWidth()).setDuration(500).setInterpolator(new LinearInterpolator())
                                .withStartAction(() -> {
                                    binding.get().match2.removeAllViews();
                                    fixtureViewModel.setNewParams(bundle);
                                })
                                .withEndAction(() -> {if (binding != null && binding.get() != null) binding.get().match.removeAllViews();}).start();
                    }
                    else if (currentBinding == 2 && binding.get().match2 != null){
                        binding.get().match2.animate().translationX(binding.get().match2.getWidth()).setDuration(500).setInterpolator(new LinearInterpolator())
                                .withStartAction(() -> {
                                    binding.get().match.removeAllViews();
                                    fixtureViewModel.setNewParams(bundle);
                                })
                                .withEndAction(() -> {if (binding != null && binding.get() != null) binding.get().match2.removeAllViews();}).start();
                    }
                    else if (currentBinding == 0){
                        fixtureViewModel.setNewParams(bundle);
                    }
                }
                else fixtureViewModel.setNewParams(bundle);
            }
        });
    }

    @Override
    public int getType() {
        return 101;
    }

    @Override
    public String getScreenName() {
        return "OpenMatch";
    }

}
