/*
 * Supplies the api_cache_domain string: each get() takes a Context from contextProvider and has
 * the module read the resource again. The factory holds no value between calls.
 */
package com.zallario.fapi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiCacheDomainFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiCacheDomainFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideApiCacheDomain(module, contextProvider.get());
  }

  public static AppModule_ProvideApiCacheDomainFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApiCacheDomainFactory(module, contextProvider);
  }

  /**
   * A missing value cannot slip through as null; checkNotNull throws a NullPointerException with
   * the message shown.
   */
  public static String provideApiCacheDomain(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideApiCacheDomain(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
