/*
 * Room entity for a season, keyed on id and tied to its league by league_id, with a display name.
 * Other entities in this package point their season_id at this id. equals uses id alone, and
 * isEqualTo also compares league_id and name. clone gives a shallow copy in which the name
 * reference is shared, and since Java strings are immutable neither copy can change the other's
 * name.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "seasons")
public class Season extends BaseModel implements Cloneable {
    @PrimaryKey
    public int id;
    public int league_id;
    public String name;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof Season)) {
            return false;
        }

        Season other = (Season)o;

        return id == other.id;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem==this) {
            return true;
        }

        if(!(newItem instanceof Season)) {
            return false;
        }

        Season other = (Season)newItem;

        return id == other.id && league_id == other.league_id &&
                // check remaining properties
                Objects.equals(name, other.name);
    }

    @NonNull
    @Override
    public String toString() {
        return "id=" + id + ", league_id=" + league_id + ": " + name;
    }

    @Override
    public Season clone() throws CloneNotSupportedException
    {
        return (Season) super.clone();
    }
}
