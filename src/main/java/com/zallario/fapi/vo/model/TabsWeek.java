package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

/**
 * A tab maps to the season weeks it shows; the key is (tab, season_id, week). The (season_id, week)
 * index supports lookups from a week back to its tab.
 */
@Entity(tableName = "tabs_weeks",
        primaryKeys = {"tab", "season_id", "week"},
        indices = @Index(value = {"season_id", "week"}),
        foreignKeys = {@ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)})

public class TabsWeek extends BaseModel
{
    @Override
    public boolean equals(Object o)
    {
        if(o==this) {
            return true;
        }

        if(!(o instanceof TabsWeek)) {
            return false;
        }

        TabsWeek tw = (TabsWeek)o;
        // skipTabChecking on this side lets any tab match on season and week alone.
        return ((tab == tw.tab) || skipTabChecking) && season_id == tw.season_id && week == tw.week;
    }

    @Override
    public boolean isEqualTo(BaseModel o)
    {
        // Identity and content equality are the same check here.
        return equals(o);
    }

    public int tab, season_id;
    public int week;

    @Ignore
    public boolean skipTabChecking = false;

    @NonNull
    @Override
    public String toString()
    {
        return "TabWeek: TabId=" + tab + "; SeasonId=" + season_id + "; Week=" + week;
    }


}
