/*
 * Supplies AppConfigDao: every get() pulls an AppDatabase from dbProvider and asks the module for
 * the DAO. The factory stores only the module and the provider, never a DAO.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.config.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppConfigDaoFactory implements Factory<AppConfigDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAppConfigDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AppConfigDao get() {
    return provideAppConfigDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAppConfigDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAppConfigDaoFactory(module, dbProvider);
  }

  /**
   * Static entry point that pairs the module call with a null check. A null DAO throws a
   * NullPointerException with the message shown.
   */
  public static AppConfigDao provideAppConfigDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAppConfigDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
