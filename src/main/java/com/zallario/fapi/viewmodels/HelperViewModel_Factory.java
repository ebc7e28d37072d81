/*
 * Builds HelperViewModel for Dagger from providers of the executors, the API service,
 * SharedPreferences and an integer app id. get resolves each provider and passes the values to the
 * constructor in that order, and create only stores the providers. newInstance takes values that
 * are already resolved.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperViewModel_Factory implements Factory<HelperViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The id arrives boxed from its provider, while newInstance accepts a primitive int.
   */
  private final Provider<Integer> app_idProvider;

  public HelperViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Integer> app_idProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.app_idProvider = app_idProvider;
  }

  @Override
  public HelperViewModel get() {
    // The providers are resolved at call time, so every get builds a new view model from the
    // values they currently supply.
    return new HelperViewModel(appExecutorsProvider.get(), apiServiceProvider.get(), sharedPreferencesProvider.get(), app_idProvider.get());
  }

  public static HelperViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Integer> app_idProvider) {
    return new HelperViewModel_Factory(appExecutorsProvider, apiServiceProvider, sharedPreferencesProvider, app_idProvider);
  }

  public static HelperViewModel newInstance(AppExecutors appExecutors, ApiService apiService,
      SharedPreferences sharedPreferences, int app_id) {
    return new HelperViewModel(appExecutors, apiService, sharedPreferences, app_id);
  }
}
