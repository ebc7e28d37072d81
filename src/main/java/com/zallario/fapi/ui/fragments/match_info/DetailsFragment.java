/*
 * Fills the event page from OpenMatchFragment.getEventsData through the list page logic of
 * MatchInfoListFragment. It supplies only the data source and EventsAdapter, which binds each
 * EventUI into item_event. Each EventUI holds a home event and an away event, and both take part
 * when old and new lists are compared.
 */
package com.zallario.fapi.ui.fragments.match_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemEventBinding;
import com.zallario.fapi.ui.adapters.DataBoundListAdapter;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.ui.event.EventUI;

import java.util.List;

/**
 * The events page of an open match: its parent OpenMatchFragment's events, one line each (home
 * side's event on the left, away side's on the right).
 */
public class DetailsFragment extends MatchInfoListFragment<EventUI> {

    @Override
    protected DataBoundListAdapter<EventUI, ?> createAdapter() {
        // MatchInfoListFragment calls this from onViewCreated, so getContext is set by then.
        return new EventsAdapter(dataBindingComponent, getContext());
    }

    @Override
    protected LiveData<List<EventUI>> getData(OpenMatchFragment match) {
        return match.getEventsData();
    }

    /**
     * Inflates every line with the fragment's DataBindingComponent so item_event's binding
     * adapters resolve through it.
     */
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
            // A line is the same entry only when both its home and its away event match.
            return Objects.equals(oldItem.localEvent, newItem.localEvent) && Objects.equals(oldItem.visitorEvent, newItem.visitorEvent);
        }

        @Override
        protected boolean areContentsTheSame(EventUI oldItem, EventUI newItem) {
            // Contents are compared side by side the same way, with Objects.isEquals for each
            // event.
            return Objects.isEquals(oldItem.localEvent, newItem.localEvent) && Objects.isEquals(oldItem.visitorEvent, newItem.visitorEvent);
        }
    }
}
