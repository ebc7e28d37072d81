/*
 * Supplies a PushWeeksDao: get() resolves the AppDatabase from dbProvider and passes it, with the
 * held AppModule, to the static providePushWeeksDao, which calls the module method.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.push.PushWeeksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePushWeeksDaoFactory implements Factory<PushWeeksDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePushWeeksDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PushWeeksDao get() {
    return providePushWeeksDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushWeeksDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePushWeeksDaoFactory(module, dbProvider);
  }

  public static PushWeeksDao providePushWeeksDao(AppModule instance, AppDatabase db) {
    // The module's return value must be non-null; a null PushWeeksDao throws NullPointerException
    // with this message before reaching any dependent.
    return Preconditions.checkNotNull(instance.providePushWeeksDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
