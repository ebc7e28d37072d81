/*
 * Reads push_groups in several forms: all raw rows, UI shapes either live or as a plain list, and
 * single groups picked by season and optionally by week through push_weeks.
 */
package com.zallario.fapi.db.dao.push;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.db.dao.BaseDataDaoWithoutSeason;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.MatchPushGroupUI;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.List;

@Dao
public abstract class PushGroupDao extends BaseDataDaoWithoutSeason<PushGroup> {
    @Override
    @Query("SELECT * FROM push_groups")
    public abstract List<PushGroup> getData();

    @Transaction
    @Query("SELECT * FROM push_groups")
    public abstract LiveData<List<PushGroupUI>> getPushGroupsUI();

    @Transaction
    @Query("SELECT * FROM push_groups")
    public abstract List<MatchPushGroupUI> getMatchPushGroupsUI();

    /**
     * Joins through push_weeks. With several matching groups, LIMIT 1 returns one of them; no
     * match or an empty weeks list gives null.
     */
    @Query("SELECT P.* FROM push_groups as P, push_weeks AS W WHERE P.id = W.push_group AND P.season_id = :season_id AND W.week IN (:weeks) LIMIT 1")
    public abstract PushGroup getPushGroup(int season_id, List<Integer> weeks);

    /**
     * Ignores weeks, and returns null when the season has no group.
     */
    @Query("SELECT * FROM push_groups WHERE season_id = :season_id LIMIT 1")
    public abstract PushGroup getPushGroup(int season_id);

    /**
     * Returns a list, possibly empty, unlike the single-group lookups above.
     */
    @Query("SELECT * FROM push_groups WHERE season_id = :season_id AND hasCommandsSelector = 1")
    public abstract List<PushGroup> getPushGroupsForDeprecatedConfig(int season_id);
}
