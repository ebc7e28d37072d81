/*
 * Fills the two injected fields of a SettingsFragment, its ViewModelProvider.Factory and its
 * AppConfig, from Dagger providers. injectMembers asks each provider for a value at call time and
 * passes it to the matching static setter. Each setter assigns the fragment's package-visible
 * field directly, so either one can also be used alone.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfig(SettingsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
