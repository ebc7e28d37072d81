/*
 * Assigns the four members that BaseActivity declares: three are written directly as fields, and
 * AppConfig is handed to the activity's setAppConfig method. The static inject methods are shared
 * building blocks. injectMembers here calls them in a fixed order, and the injectors for
 * AdsActivity, MainActivity and SettingsActivity call the same methods, so how a base member gets
 * set is defined in one place.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.AppConfig;
import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<AppConfig> appConfigProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider) {
    return new BaseActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, screenProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() is made just before its own assignment, so a provider that throws leaves the
    // earlier members set and the later ones untouched.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreen(instance, screenProvider.get());
    // The setter runs last; when it is called, dispatchingAndroidInjector, viewModelFactory and
    // screen have already been assigned.
    injectSetAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Static so that subclass injectors can set base members without holding an instance of this
   * class; instance must be non-null.
   */
  public static void injectDispatchingAndroidInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreen(BaseActivity instance, Screen screen) {
    instance.screen = screen;
  }

  /**
   * Unlike the other three helpers, this one goes through a method rather than a field, so any
   * logic inside setAppConfig runs on every injection.
   */
  public static void injectSetAppConfig(BaseActivity instance, AppConfig appConfig) {
    instance.setAppConfig(appConfig);
  }
}
