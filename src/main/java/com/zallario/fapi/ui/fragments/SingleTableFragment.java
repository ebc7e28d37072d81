/*
 * Shows one season's tables as a list of rows. onCreateView inflates the list layout in a loading
 * state. onActivityCreated creates the handler, gets TablesViewModel and observes its rows, then
 * load() sets up the adapter once and starts observing the season tables held by
 * getConfigViewModel(). Each new season is cloned into currentSeasonTables and its table rounds
 * into rounds; updateInfo() then sends the season id and rounds to tablesViewModel.setNewParams,
 * and the resulting rows come back through observer. A null season or an empty row list schedules
 * onNoDataTimeout, which shows the NO_DATA text after 1000 ms unless rows arrive first.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.TableRowAdapter;
import com.zallario.fapi.ui.utils.DividerDecoration;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.navigation.SeasonTables;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SingleTableFragment extends FragmentWithType
        implements TableRowAdapter.RowClickCallback{


    /**
     * The delayed callbacks check both binding and binding.get() for null before they touch any
     * view.
     */
    private AutoClearedValue<DataListBinding> binding;

    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<TableRowAdapter> adapter;

    private TablesViewModel tablesViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;


    /**
     * Clone of the last season that was accepted, or null for none. Incoming seasons are compared
     * against it, so clearing it makes the next emission count as new.
     */
    private SeasonTables currentSeasonTables = null;
    /**
     * Maps list position to round number, one entry per table of the current season. It is rebuilt
     * for every new season.
     */
    private SparseIntArray rounds = new SparseIntArray();

    /**
     * Created in onActivityCreated and used to post and cancel onNoDataTimeout, so any method that
     * uses it depends on onActivityCreated having run first.
     */
    private Handler handler;

    public SingleTableFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting here means the first season emitted after the view is rebuilt is processed
        // even if it equals the previous one.
        currentSeasonTables = null;

        DataListBinding dataBinding =
                DataBindingUtil.inflate(inflater, R.layout.data_list,
                        container, false);

        binding = new AutoClearedValue<>(this, dataBinding);

        // The list stays in the loading state until rows are shown or the no-data timeout fires.
        binding.get().setIsLoading(true);

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        handler = new Handler();

        // viewModelFactory must already be injected at this point; the view model is scoped to
        // this fragment.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        tablesViewModel = provider.get(TablesViewModel.class);

        // The rows observer is registered before load(), so rows produced by the parameters that
        // updateInfo() sends are already being observed.
        tablesViewModel.getLiveData().observe(this,observer);

        load();
    }




    private void load() {
        // Setup runs only while the list has no adapter, so a repeated call does not add a second
        // divider decoration or register the season observer again.
        if(binding.get().dataList!= null && binding.get().dataList.getAdapter() == null) {

            TableRowAdapter a = new TableRowAdapter(dataBindingComponent,
                    getContext(),
                    this);

            LayoutAnimationController animationController =
                    AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
            binding.get().dataList.setLayoutAnimation(animationController);


            adapter = new AutoClearedValue<>(this, a);

            binding.get().dataList.setAdapter(a);

            RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();

            // Turns off change animations, so replacing rows does not animate each changed item.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }

            TypedValue color = new TypedValue();
            // Resolves the theme's dividersColor attribute, following references, so color.data
            // holds the final colour used by the divider.
            getActivity().getTheme().resolveAttribute(R.attr.dividersColor, color, true);

            DividerDecoration dividerDecoration = new DividerDecoration(getContext(),color.data);
            binding.get().dataList.addItemDecoration(dividerDecoration);
            loadView();
        }
    }

    private void loadView(){
        // Cancels any pending no-data message before observation starts.
        handler.removeCallbacks(onNoDataTimeout);
        getConfigViewModel().getSeasonTables().observe(this,seasonTablesObserver);
    }

    /**
     * Called from onDestroyView, onDestroy and onDetach, so it must tolerate repeated calls. It
     * detaches the season observer and forgets the current season.
     */
    private void resetValues(){
        if(getConfigViewModel() != null){
            getConfigViewModel().getSeasonTables().removeObserver(seasonTablesObserver);
        }
        currentSeasonTables = null;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("@onHiddenChanged: %s",hidden);

        // Returns early when the view has not been created yet or is no longer available.
        if(binding == null || binding.get() == null) return;

        // Becoming visible scrolls back to the first row and clears the loading state; becoming
        // hidden sets the loading state.
        if(!hidden && binding.get().dataList != null) {
            binding.get().dataList.scrollToPosition(0);
        }

        if(hidden){
            binding.get().setIsLoading(true);
        }else{
            binding.get().setIsLoading(false);
        }
    }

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

    private void updateInfo() {
        // Without a season there is no id to request, so nothing is reset.
        if(currentSeasonTables == null) return;

        handler.removeCallbacks(onNoDataTimeout);
        binding.get().dataList.scrollToPosition(0);
        binding.get().setIsLoading(true);
        binding.get().setInfoVisible(false);
        // Hides the info text and clears it before the new request is made.
        binding.get().info.setText(null);

        // The request carries the season id under "ID" and the rounds map converted to a string
        // under "rounds".
        Bundle bundle = new Bundle();
        bundle.putInt("ID",currentSeasonTables.season_id);
        bundle.putString("rounds", Functions.convertSparseIntArrayToString(rounds));
        tablesViewModel.setNewParams(bundle);
    }

    private Observer<SeasonTables> seasonTablesObserver =
            new Observer<SeasonTables>() {
        @Override
        public void onChanged(SeasonTables seasonTables) {
            if(seasonTables != null) {
                String previousSeasonId = "";
                // The previous season id is built only for the log line and stays an empty string
                // when there is none.
                if(currentSeasonTables != null) previousSeasonId += currentSeasonTables.season_id;
                Timber.d("@seasonTables (TableFragment):" + seasonTables + "; Prev:" + previousSeasonId);
                {
                    // Repeated emissions of an equal season return here, so the list is not
                    // reloaded.
                    if (seasonTables.isEqualTo(currentSeasonTables)) return;
                }
                try {
                    // A clone is stored rather than the emitted object. If cloning fails, the
                    // emission is dropped and the earlier season is kept.
                    currentSeasonTables = seasonTables.clone();
                } catch (CloneNotSupportedException e) {
                    return;
                }
                rounds = new SparseIntArray();
                if(currentSeasonTables.tabsTables.size()>0){
                    for(TabsTable tt : currentSeasonTables.tabsTables){
                        // Keys are assigned in order from rounds.size(); for example, tables with
                        // rounds 3 and 5 give {0→3, 1→5}.
                        rounds.put(rounds.size(),tt.round);
                    }
                }

                binding.get().setIsLoading(true);
                // Empties the list and reinstalls the fall-down layout animation before the new
                // season's rows are requested.
                adapter.get().replace(null);
                LayoutAnimationController animationController =
                        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
                binding.get().dataList.setLayoutAnimation(animationController);

                updateInfo();

            }else{
                // A null season clears the list and schedules the NO_DATA message in 1000 ms; rows
                // arriving before then cancel it.
                currentSeasonTables = null;
                adapter.get().replace(null);
                binding.get().setIsLoading(true);
                handler.postDelayed(onNoDataTimeout,1000);
            }
        }
    };
    private Observer<List<IsTableRow>> observer =
            new Observer<List<IsTableRow>>() {
        @Override
        public void onChanged(List<IsTableRow> rows) {
            // Every emission cancels the timeout, including empty ones. An empty list clears the
            // adapter and shows NO_DATA after 1000 ms unless rows arrive first.
            handler.removeCallbacks(onNoDataTimeout);
            Timber.d("@onChanged called: newSize is %d",rows != null ? rows.size() : 0);

            if(rows != null && rows.size() >0) {

                binding.get().setInfoVisible(false);
                binding.get().info.setText(null);
                // Non-empty rows are shown after 220 ms through a separate Handler, so
                // removeCallbacks on the field does not cancel this post. The binding is checked
                // again because the view may be gone by then.
                new Handler().postDelayed(() -> {
                    if(binding == null || binding.get() == null) return;
                    adapter.get().replace(rows);
                    binding.get().setIsLoading(false);
                },220);
            }else{
                adapter.get().replace(null);
                handler.postDelayed(onNoDataTimeout,1000);
            }
        }
    };


    @Override
    public void onElementClick(TableRowUI row) {

    }

    /**
     * Shows the NO_DATA text and ends the loading state. It is posted by both observers and
     * cancelled by each new emission, by loadView and by updateInfo.
     */
    private Runnable onNoDataTimeout = new Runnable() {
        @Override
        public void run() {
            if(binding == null || binding.get() == null) return;
            binding.get().setInfoVisible(true);
            binding.get().info.setText(getResources().getString(R.string.NO_DATA));
            binding.get().setIsLoading(false);

        }
    };

    @Override
    public String getScreenName() {
        return "Tables";
    }

    @Override
    public int getType() {
        return 10;
    }
}
