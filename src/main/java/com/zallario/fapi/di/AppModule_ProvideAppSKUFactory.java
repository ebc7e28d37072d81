/*
 * Supplies AppSKU. Each get() obtains a Context from contextProvider and calls the module, which
 * constructs a fresh AppSKU on every call.
 */
package com.zallario.fapi.di;

import android.content.Context;

import com.zallario.fapi.billing.AppSKU;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSKUFactory implements Factory<AppSKU> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppSKUFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSKU get() {
    return provideAppSKU(module, contextProvider.get());
  }

  public static AppModule_ProvideAppSKUFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppSKUFactory(module, contextProvider);
  }

  /**
   * A null from the module throws a NullPointerException carrying the message shown, so a null
   * AppSKU is never injected.
   */
  public static AppSKU provideAppSKU(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppSKU(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
