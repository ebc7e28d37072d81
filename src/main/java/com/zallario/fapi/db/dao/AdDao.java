/*
 * Reads the ads table: every row for syncing, and a live list of ads for currentLocale or 'zz'
 * whose adPackage is not in installedApps.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.ui.AdUI;

import java.util.List;

@Dao
public abstract class AdDao extends BaseDataDaoWithoutSeason<Ad> {
    @Override
    @Query("SELECT * FROM ads")
    public abstract List<Ad> getData();

    /**
     * lang = 'zz' is 0 or 1, so locale rows sort before 'zz' rows and are shuffled within each.
     * GROUP BY then keeps one row for each priority.
     */
    @Transaction
    @Query("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (:installedApps) AND (lang = :currentLocale OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority")
    public abstract LiveData<List<AdUI>> getLiveAds(String currentLocale, List<String> installedApps);
}
