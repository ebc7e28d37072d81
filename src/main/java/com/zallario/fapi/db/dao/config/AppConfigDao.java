/*
 * Room DAO for the app_config name/value table. The three typed getters run the same query and
 * differ only in the class the row is mapped into. AppConfigDao_Impl maps name and value the same
 * way for each and returns null when no row matches.
 */
package com.zallario.fapi.db.dao.config;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDaoWithoutSeason;
import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.config.BaseConfig;

import java.util.List;

/**
 * The server settings; each getter reads one setting by name as the given type, or null when the
 * setting is not stored.
 */
@Dao
public abstract class AppConfigDao extends BaseDataDaoWithoutSeason<BaseConfig> {
    @Override
    @Query("SELECT * FROM app_config")
    public abstract List<BaseConfig> getData();

    /**
     * The key is matched exactly; if several rows share a name, only the first one the cursor
     * yields is mapped.
     */
    @Query("SELECT * FROM app_config WHERE name = :key")
    public abstract LiveData<AppStringConfig> getStringConfig(String key);

    @Query("SELECT * FROM app_config WHERE name = :key")
    public abstract LiveData<AppBooleanConfig> getBoolConfig(String key);

    @Query("SELECT * FROM app_config WHERE name = :key")
    public abstract LiveData<AppIntConfig> getIntConfig(String key);
}
