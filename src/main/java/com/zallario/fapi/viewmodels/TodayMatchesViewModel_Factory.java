/*
 * Dagger factory for TodayMatchesViewModel, with providers for the executors, both DAOs and the
 * app id. get() calls every provider on each call and passes the Integer app id into the int
 * constructor parameter. newInstance builds the view model from values already in hand.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayMatchesViewModel_Factory implements Factory<TodayMatchesViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  private final Provider<Integer> app_idProvider;

  public TodayMatchesViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<Integer> app_idProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.app_idProvider = app_idProvider;
  }

  @Override
  public TodayMatchesViewModel get() {
    // The app id provider must return a non-null Integer, because it is auto-unboxed into an int
    // here.
    return newInstance(appExecutorsProvider.get(), fixtureDaoProvider.get(), pushGroupDaoProvider.get(), app_idProvider.get());
  }

  public static TodayMatchesViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<Integer> app_idProvider) {
    return new TodayMatchesViewModel_Factory(appExecutorsProvider, fixtureDaoProvider, pushGroupDaoProvider, app_idProvider);
  }

  public static TodayMatchesViewModel newInstance(AppExecutors appExecutors, FixtureDao fixtureDao,
      PushGroupDao pushGroupDao, int app_id) {
    return new TodayMatchesViewModel(appExecutors, fixtureDao, pushGroupDao, app_id);
  }
}
