/*
 * Reads the lineups of one match in two forms. getDataWithSeason, whose argument here is a match
 * id, gives a list; the same rows also come as LiveData re-run when lineups changes.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Lineup;

import java.util.List;

@Dao
public abstract class LineupsDao extends BaseDataDao<Lineup> {
    @Override
    @Query("SELECT * FROM lineups WHERE match_id = :match_id")
    public abstract List<Lineup> getDataWithSeason(int match_id);

    @Query("SELECT * FROM lineups WHERE match_id = :match_id")
    public abstract LiveData<List<Lineup>> getLineupsByMatch(int match_id);
}
