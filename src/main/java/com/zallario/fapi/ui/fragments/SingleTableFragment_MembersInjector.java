/*
 * Supplies SingleTableFragment with its view-model factory. create() or the constructor stores a
 * Provider, and each injectMembers call takes a fresh value from that provider and assigns it
 * through injectViewModelFactory. The fragment reads the field in onActivityCreated, so injection
 * must happen before that.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleTableFragment_MembersInjector implements MembersInjector<SingleTableFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleTableFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleTableFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleTableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleTableFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SingleTableFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment works because the fragment's @Inject field is package-private and both
    // classes share this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
