/*
 * Room entity for one player entry in a match lineup, keyed on match, team and shirt number. Rows
 * belong to a MatchInfo through match_id, and deleting that match row deletes its lineup rows by
 * cascade. equals compares only the three key fields, while isEqualTo also compares every other
 * field.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import com.zallario.fapi.util.Objects;

/**
 * The foreign key targets match_id alone, which MatchInfo backs with a unique index.
 */
@Entity(tableName = "lineups",
        primaryKeys = {"match_id", "team", "shirt_number"},
        foreignKeys = {@ForeignKey(entity = MatchInfo.class, parentColumns = "match_id", childColumns = {"match_id"}, onDelete = ForeignKey.CASCADE)})
public class Lineup extends BaseModel {
    public int match_id, team, shirt_number, position, priority;

    // Room maps @NonNull object fields to NOT NULL columns, so player and player_nat must be set
    // before insert.
    @NonNull
    public String player, player_nat;
    @NonNull
    public boolean substitute, captain;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof Lineup)) {
            return false;
        }

        Lineup lu = (Lineup)o;

        return lu.match_id == match_id && lu.team == team && lu.shirt_number == shirt_number;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem == this) {
            return true;
        }

        if(!(newItem instanceof Lineup)) {
            return false;
        }

        Lineup lu = (Lineup)newItem;

        return lu.match_id == match_id && lu.team == team && lu.shirt_number == shirt_number &&
                // check remaining properties
                lu.position == position && Objects.equals(player, lu.player) && Objects.equals(player_nat, lu.player_nat) &&
                lu.substitute == substitute && lu.captain == captain && priority == lu.priority;
    }
}
