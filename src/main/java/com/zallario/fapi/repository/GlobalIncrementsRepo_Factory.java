/*
 * Dagger factory for GlobalIncrementsRepo. get() reads the executors, web service, increment dao
 * and api version from their providers and constructs a new repository on each call. create stores
 * the providers, and newInstance calls the constructor directly. There is no dao provider because
 * the constructor passes a null dao to BaseRepo.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalIncrementsRepo_Factory implements Factory<GlobalIncrementsRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  /**
   * Unboxed into the constructor's int parameter each time get() runs.
   */
  private final Provider<Integer> api_versionProvider;

  public GlobalIncrementsRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.api_versionProvider = api_versionProvider;
  }

  @Override
  public GlobalIncrementsRepo get() {
    return new GlobalIncrementsRepo(
        appExecutorsProvider.get(),
        webServiceProvider.get(),
        incrementDaoProvider.get(),
        api_versionProvider.get());
  }

  public static GlobalIncrementsRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new GlobalIncrementsRepo_Factory(
        appExecutorsProvider, webServiceProvider, incrementDaoProvider, api_versionProvider);
  }

  public static GlobalIncrementsRepo newInstance(
      AppExecutors appExecutors,
      WebService webService,
      IncrementDao incrementDao,
      int api_version) {
    return new GlobalIncrementsRepo(appExecutors, webService, incrementDao, api_version);
  }
}
