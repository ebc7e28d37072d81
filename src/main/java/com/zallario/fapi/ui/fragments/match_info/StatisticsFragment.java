package com.zallario.fapi.ui.fragments.match_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.StatAdapter;
import com.zallario.fapi.ui.fragments.BaseFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.vo.model.Stat;

import java.util.List;

/**
 * The statistics page of an open match: its parent OpenMatchFragment's stats, one bar pair each.
 * Null stats mean a match is loading.
 */
public class StatisticsFragment extends BaseFragment {

    private final DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<StatAdapter> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatAdapter statAdapter = new StatAdapter(dataBindingComponent, getContext());
        adapter = new AutoClearedValue<>(this, statAdapter);
        binding.get().dataList.setAdapter(statAdapter);
        if (getParentFragment() instanceof OpenMatchFragment) {
            ((OpenMatchFragment) getParentFragment()).getStatData().observe(getViewLifecycleOwner(), this::showStats);
        }
    }

    private void showStats(List<Stat> stats) {
        binding.get().setIsLoading(stats == null);
        binding.get().setInfoVisible(stats != null && stats.isEmpty());
        binding.get().info.setText(R.string.NO_DATA);
        adapter.get().replace(stats);
    }
}
