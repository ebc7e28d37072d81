/*
 * Fills the fragment's package-visible viewModelFactory field from a Provider. injectMembers asks
 * the provider for a value on every call and hands it to the static injectViewModelFactory, which
 * can also be called with a ready-made factory.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopScorersFragment_MembersInjector implements MembersInjector<TopScorersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TopScorersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopScorersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TopScorersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopScorersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TopScorersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write; the fragment reads this factory in onActivityCreated, so it must be set
    // before then.
    instance.viewModelFactory = viewModelFactory;
  }
}
