/*
 * Builds WeeksDataViewModel instances for Dagger, and each get() takes a FixtureDao from the
 * provider and constructs a new view model. Being in the same package lets it call the
 * package-private constructor, and newInstance accepts a DAO directly.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.FixtureDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeksDataViewModel_Factory implements Factory<WeeksDataViewModel> {
  private final Provider<FixtureDao> fixtureDaoProvider;

  public WeeksDataViewModel_Factory(Provider<FixtureDao> fixtureDaoProvider) {
    this.fixtureDaoProvider = fixtureDaoProvider;
  }

  @Override
  public WeeksDataViewModel get() {
    return new WeeksDataViewModel(fixtureDaoProvider.get());
  }

  public static WeeksDataViewModel_Factory create(Provider<FixtureDao> fixtureDaoProvider) {
    return new WeeksDataViewModel_Factory(fixtureDaoProvider);
  }

  public static WeeksDataViewModel newInstance(FixtureDao fixtureDao) {
    return new WeeksDataViewModel(fixtureDao);
  }
}
