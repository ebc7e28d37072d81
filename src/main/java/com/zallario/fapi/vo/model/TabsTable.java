/*
 * Room entity linking a tab to a season round, with rows removed by cascade when the season is
 * deleted. equals passes any BaseModel to isEqualTo, which compares tab, season_id and round, but
 * ignores tab when skipTabChecking is set. Room ignores that flag, so it exists only on objects in
 * memory.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

/**
 * The key is (tab, season_id, round). The (season_id, round) index supports lookups by season and
 * round.
 */
@Entity(tableName = "tabs_tables",
        primaryKeys = {"tab", "season_id", "round"},
        indices = {@Index(value = {"season_id", "round"})},
        foreignKeys = {@ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)})
public class TabsTable extends BaseModel {

    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof BaseModel))
        {
            return false;
        }

        return isEqualTo((BaseModel)obj);
    }

    @Override
    public boolean isEqualTo(BaseModel newItem)
    {
        if(newItem == this) {
            return true;
        }

        if(!(newItem instanceof TabsTable)) {
            return false;
        }

        TabsTable t = (TabsTable)newItem;
        // Only this object's skipTabChecking is read: with tabs 1 and 2 and equal season and
        // round, the two match when the receiver has the flag set, and do not match when only the
        // argument has it.
        return ((tab == t.tab) || skipTabChecking) && season_id == t.season_id && round == t.round;
    }

    public int tab, season_id;
    public int round;

    @Ignore
    public boolean skipTabChecking = false;

    @NonNull
    @Override
    public String toString()
    {
        return "TabsTable: TabId=" + tab + "; SeasonId=" + season_id + "; TableRound=" + round + "; skipTabChecking=" + skipTabChecking;
    }

}
