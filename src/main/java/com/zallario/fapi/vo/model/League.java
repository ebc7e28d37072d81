/*
 * Room entity for a league keyed on id, carrying a priority and a current season number. equals
 * treats leagues with the same id as the same row, and isEqualTo also requires matching priority
 * and current_season. clone returns a shallow field copy, and because every field is an int the
 * copy shares no state with the original.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "leagues")
public class League extends BaseModel implements Cloneable {
    @PrimaryKey
    public int id;
    public int priority, current_season;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof League)) {
            return false;
        }

        League other = (League)o;

        return id == other.id;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem==this) {
            return true;
        }

        if(!(newItem instanceof League)) {
            return false;
        }

        League other = (League)newItem;

        return id == other.id && priority == other.priority && current_season == other.current_season;
    }

    @NonNull
    @Override
    public String toString() {
        return "id=" + id + ", priority=" + priority + ", current_season=" + current_season;
    }

    @Override
    public League clone() throws CloneNotSupportedException
    {
        return (League) super.clone();
    }
}
