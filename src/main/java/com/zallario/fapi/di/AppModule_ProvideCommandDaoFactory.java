/*
 * Supplies a CommandDao: get() fetches the AppDatabase from dbProvider and delegates to the static
 * provideCommandDao, which calls AppModule.provideCommandDao. The static create takes the same two
 * arguments as the constructor.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.CommandDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommandDaoFactory implements Factory<CommandDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCommandDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CommandDao get() {
    // No result is stored, so each get() call runs the module method again on whatever database
    // dbProvider returns.
    return provideCommandDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCommandDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCommandDaoFactory(module, dbProvider);
  }

  public static CommandDao provideCommandDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideCommandDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
