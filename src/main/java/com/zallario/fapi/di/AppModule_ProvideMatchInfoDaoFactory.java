/*
 * Supplies a MatchInfoDao: get() fetches the AppDatabase from dbProvider and passes it to
 * AppModule.provideMatchInfoDao via the static helper of the same name.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.MatchInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMatchInfoDaoFactory implements Factory<MatchInfoDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideMatchInfoDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MatchInfoDao get() {
    // No caching: each call repeats both the database lookup and the module call.
    return provideMatchInfoDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMatchInfoDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideMatchInfoDaoFactory(module, dbProvider);
  }

  public static MatchInfoDao provideMatchInfoDao(AppModule instance, AppDatabase db) {
    // Preconditions.checkNotNull returns the DAO unchanged when it is non-null and otherwise
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMatchInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
