/*
 * Room entity for one standings table of a season at a given round, keyed on id. Deleting the
 * season removes its tables by cascade, and the season_id index serves lookups on that column.
 * equals compares id only, while isEqualTo also requires the same season_id and round, and
 * toString reports just the id.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "tables",
        indices = @Index(value = "season_id"),
        foreignKeys = {@ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)})
public class Table extends BaseModel {
    @PrimaryKey
    public int id;
    public int season_id, round;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof Table)) {
            return false;
        }

        Table other = (Table)o;
        return id == other.id;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {

        if(newItem==this) {
            return true;
        }

        if(!(newItem instanceof Table)) {
            return false;
        }

        Table other = (Table)newItem;
        return id == other.id && season_id == other.season_id &&

                // Check all other properties
                round == other.round;
    }

    @NonNull
    @Override
    public String toString()
    {
        return "id=" + id;
    }
}
