/*
 * Builds TopScorersViewModel instances for Dagger: get() asks the stored provider for a
 * TopScorerDao on every call and hands it to a new view model, so nothing is cached here. The
 * static newInstance skips providers and takes a DAO that is already available.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopScorersViewModel_Factory implements Factory<TopScorersViewModel> {
  private final Provider<TopScorerDao> topScorerDaoProvider;

  public TopScorersViewModel_Factory(Provider<TopScorerDao> topScorerDaoProvider) {
    this.topScorerDaoProvider = topScorerDaoProvider;
  }

  @Override
  public TopScorersViewModel get() {
    return new TopScorersViewModel(topScorerDaoProvider.get());
  }

  public static TopScorersViewModel_Factory create(Provider<TopScorerDao> topScorerDaoProvider) {
    return new TopScorersViewModel_Factory(topScorerDaoProvider);
  }

  public static TopScorersViewModel newInstance(TopScorerDao topScorerDao) {
    return new TopScorersViewModel(topScorerDao);
  }
}
