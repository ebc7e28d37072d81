/*
 * Supplies the api_version value: get() takes a Context from contextProvider, the module reads the
 * integer resource, and the int is boxed into the Integer the Factory type requires.
 */
package com.zallario.fapi.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideApiVersionFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiVersionFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return provideApiVersion(module, contextProvider.get());
  }

  public static AppModule_ProvideApiVersionFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApiVersionFactory(module, contextProvider);
  }

  /**
   * Returns a primitive int, which can never be null, so this method has no checkNotNull step.
   */
  public static int provideApiVersion(AppModule instance, Context context) {
    return instance.provideApiVersion(context);
  }
}
