/*
 * Dagger factory that builds DataRepo from four providers. get() fetches each dependency from its
 * provider and constructs a new DataRepo on every call, unboxing the Integer api version into the
 * constructor's int. create wraps providers into a factory, and newInstance calls the constructor
 * with values the caller already holds.
 */
package com.zallario.fapi.repository;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepo_Factory implements Factory<DataRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  /**
   * Supplies the value bound to the api_version name in DataRepo's constructor; it is read and
   * unboxed each time get() runs.
   */
  private final Provider<Integer> api_versionProvider;

  public DataRepo_Factory(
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
  public DataRepo get() {
    return new DataRepo(
        appExecutorsProvider.get(),
        webServiceProvider.get(),
        incrementDaoProvider.get(),
        api_versionProvider.get());
  }

  public static DataRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<Integer> api_versionProvider) {
    return new DataRepo_Factory(
        appExecutorsProvider, webServiceProvider, incrementDaoProvider, api_versionProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must already hold every dependency.
   */
  public static DataRepo newInstance(
      AppExecutors appExecutors,
      WebService webService,
      IncrementDao incrementDao,
      int api_version) {
    return new DataRepo(appExecutors, webService, incrementDao, api_version);
  }
}
