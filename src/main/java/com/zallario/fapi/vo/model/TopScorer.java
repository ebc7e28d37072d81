/*
 * Room entity for one player's entry in a season's scorer list, keyed on season_id and people_id,
 * so a player has at most one row per season, and deleted by cascade with its season. equals uses
 * the key alone, while isEqualTo also compares command_id, position, goals, priority, nationality
 * and name.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "top_scorers",
        primaryKeys = {"season_id", "people_id"},
        foreignKeys = {@ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)})
public class TopScorer extends BaseModel {
    public int season_id, people_id, command_id, position, goals, priority;
    // Room maps these @NonNull strings to NOT NULL columns, so both must be set before insert.
    @NonNull
    public String nationality, name;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof TopScorer)) {
            return false;
        }

        TopScorer ts = (TopScorer)o;

        return ts.season_id == season_id && ts.people_id == people_id;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem == this) {
            return true;
        }

        if(!(newItem instanceof TopScorer)) {
            return false;
        }

        TopScorer ts = (TopScorer)newItem;

        return ts.season_id == season_id && ts.people_id == people_id &&
                // check remaining properties
                ts.command_id == command_id && ts.position == position && ts.goals == goals && ts.priority == priority &&
                Objects.equals(nationality, ts.nationality) && Objects.equals(name, ts.name);
    }
}
