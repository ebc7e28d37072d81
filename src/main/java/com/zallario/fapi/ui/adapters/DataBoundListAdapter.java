package com.zallario.fapi.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose rows are data-bound layouts. replace() swaps the list and tells
 * the RecyclerView what changed, by the subclass's areItemsTheSame and areContentsTheSame.
 *
 * @param <T> type of the items in the list
 * @param <V> the binding class of the rows
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder> {

    @Nullable
    private List<T> items;

    @NonNull
    @Override
    public final DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder(createBinding(parent, viewType));
    }

    protected abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        bind(holder.binding, items.get(position), position);
        holder.binding.executePendingBindings();
    }

    protected abstract void bind(ViewDataBinding binding, T item, int position);

    /** Shows update instead of the current list; null empties the list. */
    public void replace(@Nullable List<T> update) {
        final List<T> oldItems = items;
        if (oldItems == null) {
            if (update == null) {
                return;
            }
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            items = null;
            notifyItemRangeRemoved(0, oldItems.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return update.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
                }
            });
            items = update;
            result.dispatchUpdatesTo(this);
        }
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Nullable
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A row: its binding. */
    public static class DataBoundViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        DataBoundViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
