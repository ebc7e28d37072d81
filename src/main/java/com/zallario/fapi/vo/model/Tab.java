/*
 * Room entity for a tab within a season, with a hasTable flag and type codes for its matches and
 * tables. Rows reference a Season through season_id and are deleted by cascade when that season is
 * removed. equals uses id only, while isEqualTo compares every field, and toString prints all of
 * them for logging.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "tabs",
        indices = @Index("league_id"),
        foreignKeys = {@ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)})
public class Tab extends BaseModel implements Cloneable {

    @PrimaryKey
    public int id;
    public int league_id, season_id, matchesType, tablesType;
    public boolean hasTable;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof Tab)) {
            return false;
        }

        Tab other = (Tab)o;
        return id == other.id;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {

        if(newItem==this) {
            return true;
        }

        if(!(newItem instanceof Tab)) {
            return false;
        }

        Tab other = (Tab)newItem;
        return id == other.id && league_id == other.league_id && season_id == other.season_id &&

                // Check all other properties
                hasTable == other.hasTable && matchesType == other.matchesType && tablesType == other.tablesType;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "Tab: Id=" + id + "; LeagueId=" + league_id + "; SeasonId=" + season_id + "; HasTable=" + hasTable + "; MatchesType=" + matchesType + "; TablesType=" + tablesType;
    }

    @Override
    public Tab clone() throws CloneNotSupportedException
    {
        // Object.clone copies the fields as they are, and since all of them are primitives the
        // clone is independent. The class implements Cloneable, which is what stops Object.clone
        // from throwing CloneNotSupportedException.
        return (Tab) super.clone();
    }


}
