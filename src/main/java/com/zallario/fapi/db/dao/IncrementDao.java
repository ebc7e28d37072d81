package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Increment;

import java.util.List;

@Dao
public abstract class IncrementDao extends BaseDao<Increment> {
    /**
     * Applies the three lists first. If globalIncrement is not null, it is then written with a
     * full-row update. A null globalIncrement skips that step.
     */
    public void checkListsWithGlobal(List<Increment> new_rows, List<Increment> update_rows, List<Increment> delete_rows, Increment globalIncrement) {
        checkLists(new_rows, update_rows, delete_rows);
        if (globalIncrement != null) {
            update(globalIncrement);
        }
    }

    /**
     * Order is insert, then update, then delete.
     */
    public void checkLists(List<Increment> new_rows, List<Increment> update_rows, List<Increment> delete_rows) {
        insertAll(new_rows);

        // Only `value` is taken from each update row, matched by name, and `sync` is set to 1. Any
        // other fields in these rows are not written.
        for (Increment increment : update_rows){
            updateIncrement(increment.name, increment.value);
        }

        deleteAll(delete_rows);
    }

    @Query("SELECT * FROM increments")
    public abstract List<Increment> getIncrements();

    @Query("SELECT * FROM increments where name IN (:names)")
    public abstract LiveData<List<Increment>> getLiveIncrements(List<String> names);

    @Query("SELECT * FROM increments where name IN (:names) ORDER BY fixtures DESC")
    public abstract LiveData<List<Increment>> getLiveWithFixturesIncrements(List<String> names);

    @Query("SELECT * FROM increments where name IN (:name)")
    public abstract Increment getIncrement(String name);

    @Query("UPDATE increments SET sync = 1")
    public abstract void simpleUpdate();

    @Query("UPDATE increments SET value = :value, sync = 1 where name = :name")
    public abstract void updateIncrement(String name, int value);
}
