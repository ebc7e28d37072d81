/*
 * Supplies a FixtureDao: the constructor or create stores the AppModule and the database provider,
 * and get() combines them by calling the static provideFixtureDao with the resolved AppDatabase.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.FixtureDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFixtureDaoFactory implements Factory<FixtureDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideFixtureDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FixtureDao get() {
    return provideFixtureDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFixtureDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideFixtureDaoFactory(module, dbProvider);
  }

  public static FixtureDao provideFixtureDao(AppModule instance, AppDatabase db) {
    // The null check turns a null return from AppModule.provideFixtureDao into a
    // NullPointerException carrying this message at the point of provision.
    return Preconditions.checkNotNull(instance.provideFixtureDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
