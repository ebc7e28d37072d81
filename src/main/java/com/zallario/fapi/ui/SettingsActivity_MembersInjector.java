/*
 * Fills a SettingsActivity's four dependencies, all of which are declared by BaseActivity. Each
 * injectMembers call takes one value from each provider and passes it to
 * BaseActivity_MembersInjector's static helpers. SettingsActivity adds no injected members of its
 * own, so this class only holds the providers and delegates every assignment.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.AppConfig;
import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static factory that mirrors the constructor; it stores the providers without calling them, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SettingsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, screenProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Uses the same order as the base injector, so setAppConfig is called after
    // dispatchingAndroidInjector, viewModelFactory and screen are set.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
    // Calls the activity's setter rather than writing a field, so any work inside setAppConfig
    // happens here, during injection.
    BaseActivity_MembersInjector.injectSetAppConfig(instance, appConfigProvider.get());
  }
}
