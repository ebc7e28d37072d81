/*
 * Supplies ApiService by fetching a domain from api_domainProvider and passing it to the module.
 * Each get() call builds a new Retrofit service with its own OkHttpClient, because nothing is
 * cached here.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<String> api_domainProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module,
      Provider<String> api_domainProvider) {
    this.module = module;
    this.api_domainProvider = api_domainProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, api_domainProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module,
      Provider<String> api_domainProvider) {
    return new AppModule_ProvideApiServiceFactory(module, api_domainProvider);
  }

  /**
   * The module's result is null-checked; a null service would raise a NullPointerException with
   * the message shown.
   */
  public static ApiService provideApiService(AppModule instance, String api_domain) {
    return Preconditions.checkNotNull(instance.provideApiService(api_domain),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
