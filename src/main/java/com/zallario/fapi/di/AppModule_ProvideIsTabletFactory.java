/*
 * Supplies a flag by resolving a Context from contextProvider and returning
 * AppModule.provideIsTablet for it; get() boxes the result into a Boolean.
 */
package com.zallario.fapi.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideIsTabletFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideIsTablet(module, contextProvider.get());
  }

  public static AppModule_ProvideIsTabletFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideIsTabletFactory(module, contextProvider);
  }

  public static boolean provideIsTablet(AppModule instance, Context context) {
    // No null check is done here; the result is returned as a primitive boolean, which get()
    // autoboxes.
    return instance.provideIsTablet(context);
  }
}
