/*
 * Dagger factory for FixturesRepo, with one provider per constructor argument. get() fetches every
 * dependency from its provider and constructs a new FixturesRepo each time it is called. create
 * only stores the providers, and newInstance calls the constructor with values the caller already
 * holds.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixturesRepo_Factory implements Factory<FixturesRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  /**
   * Its Integer is unboxed to the constructor's int api_version inside get().
   */
  private final Provider<Integer> api_versionProvider;

  public FixturesRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  /**
   * Providers are read only here, when an instance is built, not when the factory is created.
   */
  @Override
  public FixturesRepo get() {
    return new FixturesRepo(
        appExecutorsProvider.get(),
        webServiceProvider.get(),
        incrementDaoProvider.get(),
        fixtureDaoProvider.get(),
        api_versionProvider.get());
  }

  public static FixturesRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<FixtureDao> fixtureDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new FixturesRepo_Factory(
        appExecutorsProvider,
        webServiceProvider,
        incrementDaoProvider,
        fixtureDaoProvider,
        api_versionProvider);
  }

  public static FixturesRepo newInstance(
      AppExecutors appExecutors,
      WebService webService,
      IncrementDao incrementDao,
      FixtureDao fixtureDao,
      int api_version) {
    return new FixturesRepo(appExecutors, webService, incrementDao, fixtureDao, api_version);
  }
}
