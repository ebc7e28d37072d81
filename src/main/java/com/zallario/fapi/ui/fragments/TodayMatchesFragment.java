/*
 * Lists today's matches, with an alarm toggle on each match that has a push group.
 * onActivityCreated gets FCMViewModel and TodayMatchesViewModel, observes alarm states on
 * getConfigViewModel(), then load() sets up the adapter and loadView() observes the current rows
 * and requests them. Incoming match rows get their alarm state recomputed through Config before
 * they are shown; alarm-state changes recompute the states of the rows already shown and redraw
 * the list only if one of them changed. Hiding calls resetValues(), which clears the list and the
 * row observer; showing again reloads after 200 ms. An empty result shows the no-matches text
 * after 1000 ms.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zallario.fapi.ui.adapters.MatchRowAdapter;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.TodayMatchesViewModel;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowSimpleUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TodayMatchesFragment extends FragmentWithType
        implements MatchRowAdapter.RowClickCallback, MatchRowAdapter.AlarmClickCallback {

    private AutoClearedValue<DataListBinding> binding;

    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);


    private AutoClearedValue<MatchRowAdapter> adapter;
    private TodayMatchesViewModel matchesViewModel;

    private FCMViewModel fcmViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private Handler handler;

    /**
     * Makes loadView() observe and request only once until resetValues() clears the flag.
     */
    private boolean _wasLoaded = false;
    private boolean isVisible = false;

    public TodayMatchesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d(getClass().getCanonicalName()+": @onCreateView called:"+getDebugID());

        DataListBinding dataBinding =
                DataBindingUtil.inflate(inflater, R.layout.data_list,
                        container, false);

        binding = new AutoClearedValue<>(this, dataBinding);

        // The loading state is turned on later, in load().
        binding.get().setIsLoading(false);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        handler = new Handler();

        isVisible = true;

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);

        fcmViewModel = provider.get(FCMViewModel.class);
        matchesViewModel = provider.get(TodayMatchesViewModel.class);


        // Removing the observer before adding it keeps alarmObserver registered once.
        getConfigViewModel().getAlarmStates().removeObserver(alarmObserver);
        getConfigViewModel().getAlarmStates().observe(this, alarmObserver);

        Timber.d(getClass().getCanonicalName()+": @onActivityCreated called:"+getDebugID());

        load();
    }

    /**
     * Called on hide and from onDestroyView, onDestroy and onDetach. It empties the list, detaches
     * the rows observer and allows the next loadView() to run again.
     */
    private void resetValues() {
        if(adapter != null && adapter.get() != null)
            adapter.get().replace(null);

        if(matchesViewModel != null)
            matchesViewModel.getCurrentRows().removeObserver(observer);

        _wasLoaded = false;
        isVisible = false;
    }

    private void load() {

        // Sets the top and bottom padding to the size5 dimension and keeps the existing left and
        // right padding.
        int padding = getResources().getDimensionPixelOffset(R.dimen.size5);

        binding.get().dataList
                .setPadding(binding.get().dataList.getPaddingLeft(),
                padding,
                binding.get().dataList.getPaddingRight(),
                padding);

        MatchRowAdapter a = new MatchRowAdapter(dataBindingComponent,
                getContext(),
                this,
                this);

        adapter = new AutoClearedValue<>(this, a);

        binding.get().dataList.setAdapter(a);

        RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();

        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Stays in the loading state until rows arrive or the timeout shows the no-matches text.
        binding.get().setIsLoading(true);

        loadView();

    }


    private void loadView(){
        Timber.d("@loadView called:"+getDebugID()+"; _wasLoaded = "+ _wasLoaded);
        if(_wasLoaded) return;

        _wasLoaded = true;

        handler.removeCallbacks(onNoDataTimeout);
        matchesViewModel.getCurrentRows().observe(this,observer);
        // Requests rows with an empty Bundle; the result arrives through observer.
        matchesViewModel.getRowsById(new Bundle());
    }



    private Observer<List<IsMatchRow>> observer = new Observer<List<IsMatchRow>>() {
        @Override
        public void onChanged(List<IsMatchRow> rows) {

            handler.removeCallbacks(onNoDataTimeout);
            Timber.d("onChanged rows is " + rows+"; adapterCurrentCount="+adapter.get().getItemCount());
            if(rows!=null) Timber.d("rows size is " + rows.size());

            if(rows != null && rows.size() > 0) {

                binding.get().setInfoVisible(false);
                binding.get().info.setText(null);

                // Only match-type rows that have a push group get their alarm state recomputed,
                // and the cast assumes that such rows are MatchRowSimpleUI.
                for(IsMatchRow row : rows){
                    if(row.getType()==IsMatchRow.TYPE_MATCH){
                        MatchRowSimpleUI r = (MatchRowSimpleUI)row;
                        if(r.pushGroup != null){
                            r.alarmState = Config.getAlarmStateForMatch(getContext(),r.match,r.pushGroup);
                        }
                    }
                }

                adapter.get().replace(rows);

                if (binding.get().getIsLoading())
                    binding.get().setIsLoading(false);
            }else{
                // The adapter keeps the rows it already shows, and the no-matches text appears
                // after 1000 ms unless rows arrive first.
                handler.postDelayed(onNoDataTimeout,1000);
            }
        }
    };




    private Runnable onNoDataTimeout = new Runnable() {
        @Override
        public void run() {
            if(binding == null || binding.get() == null) return;
            binding.get().setInfoVisible(true);
            binding.get().info.setText(getResources().getString(R.string.today_matches_no));
            binding.get().setIsLoading(false);

        }
    };


    @Override
    public void onElementClick(MatchRow row) {

        Timber.d("RowClicked:"+row.getLocalCommandName(getContext())+" - "+row.getVisitorCommandName(getContext()));
        // Selecting a row passes the fixture id to the config view model as the current match.
        getConfigViewModel().setCurrentMatch(row.getFixtureObject().id);
    }


    private String getDebugID(){ return this + ": "+debugID; }
    private String debugID = "";


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("@onHiddenChanged called:"+getDebugID()+"; hidden="+String.valueOf(hidden));
        isVisible = !hidden;

        if(hidden){
            // Hiding clears the list and the flag, so showing again sets loading and reruns
            // loadView after 200 ms, which re-observes and requests fresh rows.
            resetValues();
        }else{
            binding.get().setIsLoading(true);
            new Handler().postDelayed(this::loadView,200);
        }
    }




    private Observer<SparseIntArray> alarmObserver = new Observer<SparseIntArray>() {
        @Override
        public void onChanged(SparseIntArray sparseIntArray){

            // The adapter is null until load() runs, so alarm updates that come before it are
            // ignored.
            if(sparseIntArray == null || adapter == null) return;

            List<IsMatchRow> list = adapter.get().getItems();

            if(list==null) return;

            boolean needToUpdate = false;

            // Example: a shown row with alarmState 0 whose recomputed state is 1 is updated and
            // triggers one full notifyDataSetChanged; if no state changed, nothing is redrawn.
            for(IsMatchRow r : list){
                if(r.getType()==IsMatchRow.TYPE_MATCH) {
                    MatchRowSimpleUI e = (MatchRowSimpleUI) r;
                    if(e.pushGroup != null) {
                        int state = Config.getAlarmStateForMatch(getContext(),e.match,e.pushGroup);
                        if (e.alarmState != state){
                            e.alarmState = state;
                            needToUpdate = true;
                        }
                    }
                }
            }
            if(needToUpdate){
                adapter.get().notifyDataSetChanged();
            }


        }
    };


    @Override
    public void onAlarmClick(ItemMatchBinding rowBinding) {


        MatchRow row = rowBinding.getMatch();
        // Matches without a push group have no alarm to toggle.
        if(row.getPushGroup() == null) return;

        // Config toggles the alarm and returns the new state. The token is saved and the state is
        // stored under the fixture id.
        int newValue = Config.clickOnMatchAlarm(getContext(),row.getFixtureObject(),row.getPushGroup());

        fcmViewModel.saveToken();
        getConfigViewModel().putAlarmState(row.getFixtureObject().id,newValue);
    }

    @Override
    public String getScreenName() {
        return "SingleMatches";
    }



    @Override
    public int getType() {
        return 103;
    }
}
