package com.zallario.fapi;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public AndroidApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new AndroidApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // get() is called on every injection, so whether repeated calls pass the same injector depends
    // on how the provider is scoped.
    injectSetDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Injects {@code DispatchingAndroidInjector<Activity>} into the {@link AndroidApplication#setDispatchingAndroidInjector} method.
   */
  public static void injectSetDispatchingAndroidInjector(AndroidApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // This static form lets a caller inject an injector it already holds, without going through a
    // provider.
    instance.setDispatchingAndroidInjector(dispatchingAndroidInjector);
  }
}
