package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemDayBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.ItemMiniTitleBinding;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.LeagueNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRow;

/**
 * Matches (item_match) under day headers (item_day) and league headers (item_mini_title, the
 * tab's name from the string liga&lt;tab&gt;). The view type is the row's IsMatchRow type.
 */
public class MatchRowAdapter extends DataBoundListAdapter<IsMatchRow, ViewDataBinding> {

    public interface RowClickCallback {
        void onElementClick(MatchRow row);
    }

    public interface AlarmClickCallback {
        void onAlarmClick(ItemMatchBinding binding);
    }

    private final DataBindingComponent dataBindingComponent;
    private final Context context;
    private final LayoutInflater inflater;
    private final RowClickCallback rowClickCallback;
    private final AlarmClickCallback alarmClickCallback;

    public MatchRowAdapter(DataBindingComponent dataBindingComponent, Context ctx,
                           RowClickCallback rowClickCallback, AlarmClickCallback alarmClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.rowClickCallback = rowClickCallback;
        this.alarmClickCallback = alarmClickCallback;
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getType();
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == IsMatchRow.TYPE_MATCH) {
            ItemMatchBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_match, parent, false, dataBindingComponent);
            binding.getRoot().setOnClickListener(v -> rowClickCallback.onElementClick(binding.getMatch()));
            binding.pushAlarm.setOnClickListener(v -> alarmClickCallback.onAlarmClick(binding));
            return binding;
        }
        if (viewType == IsMatchRow.TYPE_DAY) {
            return DataBindingUtil.inflate(inflater, R.layout.item_day, parent, false, dataBindingComponent);
        }
        return DataBindingUtil.inflate(inflater, R.layout.item_mini_title, parent, false, dataBindingComponent);
    }

    @Override
    protected void bind(ViewDataBinding binding, IsMatchRow item, int position) {
        if (binding instanceof ItemMatchBinding) {
            ((ItemMatchBinding) binding).setMatch((MatchRow) item);
        } else if (binding instanceof ItemDayBinding) {
            ((ItemDayBinding) binding).setDay((DayNameUI) item);
        } else {
            ((ItemMiniTitleBinding) binding).setTitle(getLeagueName((LeagueNameUI) item));
        }
    }

    private String getLeagueName(LeagueNameUI league) {
        return Functions.getStringFromResources(context, "liga" + league.tab, "");
    }

    @Override
    protected boolean areItemsTheSame(IsMatchRow oldItem, IsMatchRow newItem) {
        if (oldItem.getType() != newItem.getType()) {
            return false;
        }
        if (oldItem instanceof MatchRow) {
            return Objects.equals(oldItem, newItem);
        }
        if (oldItem instanceof DayNameUI) {
            return Objects.equals(((DayNameUI) oldItem).getDayName(), ((DayNameUI) newItem).getDayName());
        }
        return ((LeagueNameUI) oldItem).tab == ((LeagueNameUI) newItem).tab;
    }

    @Override
    protected boolean areContentsTheSame(IsMatchRow oldItem, IsMatchRow newItem) {
        if (oldItem instanceof MatchRow) {
            // the alarm state is not part of the fixture's content, but the row shows it
            return Objects.isEquals((BaseModel) oldItem, (BaseModel) newItem)
                    && ((MatchRow) oldItem).getAlarmState() == ((MatchRow) newItem).getAlarmState();
        }
        return true;
    }
}
