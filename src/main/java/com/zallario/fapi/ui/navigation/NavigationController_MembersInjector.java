/*
 * Sets the presenter field of an already built NavigationController from a UiPresenter provider.
 * injectMembers asks the provider on every call, while NavigationController_Factory calls the
 * static injectPresenter directly right after construction.
 */
package com.zallario.fapi.ui.navigation;

import com.zallario.fapi.ui.common.UiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationController_MembersInjector implements MembersInjector<NavigationController> {
  private final Provider<UiPresenter> presenterProvider;

  public NavigationController_MembersInjector(Provider<UiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationController> create(
      Provider<UiPresenter> presenterProvider) {
    return new NavigationController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationController instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NavigationController instance, UiPresenter presenter) {
    instance.presenter = presenter;
  }
}
