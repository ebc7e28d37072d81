/*
 * Supplies an EventDao by resolving the AppDatabase from dbProvider on each get() call and passing
 * it to AppModule.provideEventDao through the static provideEventDao.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.db.AppDatabase;
import com.zallario.fapi.db.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideEventDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao(module, dbProvider.get());
  }

  public static AppModule_ProvideEventDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideEventDaoFactory(module, dbProvider);
  }

  public static EventDao provideEventDao(AppModule instance, AppDatabase db) {
    // Throws NullPointerException with this message if the module returns null, so an EventDao
    // consumer receives either a non-null DAO or the exception.
    return Preconditions.checkNotNull(instance.provideEventDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
