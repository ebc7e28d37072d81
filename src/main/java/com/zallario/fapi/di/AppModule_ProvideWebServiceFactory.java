/*
 * Builds the WebService from a domain string. get resolves the String from api_domainProvider and
 * passes it to AppModule.provideWebService through the static provideWebService, which rejects a
 * null result.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  /**
   * Supplies the domain string the service is built for; it is resolved on each get call, so the
   * value passed is whatever the provider yields at that moment.
   */
  private final Provider<String> api_domainProvider;

  public AppModule_ProvideWebServiceFactory(AppModule module, Provider<String> api_domainProvider) {
    this.module = module;
    this.api_domainProvider = api_domainProvider;
  }

  @Override
  public WebService get() {
    return provideWebService(module, api_domainProvider.get());
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module, Provider<String> api_domainProvider) {
    return new AppModule_ProvideWebServiceFactory(module, api_domainProvider);
  }

  public static WebService provideWebService(AppModule instance, String api_domain) {
    // If the module returns null for the given domain, this throws a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideWebService(api_domain), "Cannot return null from a non-@Nullable @Provides method");
  }
}
