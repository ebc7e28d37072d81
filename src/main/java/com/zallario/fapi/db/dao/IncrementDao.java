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

        // Only `value` is taken from each update row, matched by name. Any other fields in these
        // rows are not written, so saved_value keeps the version whose data is stored.
        for (Increment increment : update_rows){
            updateIncrement(increment.name, increment.value);
        }

        deleteAll(delete_rows);
    }

    @Query("SELECT * FROM increments")
    public abstract List<Increment> getIncrements();

    // The global increment, the per-season and per-match ones are left out unless named.
    @Query("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB 'lineups_[0-9]*' AND `str_key` NOT GLOB 'stats_[0-9]*' AND `str_key` NOT GLOB 'bets_[0-9]*' AND `str_key` NOT GLOB 'events_[0-9]*' AND `str_key` NOT GLOB 'tables_*' AND `str_key` NOT GLOB 'fixtures_*' AND `str_key` NOT GLOB 'top_scorers_*' AND `str_key` NOT GLOB 'matches_info_*' AND `str_key` <> 'dynamic_links') OR `str_key` IN (:incrementKeys)")
    public abstract LiveData<List<Increment>> getLiveIncrements(List<String> incrementKeys);

    // As getLiveIncrements, with the fixtures and matches info increments of every season.
    @Query("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB 'lineups_[0-9]*' AND `str_key` NOT GLOB 'stats_[0-9]*' AND `str_key` NOT GLOB 'bets_[0-9]*' AND `str_key` NOT GLOB 'events_[0-9]*' AND `str_key` NOT GLOB 'tables_*' AND `str_key` NOT GLOB 'top_scorers_*' AND `str_key` <> 'dynamic_links') OR `str_key` IN (:incrementKeys)")
    public abstract LiveData<List<Increment>> getLiveWithFixturesIncrements(List<String> incrementKeys);

    @Query("SELECT * FROM increments WHERE `str_key` = :str_key")
    public abstract Increment getIncrement(String str_key);

    // Writes nothing new; it only makes the observers of increments run again.
    @Query("UPDATE increments SET `value` = value  WHERE str_key = 'global'")
    public abstract void simpleUpdate();

    @Query("UPDATE increments SET value = :value  WHERE str_key = :key")
    public abstract void updateIncrement(String key, int value);
}
