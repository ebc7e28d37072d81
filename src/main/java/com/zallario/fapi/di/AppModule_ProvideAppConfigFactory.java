/*
 * Supplies AppConfig. Each get() takes a Context from contextProvider and runs
 * AppModule.provideAppConfig, which constructs a new AppConfig every time it is called.
 */
package com.zallario.fapi.di;

import android.content.Context;

import com.zallario.fapi.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppConfigFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(module, contextProvider.get());
  }

  public static AppModule_ProvideAppConfigFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppConfigFactory(module, contextProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message shown if the module ever returns
   * null.
   */
  public static AppConfig provideAppConfig(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppConfig(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
