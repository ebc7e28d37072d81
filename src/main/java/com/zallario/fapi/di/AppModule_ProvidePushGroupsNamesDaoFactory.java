/*
 * Supplies a PushGroupsNamesDao by pairing the stored AppModule with the AppDatabase resolved from
 * dbProvider. It then calls AppModule.providePushGroupsNamesDao through the static helper of the
 * same name.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushGroupsNamesDaoFactory implements Factory<PushGroupsNamesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushGroupsNamesDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PushGroupsNamesDao get() {
    // The database provider is consulted on every get() call; this class holds no result between
    // calls.
    return providePushGroupsNamesDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushGroupsNamesDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushGroupsNamesDaoFactory(module, dbProvider);
  }

  public static PushGroupsNamesDao providePushGroupsNamesDao(AppModule instance, AppDatabase db) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePushGroupsNamesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
