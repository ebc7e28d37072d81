/*
 * Supplies the app_id value: get() fetches a Context, the module reads the integer resource, and
 * the resulting int is boxed to Integer.
 */
package com.zallario.fapi.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppIdFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return provideAppId(module, contextProvider.get());
  }

  public static AppModule_ProvideAppIdFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppIdFactory(module, contextProvider);
  }

  /**
   * Because an int cannot be null, the result is passed straight through without a null check.
   */
  public static int provideAppId(AppModule instance, Context context) {
    return instance.provideAppId(context);
  }
}
