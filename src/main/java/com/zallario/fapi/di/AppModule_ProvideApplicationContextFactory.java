/*
 * Supplies the application Context: get() resolves the AndroidApplication from appProvider and
 * passes it, with the held AppModule, to the static provideApplicationContext, which calls the
 * module and rejects a null result.
 */
package com.zallario.fapi.di;

import android.content.Context;

import com.zallario.fapi.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<AndroidApplication> appProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<AndroidApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<AndroidApplication> appProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, appProvider);
  }

  public static Context provideApplicationContext(AppModule instance, AndroidApplication app) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so dependents never receive a null Context.
    return Preconditions.checkNotNull(instance.provideApplicationContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
