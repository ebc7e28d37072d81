/*
 * Supplies a PushCommandsDao by resolving the AppDatabase from dbProvider and calling
 * AppModule.providePushCommandsDao through the static helper. That helper also serves direct
 * callers that already hold a module and a database.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushCommandsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushCommandsDaoFactory implements Factory<PushCommandsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushCommandsDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PushCommandsDao get() {
    return providePushCommandsDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushCommandsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushCommandsDaoFactory(module, dbProvider);
  }

  public static PushCommandsDao providePushCommandsDao(AppModule instance, AppDatabase db) {
    // The checkNotNull wrapper means a null PushCommandsDao from the module surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePushCommandsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
