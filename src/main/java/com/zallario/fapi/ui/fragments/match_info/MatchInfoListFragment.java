/*
 * A list page inside OpenMatchFragment. Subclasses supply the adapter through createAdapter and
 * the parent's LiveData through getData. onCreateView inflates data_list in the loading state.
 * onViewCreated builds the adapter and observes the data with the view's lifecycle. show maps each
 * emission onto loading, the NO_DATA notice, or the filled list.
 */
package com.zallario.fapi.ui.fragments.match_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.DataBoundListAdapter;
import com.zallario.fapi.ui.fragments.BaseFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.util.AutoClearedValue;

import java.util.List;

/**
 * A list page of an open match: the items its parent OpenMatchFragment gives, one row each. Null
 * items mean a match is loading; an empty list shows NO_DATA.
 */
abstract class MatchInfoListFragment<T> extends BaseFragment {

    /**
     * Protected so subclasses can pass it to the adapters they build in createAdapter.
     */
    protected final DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<DataBoundListAdapter<T, ?>> adapter;

    protected abstract DataBoundListAdapter<T, ?> createAdapter();

    protected abstract LiveData<List<T>> getData(OpenMatchFragment match);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Loading shows until the first emission; it stays when the fragment has no
        // OpenMatchFragment parent, because nothing is observed then.
        dataBinding.setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here, once the view exists and the fragment is attached, rather than at
        // construction.
        DataBoundListAdapter<T, ?> listAdapter = createAdapter();
        adapter = new AutoClearedValue<>(this, listAdapter);
        binding.get().dataList.setAdapter(listAdapter);
        if (getParentFragment() instanceof OpenMatchFragment) {
            getData((OpenMatchFragment) getParentFragment()).observe(getViewLifecycleOwner(), this::show);
        }
    }

    private void show(List<T> items) {
        // Null shows the loader with no notice; an empty list shows NO_DATA and no loader; a list
        // such as [a, b] shows neither, only the rows.
        binding.get().setIsLoading(items == null);
        binding.get().setInfoVisible(items != null && items.isEmpty());
        binding.get().info.setText(R.string.NO_DATA);
        // Null is passed to the adapter as well, as a loading match has no items.
        adapter.get().replace(items);
    }
}
