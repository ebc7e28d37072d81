/*
 * Plain ViewModel that hands out LiveData straight from four DAOs: navigation tabs, menu ads, a
 * league's seasons and a season's top scorers. It keeps no state beyond the DAOs and caches
 * nothing, so every getter call makes a fresh DAO call.
 */
package com.zallario.fapi.viewmodels;

import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.Config;
import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.navigation.TabUI;
import com.zallario.fapi.vo.model.ui.AdUI;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabsViewModel extends ViewModel{


    private final TabDao tabDao;
    private final SeasonDao seasonDao;
    private final TopScorerDao topScorerDao;
    private final AdDao adDao;

    @Inject
    public TabsViewModel(TabDao tabDao, SeasonDao seasonDao, TopScorerDao topScorerDao, AdDao adDao) {
        Timber.d("@constructor called");
        this.tabDao = tabDao;
        this.seasonDao = seasonDao;
        this.topScorerDao = topScorerDao;
        this.adDao = adDao;
    }

    public LiveData<List<TabUI>> getTabs() {
        return tabDao.getLiveTabs();
    }

    /**
     * Ads are filtered by the locale from Config and by the installed packages read through the
     * given PackageManager. Both are read once per call, so a later locale change or app install
     * needs a new call.
     */
    public LiveData<List<AdUI>> getMenuAds(PackageManager packageManager) {
        return adDao.getLiveAds(Config.getCurrentLocale(), Functions.getInstalledAppsPackage(packageManager));
    }

    public LiveData<List<Season>> getSeasons(int league_id) {
        return seasonDao.getSeasonsByLeagueId(league_id);
    }

    public LiveData<List<TopScorerRowUI>> getTopScorers(int season_id) {
        return topScorerDao.getTopScorers(season_id);
    }
}
