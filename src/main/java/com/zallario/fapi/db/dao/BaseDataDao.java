/*
 * Two read hooks; each subclass implements one, and the other keeps its null default.
 */
package com.zallario.fapi.db.dao;

import java.util.List;

/**
 * A DAO whose rows DataRepo keeps in step with a server file: getDataWithSeason gives the stored
 * rows of one season (or match), getData all of them (BaseDataDaoWithoutSeason).
 */
public abstract class BaseDataDao<T> extends BaseDao<T> {
    /**
     * Per-match and per-season DAOs here keep this null default.
     */
    public List<T> getData() {
        return null;
    }

    public abstract List<T> getDataWithSeason(int season_id);
}
