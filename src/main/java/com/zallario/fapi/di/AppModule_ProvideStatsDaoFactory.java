/*
 * Supplies a StatsDao by pulling an AppDatabase from dbProvider and passing it to
 * AppModule.provideStatsDao. get and any direct caller both go through the static provideStatsDao,
 * and create only wraps the two inputs in a new factory.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.StatsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStatsDaoFactory implements Factory<StatsDao> {
  private final AppModule module;

  /**
   * Queried again on every get call, so whether the same database comes back depends on how
   * dbProvider is scoped, not on this class.
   */
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideStatsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StatsDao get() {
    return provideStatsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideStatsDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideStatsDaoFactory(module, dbProvider);
  }

  public static StatsDao provideStatsDao(AppModule instance, AppDatabase db) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing null on to the injection site.
    return Preconditions.checkNotNull(instance.provideStatsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
