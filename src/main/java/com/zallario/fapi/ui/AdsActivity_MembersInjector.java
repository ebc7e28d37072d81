/*
 * Fills an AdsActivity's dependencies for Dagger. Each injectMembers call takes one value from
 * each of five providers and writes it into the activity. The four members that AdsActivity shares
 * with BaseActivity are set through BaseActivity_MembersInjector's static helpers. Only the
 * network service is written here, through a public static helper that the MainActivity injector
 * also calls for its own subclass.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.AppConfig;
import com.zallario.fapi.util.NetworkService;
import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdsActivity_MembersInjector implements MembersInjector<AdsActivity> {
  /**
   * Providers are stored rather than values, and get() is called on every injectMembers call, so
   * whether an activity receives a shared or a new instance is decided by each provider's binding,
   * not here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public AdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Stores the providers without calling or checking them; a null provider only surfaces as a
   * NullPointerException on the first injectMembers call.
   */
  public static MembersInjector<AdsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new AdsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, screenProvider, appConfigProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(AdsActivity instance) {
    // Base-class members go first, in the same order BaseActivity_MembersInjector uses, so
    // setAppConfig is called after the three fields before it are already assigned.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
    BaseActivity_MembersInjector.injectSetAppConfig(instance, appConfigProvider.get());
    // The subclass's own member is set last, after every base member is in place.
    injectNetworkService(instance, networkServiceProvider.get());
  }

  /**
   * Writes the field directly, so networkService must be visible from this package; a null
   * instance throws NullPointerException.
   */
  public static void injectNetworkService(AdsActivity instance, NetworkService networkService) {
    instance.networkService = networkService;
  }
}
