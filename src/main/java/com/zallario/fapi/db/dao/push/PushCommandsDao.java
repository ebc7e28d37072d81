/*
 * Whole-table reader for push_commands; getData returns every row, and getDataWithSeason keeps the
 * null default.
 */
package com.zallario.fapi.db.dao.push;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDaoWithoutSeason;
import com.zallario.fapi.vo.model.push.PushCommand;

import java.util.List;

@Dao
public abstract class PushCommandsDao extends BaseDataDaoWithoutSeason<PushCommand> {
    @Override
    @Query("SELECT * FROM push_commands")
    public abstract List<PushCommand> getData();
}
