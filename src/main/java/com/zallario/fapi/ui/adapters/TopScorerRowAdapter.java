/*
 * Shows top scorer rows on top of DataBoundListAdapter, which calls createBinding to inflate a
 * row, bind to fill it and the two comparison methods to match old items against new ones. Every
 * row is inflated with the shared DataBindingComponent so the layout's binding adapters go through
 * it. The logo setting is read once from resources and applied to each new row. A tap reports the
 * item the row's binding holds at that moment.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemTopScorerRowBinding;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

/**
 * Top scorers (item_top_scorer_row). Every row is of view type 2, so DividerDecoration draws
 * under each. R.bool.topScorersShowCommandLogo decides whether the team logo shows.
 */
public class TopScorerRowAdapter extends DataBoundListAdapter<TopScorerRowUI, ItemTopScorerRowBinding> {

    public interface RowClickCallback {
        void onElementClick(TopScorerRowUI top);
    }

    private final DataBindingComponent dataBindingComponent;
    private final LayoutInflater inflater;
    private final RowClickCallback rowClickCallback;
    private final boolean showCommandLogo;

    public TopScorerRowAdapter(DataBindingComponent dataBindingComponent, Context ctx, RowClickCallback rowClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(ctx);
        this.rowClickCallback = rowClickCallback;
        // Read once here, so each new row gets the same choice for as long as this adapter lives.
        this.showCommandLogo = ctx.getResources().getBoolean(R.bool.topScorersShowCommandLogo);
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Passing dataBindingComponent makes the layout's binding adapters resolve through it.
        ItemTopScorerRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_top_scorer_row, parent, false, dataBindingComponent);
        binding.commandLogo.setVisibility(showCommandLogo ? View.VISIBLE : View.GONE);
        // The listener asks the binding for its current row when tapped, so a recycled row reports
        // the item it shows now, not the one it was created for.
        binding.getRoot().setOnClickListener(v -> rowClickCallback.onElementClick(binding.getTableRow()));
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, TopScorerRowUI item, int position) {
        ((ItemTopScorerRowBinding) binding).setTableRow(item);
    }

    @Override
    protected boolean areItemsTheSame(TopScorerRowUI oldItem, TopScorerRowUI newItem) {
        // Two items are the same entry when their row values match by Objects.equals; whether it
        // needs redrawing is decided separately with Objects.isEquals.
        return Objects.equals(oldItem.row, newItem.row);
    }

    @Override
    protected boolean areContentsTheSame(TopScorerRowUI oldItem, TopScorerRowUI newItem) {
        return Objects.isEquals(oldItem.row, newItem.row);
    }
}
