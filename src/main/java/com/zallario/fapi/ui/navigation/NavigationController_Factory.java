/*
 * Builds NavigationController objects in two steps: get() constructs one with a MainActivity from
 * its provider, then sets its presenter field through NavigationController_MembersInjector. Each
 * call to get() asks both providers again and returns a new controller.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.common.UiPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<UiPresenter> presenterProvider;

  public NavigationController_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<UiPresenter> presenterProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NavigationController get() {
    NavigationController instance = newInstance(mainActivityProvider.get());
    NavigationController_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static NavigationController_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<UiPresenter> presenterProvider) {
    return new NavigationController_Factory(mainActivityProvider, presenterProvider);
  }

  /**
   * Only runs the constructor; the presenter field stays unset unless injectPresenter is called
   * afterwards.
   */
  public static NavigationController newInstance(MainActivity mainActivity) {
    return new NavigationController(mainActivity);
  }
}
