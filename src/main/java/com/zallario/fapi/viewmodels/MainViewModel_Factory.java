/*
 * Creates MainViewModel through its no-argument constructor, then fills three fields (isTablet,
 * FirebaseAnalytics and SharedPreferences) through the static setters of
 * MainViewModel_MembersInjector. These fields are still unset while the constructor runs, so the
 * view model can rely on them only after get returns.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Boolean> isTabletProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainViewModel_Factory(Provider<Boolean> isTabletProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.isTabletProvider = isTabletProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Injection happens after construction, in the order tablet flag, analytics, preferences; each
    // provider is read once per call.
    MainViewModel instance = newInstance();
    MainViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    MainViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    MainViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<Boolean> isTabletProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainViewModel_Factory(isTabletProvider, firebaseAnalyticsProvider, sharedPreferencesProvider);
  }

  /**
   * newInstance returns an object with no fields injected; callers that use it must set those
   * fields themselves.
   */
  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
