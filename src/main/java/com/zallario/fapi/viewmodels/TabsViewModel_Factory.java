/*
 * Dagger factory for TabsViewModel holding one provider per DAO. create stores the providers,
 * get() pulls a value from all four in constructor order on every call, and newInstance builds the
 * view model from DAOs already in hand.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabsViewModel_Factory implements Factory<TabsViewModel> {
  private final Provider<TabDao> tabDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<TopScorerDao> topScorerDaoProvider;

  private final Provider<AdDao> adDaoProvider;

  public TabsViewModel_Factory(Provider<TabDao> tabDaoProvider,
      Provider<SeasonDao> seasonDaoProvider, Provider<TopScorerDao> topScorerDaoProvider,
      Provider<AdDao> adDaoProvider) {
    this.tabDaoProvider = tabDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.topScorerDaoProvider = topScorerDaoProvider;
    this.adDaoProvider = adDaoProvider;
  }

  @Override
  public TabsViewModel get() {
    // Argument order must match the constructor: tab, season, top scorer, then ad DAO. Swapping
    // two would fail to compile, since the types differ.
    return newInstance(tabDaoProvider.get(), seasonDaoProvider.get(), topScorerDaoProvider.get(), adDaoProvider.get());
  }

  public static TabsViewModel_Factory create(Provider<TabDao> tabDaoProvider,
      Provider<SeasonDao> seasonDaoProvider, Provider<TopScorerDao> topScorerDaoProvider,
      Provider<AdDao> adDaoProvider) {
    return new TabsViewModel_Factory(tabDaoProvider, seasonDaoProvider, topScorerDaoProvider, adDaoProvider);
  }

  public static TabsViewModel newInstance(TabDao tabDao, SeasonDao seasonDao,
      TopScorerDao topScorerDao, AdDao adDao) {
    return new TabsViewModel(tabDao, seasonDao, topScorerDao, adDao);
  }
}
