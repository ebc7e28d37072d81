/*
 * Dagger members injector that sets the fragment's package-visible viewModelFactory field;
 * injectMembers asks the provider for a value on each call, and the static injectViewModelFactory
 * sets the field from a factory the caller already holds.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoundedMatchesFragment_MembersInjector
    implements MembersInjector<RoundedMatchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RoundedMatchesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RoundedMatchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RoundedMatchesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoundedMatchesFragment instance) {
    // The field must be set before onActivityCreated, where the fragment builds its view model
    // with this factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RoundedMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
