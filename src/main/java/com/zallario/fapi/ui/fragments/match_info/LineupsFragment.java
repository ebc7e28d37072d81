/*
 * Observes two streams from the parent OpenMatchFragment: the shirts to place on the pitch and the
 * rows of the list below. showShirts rebuilds both half-fields from scratch on each update. It
 * works out each shirt's row and slot by scanning that team's shirts, then places the shirt with
 * constraint biases. RowsAdapter shows the title and lineup rows. Both the binding and the adapter
 * are reached through AutoClearedValue, and the observers use the view's lifecycle owner.
 */
package com.zallario.fapi.ui.fragments.match_info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.ItemLineupBinding;
import com.zallario.fapi.databinding.ItemTitle1Binding;
import com.zallario.fapi.databinding.LayoutLineupsBinding;
import com.zallario.fapi.ui.adapters.DataBoundListAdapter;
import com.zallario.fapi.ui.dialogs.DevSettingsEnum;
import com.zallario.fapi.ui.fragments.BaseFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.views.HalfFieldConstraintLayout;
import com.zallario.fapi.ui.views.LineupShirtView;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.ui.IsRow;
import com.zallario.fapi.vo.model.ui.TitleUI;
import com.zallario.fapi.vo.model.ui.lineups.LineupItem;
import com.zallario.fapi.vo.model.ui.lineups.ShirtUI;

import java.util.List;

/**
 * The lineups page of an open match: the starters' shirts on the pitch (home half goalkeeper at
 * the top, away half goalkeeper at the bottom, each formation line spread across its half) and
 * below them the list of players, coaches and referee. With the developer option SHIRTS1 the
 * shirts show the team's shirt picture.
 */
public class LineupsFragment extends BaseFragment {

