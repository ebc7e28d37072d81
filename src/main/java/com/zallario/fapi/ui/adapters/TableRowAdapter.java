/*
 * Turns a flat list of IsTableRow items into name, header and team rows. It picks the view type
 * from each item's class and the layout from the view type. replace swaps the whole list and
 * redraws it. onCreateViewHolder gives only team rows a click listener, and onBindViewHolder
 * records the bound item in the Holder so that listener reports whatever the row shows now.
 * bindRow fills a team row field by field, and the Holder keeps the layout's own position text
 * colours so a recycled row can drop a colour it had before.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.R;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

import java.util.List;

/**
 * Table lists: a table's name (item_table_name, view type 0), the column header
 * (item_table_header, 1) and the teams (item_table_row, 2, so DividerDecoration draws under them).
 * Team logos load through the component's FragmentBindingAdapters.
 */
public class TableRowAdapter extends RecyclerView.Adapter<TableRowAdapter.Holder> {

    public interface RowClickCallback {
        void onElementClick(TableRowUI row);
    }

    /**
     * getItemViewType returns these and onCreateViewHolder matches them; an item that is neither a
     * TableRowUI nor a TableNameUI falls to TYPE_HEADER.
     */
    private static final int TYPE_NAME = 0, TYPE_HEADER = 1, TYPE_ROW = 2;

    private final DataBindingComponent dataBindingComponent;
    private final Context context;
    private final LayoutInflater inflater;
    private final RowClickCallback rowClickCallback;
    @Nullable
    private List<IsTableRow> items;

    public TableRowAdapter(DataBindingComponent dataBindingComponent, Context ctx, RowClickCallback rowClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.rowClickCallback = rowClickCallback;
    }

    /** Shows rows instead of the current list; null empties the list. */
    public void replace(@Nullable List<IsTableRow> rows) {
        // The list is kept as given, and notifyDataSetChanged rebinds every visible row instead of
        // working out which ones changed.
        items = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the methods below that index items are only reached once
        // a list is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        IsTableRow row = items.get(position);
        if (row instanceof TableRowUI) {
            return TYPE_ROW;
        }
        return row instanceof TableNameUI ? TYPE_NAME : TYPE_HEADER;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ROW ? R.layout.item_table_row
                : viewType == TYPE_NAME ? R.layout.item_table_name : R.layout.item_table_header;
        Holder holder = new Holder(inflater.inflate(layout, parent, false));
        if (viewType == TYPE_ROW) {
            // Reads holder.row at click time rather than capturing an item, because the holder is
            // rebound to other positions; the cast holds since only TYPE_ROW holders get this
            // listener and only TableRowUI items are given that type.
            holder.itemView.setOnClickListener(v -> rowClickCallback.onElementClick((TableRowUI) holder.row));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IsTableRow item = items.get(position);
        // Stored first so the row's click listener sees this item; a header item needs nothing
        // beyond its inflated layout.
        holder.row = item;
        if (item instanceof TableNameUI) {
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(((TableNameUI) item).name);
        } else if (item instanceof TableRowUI) {
            bindRow(holder, (TableRowUI) item);
        }
    }

    /**
     * Sets every field on each bind because a recycled holder still shows its previous team; the
     * goal difference is goals_for minus goals_against, so 12 scored and 15 conceded shows -3.
     */
    private void bindRow(Holder holder, TableRowUI item) {
        View v = holder.itemView;
        TableRow row = item.row;
        TextView position = v.findViewById(R.id.position);
        position.setText(String.valueOf(row.position));
        // the row's colour (e.g. a qualification place) marks its position; "" means none
        if (TextUtils.isEmpty(row.color)) {
            position.setBackgroundColor(Color.TRANSPARENT);
            position.setTextColor(holder.positionTextColor);
        } else {
            // Color.parseColor takes forms such as #RRGGBB and throws IllegalArgumentException for
            // a string it cannot parse.
            position.setBackgroundColor(Color.parseColor(row.color));
            position.setTextColor(Color.WHITE);
        }
        // Only the first entry of commandSelectList is shown; with no entries the logo is bound
        // with null and the team name is blank.
        boolean hasCommand = !item.commandSelectList.isEmpty();
        dataBindingComponent.getFragmentBindingAdapters().bindImage(v.findViewById(R.id.commandLogo),
                hasCommand ? item.commandSelectList.get(0).getLogoURL(context) : null);
        ((TextView) v.findViewById(R.id.command)).setText(hasCommand ? item.commandSelectList.get(0).getName(context) : "");
        ((TextView) v.findViewById(R.id.matches)).setText(String.valueOf(row.matches_played));
        ((TextView) v.findViewById(R.id.wins)).setText(String.valueOf(row.wins));
        ((TextView) v.findViewById(R.id.draws)).setText(String.valueOf(row.draws));
        ((TextView) v.findViewById(R.id.losts)).setText(String.valueOf(row.losts));
        ((TextView) v.findViewById(R.id.diff)).setText(String.valueOf(row.goals_for - row.goals_against));
        ((TextView) v.findViewById(R.id.points)).setText(String.valueOf(row.points));
        TextView description = v.findViewById(R.id.description);
        description.setText(item.description);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the line.
        description.setVisibility(TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE);
    }

    static class Holder extends RecyclerView.ViewHolder {
        IsTableRow row;
        // the layout's colour for the position, restored when a row has no colour
        final android.content.res.ColorStateList positionTextColor;

        Holder(View itemView) {
            super(itemView);
            TextView position = itemView.findViewById(R.id.position);
            // Name and header layouts may lack a position view, which leaves this null; only team
            // rows read it.
            positionTextColor = position == null ? null : position.getTextColors();
        }
    }
}
