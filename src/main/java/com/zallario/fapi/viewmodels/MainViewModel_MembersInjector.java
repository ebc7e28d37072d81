/*
 * Assigns MainViewModel's tablet flag, FirebaseAnalytics and SharedPreferences by writing its
 * fields directly, so those fields must stay visible within this package. injectMembers reads all
 * three providers and applies them to an existing instance. The static inject methods each set one
 * field, and MainViewModel_Factory also calls them after it constructs the object.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Boolean> isTabletProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainViewModel_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.isTabletProvider = isTabletProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Boolean> isTabletProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainViewModel_MembersInjector(isTabletProvider, firebaseAnalyticsProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The Boolean from the provider is unboxed here to the primitive parameter of injectIsTablet.
    injectIsTablet(instance, isTabletProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static, so the factory can inject a new instance without creating an injector object.
   */
  public static void injectIsTablet(MainViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectFirebaseAnalytics(MainViewModel instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectSharedPreferences(MainViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
