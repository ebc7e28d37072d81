/*
 * Dagger factory for SettingsViewModel. get() asks its single PushGroupDao provider for a value on
 * each call, and newInstance builds the view model from a DAO already in hand.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.push.PushGroupDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PushGroupDao> pushGroupDaoProvider;

  public SettingsViewModel_Factory(Provider<PushGroupDao> pushGroupDaoProvider) {
    this.pushGroupDaoProvider = pushGroupDaoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Nothing is cached here, so each call creates a separate view model.
    return newInstance(pushGroupDaoProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<PushGroupDao> pushGroupDaoProvider) {
    return new SettingsViewModel_Factory(pushGroupDaoProvider);
  }

  public static SettingsViewModel newInstance(PushGroupDao pushGroupDao) {
    return new SettingsViewModel(pushGroupDao);
  }
}
