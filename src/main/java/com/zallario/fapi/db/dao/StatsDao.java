/*
 * Reads the stats of one match in two forms. getDataWithSeason, whose argument here is a match id,
 * gives a list; the same rows also come as LiveData.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Stat;

import java.util.List;

@Dao
public abstract class StatsDao extends BaseDataDao<Stat> {
    @Override
    @Query("SELECT * FROM stats WHERE match_id = :match_id")
    public abstract List<Stat> getDataWithSeason(int match_id);

    @Query("SELECT * FROM stats WHERE match_id = :match_id")
    public abstract LiveData<List<Stat>> getStatsByMatch(int match_id);
}
