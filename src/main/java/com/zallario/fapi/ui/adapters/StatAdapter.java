/*
 * Shows Stat items in a RecyclerView list. createBinding inflates the item_stat layout with the
 * injected binding component, and bind hands each Stat to the generated ItemStatBinding. Checks
 * for same item and same contents go to the project's Objects helpers.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemStatBinding;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.Stat;

/**
 * A RecyclerView adapter for {@link Stat} class.
 */
public class StatAdapter extends DataBoundListAdapter<Stat, ItemStatBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final LayoutInflater inflater;


    public StatAdapter(DataBindingComponent dataBindingComponent, Context ctx) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself; viewType is
        // ignored, so every row uses the same layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_stat, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ViewDataBinding binding, Stat item, int position) {

        ((ItemStatBinding) binding).setStat(item);

    }

    @Override
    protected boolean areItemsTheSame(Stat oldItem, Stat newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(Stat oldItem, Stat newItem) {
        return Objects.isEquals(oldItem, newItem);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

}
