/*
 * Inverts BaseDataDao for whole-table DAOs: getData becomes required and getDataWithSeason yields
 * null.
 */
package com.zallario.fapi.db.dao;

import java.util.List;

public abstract class BaseDataDaoWithoutSeason<T> extends BaseDataDao<T> {
    @Override
    public List<T> getDataWithSeason(int season_id) {
        return null;
    }

    @Override
    public abstract List<T> getData();
}
