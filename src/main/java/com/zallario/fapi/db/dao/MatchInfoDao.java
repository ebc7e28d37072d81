/*
 * Reads the matches_info rows of one season through getDataWithSeason; it declares no LiveData
 * query of its own.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.MatchInfo;

import java.util.List;

@Dao
public abstract class MatchInfoDao extends BaseDataDao<MatchInfo> {
    @Override
    @Query("SELECT * FROM matches_info WHERE season_id = :season_id")
    public abstract List<MatchInfo> getDataWithSeason(int season_id);
}
