/*
 * Sets OpenMatchFragment's two injected fields from Dagger providers. injectMembers takes one
 * value from each provider per call and passes it to the static inject methods, which assign the
 * view-model factory and the app id directly, so those fields cannot be private.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenMatchFragment_MembersInjector implements MembersInjector<OpenMatchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Integer> app_idProvider;

  public OpenMatchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> app_idProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.app_idProvider = app_idProvider;
  }

  public static MembersInjector<OpenMatchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> app_idProvider) {
    return new OpenMatchFragment_MembersInjector(viewModelFactoryProvider, app_idProvider);
  }

  @Override
  public void injectMembers(OpenMatchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApp_id(instance, app_idProvider.get());
  }

  public static void injectViewModelFactory(
      OpenMatchFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The provider's Integer is unboxed when injectMembers passes it here, so a null value would
   * throw NullPointerException.
   */
  public static void injectApp_id(OpenMatchFragment instance, int app_id) {
    instance.app_id = app_id;
  }
}
