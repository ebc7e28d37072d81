/*
 * Provides a TopScorerDao. get resolves the AppDatabase from dbProvider and hands it with the held
 * module to the static provideTopScorerDao, which calls AppModule.provideTopScorerDao and rejects
 * a null return.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.TopScorerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTopScorerDaoFactory implements Factory<TopScorerDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTopScorerDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TopScorerDao get() {
    // Nothing is memoised, so every call resolves the database again and asks the module again for
    // a new DAO.
    return provideTopScorerDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTopScorerDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTopScorerDaoFactory(module, dbProvider);
  }

  public static TopScorerDao provideTopScorerDao(AppModule instance, AppDatabase db) {
    // A null returned by the module throws a NullPointerException with this message here, so a
    // null DAO is never handed out.
    return Preconditions.checkNotNull(instance.provideTopScorerDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
