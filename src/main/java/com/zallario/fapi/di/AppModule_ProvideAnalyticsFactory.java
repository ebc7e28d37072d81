/*
 * Supplies FirebaseAnalytics: get() asks contextProvider for a Context and passes it to
 * AppModule.provideAnalytics, which looks up the process-wide analytics instance.
 */
package com.zallario.fapi.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  /**
   * Wraps the module call in a null check, so a null instance throws a NullPointerException with
   * that message instead of being injected.
   */
  public static FirebaseAnalytics provideAnalytics(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
