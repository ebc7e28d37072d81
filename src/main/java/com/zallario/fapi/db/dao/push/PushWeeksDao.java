/*
 * Whole-table reader for push_weeks; getData returns every row, and getDataWithSeason keeps the
 * null default.
 */
package com.zallario.fapi.db.dao.push;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDaoWithoutSeason;
import com.zallario.fapi.vo.model.push.PushWeek;

import java.util.List;

@Dao
public abstract class PushWeeksDao extends BaseDataDaoWithoutSeason<PushWeek> {
    @Override
    @Query("SELECT * FROM push_weeks")
    public abstract List<PushWeek> getData();
}
