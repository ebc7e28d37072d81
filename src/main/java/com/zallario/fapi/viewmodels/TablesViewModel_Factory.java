/*
 * Dagger factory for TablesViewModel. create wraps a TableDao provider, get() resolves that
 * provider on each call, and newInstance builds the view model from a DAO already in hand.
 */
package com.zallario.fapi.viewmodels;

import com.zallario.fapi.db.dao.TableDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TablesViewModel_Factory implements Factory<TablesViewModel> {
  private final Provider<TableDao> tableDaoProvider;

  public TablesViewModel_Factory(Provider<TableDao> tableDaoProvider) {
    this.tableDaoProvider = tableDaoProvider;
  }

  @Override
  public TablesViewModel get() {
    return newInstance(tableDaoProvider.get());
  }

  public static TablesViewModel_Factory create(Provider<TableDao> tableDaoProvider) {
    return new TablesViewModel_Factory(tableDaoProvider);
  }

  public static TablesViewModel newInstance(TableDao tableDao) {
    return new TablesViewModel(tableDao);
  }
}
