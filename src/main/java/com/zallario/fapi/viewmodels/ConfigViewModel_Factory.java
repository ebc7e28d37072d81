/*
 * Builds ConfigViewModel for Dagger: get takes an AppConfigDao and SharedPreferences from their
 * providers and calls the constructor, creating a new object on each call.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.db.dao.config.AppConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigViewModel_Factory(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigViewModel get() {
    // The providers are read when get runs, not when the factory is built, so each call uses the
    // values they supply at that moment.
    return new ConfigViewModel(appConfigDaoProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * create wraps the providers in a factory; newInstance skips the providers and passes ready
   * dependencies straight to the constructor.
   */
  public static ConfigViewModel_Factory create(Provider<AppConfigDao> appConfigDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigViewModel_Factory(appConfigDaoProvider, sharedPreferencesProvider);
  }

  public static ConfigViewModel newInstance(AppConfigDao appConfigDao,
      SharedPreferences sharedPreferences) {
    return new ConfigViewModel(appConfigDao, sharedPreferences);
  }
}
