/*
 * Supplies the api_domain string. Each get() takes a fresh Context from contextProvider and passes
 * it to AppModule.provideApiDomain, which reads the string resource.
 */
package com.zallario.fapi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiDomainFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiDomainFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideApiDomain(module, contextProvider.get());
  }

  public static AppModule_ProvideApiDomainFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApiDomainFactory(module, contextProvider);
  }

  /**
   * Fails with a NullPointerException carrying the message shown if the module ever returns null,
   * so injection never sees a null domain.
   */
  public static String provideApiDomain(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideApiDomain(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