    /**
     * Built with this fragment and passed to every row the adapter inflates.
     */
    private final DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<LayoutLineupsBinding> binding;
    private AutoClearedValue<RowsAdapter> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LayoutLineupsBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_lineups, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RowsAdapter rowsAdapter = new RowsAdapter(dataBindingComponent, getContext());
        adapter = new AutoClearedValue<>(this, rowsAdapter);
        // The adapter is attached before the observers start, so the first emission already finds
        // it in place.
        binding.get().lineupsData.setAdapter(rowsAdapter);
        // Outside an OpenMatchFragment nothing is observed, and the pitch and list stay empty.
        if (getParentFragment() instanceof OpenMatchFragment) {
            OpenMatchFragment parent = (OpenMatchFragment) getParentFragment();
            // Tied to the view's lifecycle, so a recreated view observes again and receives the
            // latest value.
            parent.getLineupsData().observe(getViewLifecycleOwner(), this::showShirts);
            parent.getLineupList().observe(getViewLifecycleOwner(), rows -> adapter.get().replace(rows));
        }
    }

    private void showShirts(List<ShirtUI> shirts) {
        HalfFieldConstraintLayout home = binding.get().lineupLayout.homeField;
        HalfFieldConstraintLayout away = binding.get().lineupLayout.awayField;
        // Both halves are emptied first, so each emission replaces the shirts instead of adding to
        // them.
        home.removeAllViews();
        away.removeAllViews();
        // Null and empty both hide the pitch; an empty list then runs through the loop with
        // nothing to place.
        binding.get().lineupLayout.fieldLayout.setVisibility(shirts == null || shirts.isEmpty() ? View.GONE : View.VISIBLE);
        if (shirts == null) return;
        // Read on every update, so a change in the developer dialog applies at the next emission.
        boolean shirtImages = Config.getDevConfigValue(getContext(), DevSettingsEnum.SHIRTS1);
        for (ShirtUI shirt : shirts) {
            // For this shirt, rows counts its team's formation lines, inRow counts the shirts on
            // its line, and index is its place among them.
            int rows = 0, inRow = 0, index = 0;
            for (ShirtUI other : shirts) {
                if (other.getTeam() != shirt.getTeam()) continue;
                // rowPosition is taken as zero-based, so the team's highest rowPosition plus one
                // gives its number of lines.
                rows = Math.max(rows, other.getRowPosition() + 1);
                if (other.getRowPosition() == shirt.getRowPosition()) {
                    // index is how many same-line teammates come before it in the list; comparing
                    // by reference gives two equal-looking shirts different slots.
                    if (other == shirt) index = inRow;
                    inRow++;
                }
            }
            LineupShirtView view = new LineupShirtView(getContext());
            view.setShirtNumber(shirt.getShirtNumber());
            view.setName(shirt.getName());
            // Without a shirt colour the number keeps the view's own colour.
            if (shirt.getShirtColor() != null) view.setShirtNumberColor(shirt.getShirtColor().textColor);
            if (shirtImages && shirt.getShirtUrl() != null) {
                // The shirt value goes through Functions.getIntFromString and into
                // Config.shirts_images_url, and the placeholder shows until the image loads.
                Glide.with(this).load(String.format(Config.shirts_images_url, Functions.getIntFromString(shirt.getShirtUrl())))
                        .placeholder(R.drawable.empty_shirt).into(view.getShirt());
            }
            float row = (shirt.getRowPosition() + 0.5f) / rows;
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Constrained to all four parent edges, so the two biases alone set where the shirt
            // sits in its half.
            params.startToStart = params.endToEnd = params.topToTop = params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            // Spreads the line evenly across the width: with 4 shirts the biases are 0.125, 0.375,
            // 0.625 and 0.875, and a single shirt sits at 0.5.
            params.horizontalBias = (index + 0.5f) / inRow;
            params.verticalBias = shirt.getTeam() == 1 ? row : 1 - row;
            (shirt.getTeam() == 1 ? home : away).addView(view, params);
        }
    }

    /**
     * Titles (item_title_1) and lineup lines (item_lineup).
     */
    static class RowsAdapter extends DataBoundListAdapter<IsRow, ViewDataBinding> {
        private final DataBindingComponent dataBindingComponent;
        private final LayoutInflater inflater;

        RowsAdapter(DataBindingComponent dataBindingComponent, Context context) {
            this.dataBindingComponent = dataBindingComponent;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // 0 for titles, 1 for everything else; bind casts every non-title to LineupItem.
            return getItems().get(position) instanceof TitleUI ? 0 : 1;
        }

        @Override
        protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.item_title_1 : R.layout.item_lineup;
            return DataBindingUtil.inflate(inflater, layout, parent, false, dataBindingComponent);
        }

        @Override
        protected void bind(ViewDataBinding binding, IsRow item, int position) {
            if (item instanceof TitleUI) {
                ((ItemTitle1Binding) binding).setTitle(((TitleUI) item).getTitle());
            } else {
                ((ItemLineupBinding) binding).setItem((LineupItem) item);
            }
        }

        /** A row is its text: a title's, or a line's two names. */
        @Override
        protected boolean areItemsTheSame(IsRow oldItem, IsRow newItem) {
            // A title and a lineup line never count as the same row, whatever their text.
            if (oldItem instanceof TitleUI && newItem instanceof TitleUI) {
                return Objects.equals(((TitleUI) oldItem).getTitle(), ((TitleUI) newItem).getTitle());
            }
            if (oldItem instanceof LineupItem && newItem instanceof LineupItem) {
                LineupItem a = (LineupItem) oldItem, b = (LineupItem) newItem;
                return Objects.equals(a.getHomeName(), b.getHomeName()) && Objects.equals(a.getAwayName(), b.getAwayName());
            }
            return false;
        }

        @Override
        protected boolean areContentsTheSame(IsRow oldItem, IsRow newItem) {
            // Uses the same text test, so two rows that match by text count as unchanged.
            return areItemsTheSame(oldItem, newItem);
        }
    }
}
