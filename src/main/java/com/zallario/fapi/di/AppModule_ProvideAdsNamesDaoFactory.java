/*
 * Supplies AdsNamesDao: each get() fetches the current AppDatabase from dbProvider and hands it to
 * the module's provideAdsNamesDao. No instance is kept between calls.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.AdsNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdsNamesDaoFactory implements Factory<AdsNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAdsNamesDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AdsNamesDao get() {
    return provideAdsNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAdsNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAdsNamesDaoFactory(module, dbProvider);
  }

  /**
   * Static, so a caller that already holds a module and a database can get the DAO without a
   * factory. A null result fails fast with a NullPointerException.
   */
  public static AdsNamesDao provideAdsNamesDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAdsNamesDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
