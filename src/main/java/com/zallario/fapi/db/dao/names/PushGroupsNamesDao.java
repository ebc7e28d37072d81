/*
 * Whole-table reader for push_group_names; getData returns every stored row, and getDataWithSeason
 * keeps the null default.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDaoWithoutSeason;
import com.zallario.fapi.vo.model.names.PushGroupName;

import java.util.List;

@Dao
public abstract class PushGroupsNamesDao extends BaseDataDaoWithoutSeason<PushGroupName> {
    @Override
    @Query("SELECT * FROM push_group_names")
    public abstract List<PushGroupName> getData();
}
