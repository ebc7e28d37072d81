/*
 * Builds FCMViewModel for Dagger from six providers: the application, the executors, the push
 * group DAO, the API service, Screen and SharedPreferences. The factory stores only the providers;
 * get reads each one when it is called and passes the values to the constructor in that fixed
 * order, creating a new view model every time. newInstance takes objects that are already resolved
 * and constructs the view model directly.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.api.ApiService;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Screen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMViewModel_Factory implements Factory<FCMViewModel> {
  private final Provider<AndroidApplication> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FCMViewModel_Factory(Provider<AndroidApplication> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<Screen> screenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.screenProvider = screenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FCMViewModel get() {
    // Each provider is read once per get, in the constructor's parameter order.
    return new FCMViewModel(applicationProvider.get(), appExecutorsProvider.get(), pushGroupDaoProvider.get(), apiServiceProvider.get(), screenProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * create is the static entry used to wire up the providers; it only stores them and resolves
   * nothing.
   */
  public static FCMViewModel_Factory create(Provider<AndroidApplication> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<Screen> screenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FCMViewModel_Factory(applicationProvider, appExecutorsProvider, pushGroupDaoProvider, apiServiceProvider, screenProvider, sharedPreferencesProvider);
  }

  public static FCMViewModel newInstance(AndroidApplication application,
      AppExecutors appExecutors, PushGroupDao pushGroupDao, ApiService apiService, Screen screen,
      SharedPreferences sharedPreferences) {
    return new FCMViewModel(application, appExecutors, pushGroupDao, apiService, screen, sharedPreferences);
  }
}
