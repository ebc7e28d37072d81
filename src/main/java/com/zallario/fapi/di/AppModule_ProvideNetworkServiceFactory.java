/*
 * Builds a NetworkService from seven dependencies: the AndroidApplication, a ConfigViewModel, an
 * IncrementDao, an IncrementRepo, a GlobalIncrementsRepo, an integer app id and a tablet flag. The
 * constructor and create store a provider for each of them. get() resolves every provider and
 * passes the values to the static provideNetworkService, which calls
 * AppModule.provideNetworkService and rejects a null result. Because nothing is cached, each get()
 * call resolves all seven providers again and calls the module again.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.util.NetworkService;
import com.zallario.fapi.viewmodels.ConfigViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final AppModule module;

  private final Provider<AndroidApplication> appProvider;

  private final Provider<ConfigViewModel> configViewModelProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<IncrementRepo> incrementRepoProvider;

  private final Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  /**
   * The Integer is unboxed to int when passed to provideNetworkService, so a null value from this
   * provider throws NullPointerException in get().
   */
  private final Provider<Integer> appIdProvider;

  /**
   * This Boolean is likewise unboxed to a primitive boolean in get(); it has the same Boolean type
   * that the tablet-flag factory in this package supplies.
   */
  private final Provider<Boolean> isTabletProvider;

  public AppModule_ProvideNetworkServiceFactory(AppModule module,
      Provider<AndroidApplication> appProvider,
      Provider<ConfigViewModel> configViewModelProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<IncrementRepo> incrementRepoProvider,
      Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider,
      Provider<Integer> appIdProvider, Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.configViewModelProvider = configViewModelProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.incrementRepoProvider = incrementRepoProvider;
    this.globalIncrementsRepoProvider = globalIncrementsRepoProvider;
    this.appIdProvider = appIdProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public NetworkService get() {
    // Java evaluates these arguments left to right, so the app is resolved first and the tablet
    // flag last.
    return provideNetworkService(module, appProvider.get(), configViewModelProvider.get(), incrementDaoProvider.get(), incrementRepoProvider.get(), globalIncrementsRepoProvider.get(), appIdProvider.get(), isTabletProvider.get());
  }

  public static AppModule_ProvideNetworkServiceFactory create(AppModule module,
      Provider<AndroidApplication> appProvider,
      Provider<ConfigViewModel> configViewModelProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<IncrementRepo> incrementRepoProvider,
      Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider,
      Provider<Integer> appIdProvider, Provider<Boolean> isTabletProvider) {
    return new AppModule_ProvideNetworkServiceFactory(module, appProvider, configViewModelProvider, incrementDaoProvider, incrementRepoProvider, globalIncrementsRepoProvider, appIdProvider, isTabletProvider);
  }

  public static NetworkService provideNetworkService(AppModule instance, AndroidApplication app,
      ConfigViewModel configViewModel, IncrementDao incrementDao, IncrementRepo incrementRepo,
      GlobalIncrementsRepo globalIncrementsRepo, int appId, boolean isTablet) {
    // A null NetworkService from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkService(app, configViewModel, incrementDao, incrementRepo, globalIncrementsRepo, appId, isTablet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
