package com.zallario.fapi.ui.fragments.match_info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.databinding.ItemEventBinding;
import com.zallario.fapi.ui.adapters.DataBoundListAdapter;
import com.zallario.fapi.ui.fragments.BaseFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.ui.event.EventUI;

import java.util.List;

/**
 * The events page of an open match: its parent OpenMatchFragment's events, one line each (home
 * side's event on the left, away side's on the right). Null events mean a match is loading.
 */
public class DetailsFragment extends BaseFragment {

    private final DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<EventsAdapter> adapter;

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
        EventsAdapter eventsAdapter = new EventsAdapter(dataBindingComponent, getContext());
        adapter = new AutoClearedValue<>(this, eventsAdapter);
        binding.get().dataList.setAdapter(eventsAdapter);
        if (getParentFragment() instanceof OpenMatchFragment) {
            ((OpenMatchFragment) getParentFragment()).getEventsData().observe(getViewLifecycleOwner(), this::showEvents);
        }
    }

    private void showEvents(List<EventUI> events) {
        binding.get().setIsLoading(events == null);
        binding.get().setInfoVisible(events != null && events.isEmpty());
        binding.get().info.setText(R.string.NO_DATA);
        adapter.get().replace(events);
    }

    static class EventsAdapter extends DataBoundListAdapter<EventUI, ItemEventBinding> {
        private final DataBindingComponent dataBindingComponent;
        private final LayoutInflater inflater;

        EventsAdapter(DataBindingComponent dataBindingComponent, Context context) {
            this.dataBindingComponent = dataBindingComponent;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(inflater, R.layout.item_event, parent, false, dataBindingComponent);
        }

        @Override
        protected void bind(ViewDataBinding binding, EventUI item, int position) {
            ((ItemEventBinding) binding).setEvent(item);
        }

        @Override
        protected boolean areItemsTheSame(EventUI oldItem, EventUI newItem) {
            return Objects.equals(oldItem.localEvent, newItem.localEvent) && Objects.equals(oldItem.visitorEvent, newItem.visitorEvent);
        }

        @Override
        protected boolean areContentsTheSame(EventUI oldItem, EventUI newItem) {
            return Objects.isEquals(oldItem.localEvent, newItem.localEvent) && Objects.isEquals(oldItem.visitorEvent, newItem.visitorEvent);
        }
    }
}
