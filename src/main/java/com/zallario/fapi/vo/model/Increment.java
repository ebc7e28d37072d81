package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "increments",
        indices = {@Index(value = "str_key", unique = true)})
public class Increment extends BaseModel {
    @PrimaryKey @NonNull
    @ColumnInfo(name = "str_key")
    public String name;
    // value is the version the server announced, saved_value the version whose data is stored.
    public int value;
    // transient keeps saved_value out of the server's JSON; it is a column all the same.
    @ColumnInfo(name = "saved_value")
    public transient int saved_value;
    // These fields are marked @Ignore and transient, so they are not table columns and are not
    // saved with the row.
    @Ignore
    public transient int season_id, week;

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
        return name + "=" + value + "; saved_value=" + saved_value;
    }

}
