/*
 * Fills a MainActivity's nine dependencies by walking up its class chain. Four base members are
 * set through BaseActivity_MembersInjector, the network service through
 * AdsActivity_MembersInjector, and then four of MainActivity's own fields through the static
 * helpers below. Passing a MainActivity to those two helpers requires it to be a subtype of
 * AdsActivity and BaseActivity, which the compiler enforces. The nine providers are held until
 * injectMembers is called, and each one is queried once per call.
 */
package com.zallario.fapi.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.AppConfig;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.billing.AppSKU;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.util.NetworkService;
import com.zallario.fapi.util.Screen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Screen> screenProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppSKU> appSKUProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FixtureDao> fixtureDaoProvider;

  /**
   * The nine provider types all differ, so passing them in the wrong order fails to compile rather
   * than putting a value in the wrong field.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppSKU> appSKUProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenProvider = screenProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.appSKUProvider = appSKUProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.fixtureDaoProvider = fixtureDaoProvider;
  }

  /**
   * Returns the same injector as the constructor, but typed as MembersInjector<MainActivity>; no
   * provider is called until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Screen> screenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppSKU> appSKUProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FixtureDao> fixtureDaoProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, screenProvider, appConfigProvider, networkServiceProvider, appSKUProvider, navigationControllerProvider, appExecutorsProvider, fixtureDaoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base members go first, in BaseActivity's order, so setAppConfig is called once the three
    // fields above it are assigned.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
    BaseActivity_MembersInjector.injectSetAppConfig(instance, appConfigProvider.get());
    // Reuses the AdsActivity helper instead of a local copy, so networkService is set the same way
    // for both activities.
    AdsActivity_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    // MainActivity's own fields follow. These are plain assignments with no method calls, so their
    // relative order only matters if a provider throws partway through.
    injectAppSKU(instance, appSKUProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectFixtureDao(instance, fixtureDaoProvider.get());
  }

  /**
   * Direct field write: the field must be reachable from this package, and a null instance throws
   * NullPointerException before anything is assigned.
   */
  public static void injectAppSKU(MainActivity instance, AppSKU appSKU) {
    instance.appSKU = appSKU;
  }

  public static void injectNavigationController(MainActivity instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAppExecutors(MainActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * This is the last step of injectMembers. When it returns, all nine members have been set,
   * including any null values, because no value is checked.
   */
  public static void injectFixtureDao(MainActivity instance, FixtureDao fixtureDao) {
    instance.fixtureDao = fixtureDao;
  }
}
