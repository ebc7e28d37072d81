/*
 * Supplies the AppDatabase: get() resolves the AndroidApplication from appProvider and passes it
 * to AppModule.provideDb through the static provideDb, which refuses a null database.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<AndroidApplication> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<AndroidApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // This class keeps no instance, so each get() call asks the module for a database again; it
    // does not itself ensure that a single AppDatabase is shared.
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<AndroidApplication> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static AppDatabase provideDb(AppModule instance, AndroidApplication app) {
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
