package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "increments",
        indices = {@Index(value = "name", unique = true)})
public class Increment extends BaseModel {
    @PrimaryKey @NonNull
    public String name;
    public int value;
    // These fields are marked @Ignore and transient, so they are not table columns and are not
    // saved with the row.
    @Ignore
    public transient int saved_value, season_id, week;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof Increment)) {
            return false;
        }

        Increment inc = (Increment)o;
        // Identity is the name alone. A changed value shows up only through isEqualTo.
        return Objects.equals(name, inc.name);
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem == this) {
            return true;
        }

        if(!(newItem instanceof Increment)) {
            return false;
        }

        Increment inc = (Increment)newItem;

        return Objects.equals(name, inc.name) && value == inc.value;
    }

    @NonNull
    @Override
    public String toString() {
        // saved_value is printed even though it is not stored.
        return name + "=" + value + "; saved_value=" + saved_value;
    }

}
