/*
 * Room entity for one row of a standings table, holding its counts, points, a live status code and
 * a colour. Rows are removed by cascade when their Table is deleted, and the table_id index serves
 * lookups by table. equals uses the two key fields, while isEqualTo compares every field, and
 * toString prints only id.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "tables_rows",
        primaryKeys = {"id", "table_id"},
        indices = @Index(value = "table_id"),
        foreignKeys = {@ForeignKey(entity = Table.class, parentColumns = "id", childColumns = "table_id", onDelete = ForeignKey.CASCADE)})
public class TableRow extends BaseModel {

    public int table_id, id, position, matches_played, wins, draws, losts, goals_for, goals_against, points, liveStatus;

    @NonNull
    public String color;

    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        }

        if(!(o instanceof TableRow)) {
            return false;
        }

        TableRow tr = (TableRow)o;
        // The key is (id, table_id), so the same id may appear under different tables, and both
        // columns are needed to tell rows apart.
        return tr.id == id && tr.table_id == table_id;
    }

    @Override
    public boolean isEqualTo(BaseModel newItem) {
        if(newItem==this) {
            return true;
        }

        if(!(newItem instanceof TableRow)) {
            return false;
        }

        TableRow tr = (TableRow)newItem;
        // The key fields are checked first, and then the counts, points, live status and colour.
        return tr.id == id && tr.table_id == table_id &&

                // compare all other properties
                tr.position == position && tr.matches_played == matches_played && tr.wins == wins && tr.draws == draws
                && tr.losts == losts && tr.goals_for == goals_for && tr.goals_against == goals_against && tr.points == points
                && tr.liveStatus == liveStatus && Objects.equals(color, tr.color);
    }

    @NonNull
    @Override
    public String toString()
    {
        return "id=" + id;
    }
}
