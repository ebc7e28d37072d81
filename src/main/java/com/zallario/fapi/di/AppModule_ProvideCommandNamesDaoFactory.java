/*
 * Supplies a CommandNamesDao by taking the AppDatabase from dbProvider and passing it, together
 * with the held AppModule, to AppModule.provideCommandNamesDao via the static helper.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.CommandNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommandNamesDaoFactory implements Factory<CommandNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideCommandNamesDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CommandNamesDao get() {
    return provideCommandNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCommandNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideCommandNamesDaoFactory(module, dbProvider);
  }

  public static CommandNamesDao provideCommandNamesDao(AppModule instance, AppDatabase db) {
    // The module's return value is checked here rather than in get(), so direct callers of this
    // static method get the same NullPointerException with this message on a null DAO.
    return Preconditions.checkNotNull(instance.provideCommandNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
