/*
 * Dagger factory that builds a UiPresenter from a MainActivity: get takes the activity from the
 * provider on each call and passes it to newInstance, so each get returns a new presenter.
 */
package com.zallario.fapi.ui.common;

import com.zallario.fapi.ui.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiPresenter_Factory implements Factory<UiPresenter> {
  private final Provider<MainActivity> mainActivityProvider;

  public UiPresenter_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public UiPresenter get() {
    return newInstance(mainActivityProvider.get());
  }

  public static UiPresenter_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new UiPresenter_Factory(mainActivityProvider);
  }

  public static UiPresenter newInstance(MainActivity mainActivity) {
    return new UiPresenter(mainActivity);
  }
}
