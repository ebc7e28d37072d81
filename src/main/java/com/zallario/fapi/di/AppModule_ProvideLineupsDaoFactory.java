/*
 * Supplies a LineupsDao by resolving the AppDatabase from dbProvider and delegating to
 * AppModule.provideLineupsDao. The static provideLineupsDao can also be called directly with an
 * explicit module and database.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.LineupsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLineupsDaoFactory implements Factory<LineupsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideLineupsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LineupsDao get() {
    return provideLineupsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideLineupsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideLineupsDaoFactory(module, dbProvider);
  }

  public static LineupsDao provideLineupsDao(AppModule instance, AppDatabase db) {
    // Here the module's result is checked, so a null LineupsDao throws NullPointerException with
    // this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideLineupsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
