/*
 * Supplies FixtureViewModel instances for Dagger: the factory keeps a FixtureDao provider and get
 * resolves it on each call, building a new view model every time. newInstance builds one from a
 * DAO the caller already holds, and create is the static way to obtain the factory.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.FixtureDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixtureViewModel_Factory implements Factory<FixtureViewModel> {
  private final Provider<FixtureDao> fixtureDaoProvider;

  public FixtureViewModel_Factory(Provider<FixtureDao> fixtureDaoProvider) {
    this.fixtureDaoProvider = fixtureDaoProvider;
  }

  @Override
  public FixtureViewModel get() {
    return new FixtureViewModel(fixtureDaoProvider.get());
  }

  public static FixtureViewModel_Factory create(Provider<FixtureDao> fixtureDaoProvider) {
    return new FixtureViewModel_Factory(fixtureDaoProvider);
  }

  public static FixtureViewModel newInstance(FixtureDao fixtureDao) {
    return new FixtureViewModel(fixtureDao);
  }
}
