/*
 * Reads the bets of one match in two forms. getDataWithSeason, whose argument here is a match id,
 * gives a plain list. The same rows also come as LiveData that re-queries when bets changes.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Bet;

import java.util.List;

@Dao
public abstract class BetDao extends BaseDataDao<Bet> {
    @Override
    @Query("SELECT * FROM bets WHERE match_id = :match_id")
    public abstract List<Bet> getDataWithSeason(int match_id);

    @Query("SELECT * FROM bets WHERE match_id = :match_id")
    public abstract LiveData<List<Bet>> getBetsByMatch(int match_id);
}
