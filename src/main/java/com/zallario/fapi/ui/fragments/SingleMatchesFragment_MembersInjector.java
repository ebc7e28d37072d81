/*
 * Sets the only injected field of a SingleMatchesFragment, its ViewModelProvider.Factory, from a
 * Dagger provider when injectMembers is called. It must run before onActivityCreated, which builds
 * the fragment's ViewModelProvider from that field to get the FCM and matches view models.
 */
package com.zallario.fapi.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleMatchesFragment_MembersInjector implements MembersInjector<SingleMatchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleMatchesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleMatchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleMatchesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleMatchesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SingleMatchesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the package-visible field directly; injectMembers calls this, and it can also be
    // called on its own.
    instance.viewModelFactory = viewModelFactory;
  }
}
