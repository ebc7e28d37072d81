/*
 * Builds a map from view model class to a provider of that view model by binding each concrete
 * type into the map under its own class. It also exposes ViewModelFactory as the
 * ViewModelProvider.Factory. Both this module and ViewModelKey are package-private, so they can
 * only be used inside this package. The multibinding yields a Map<Class<? extends ViewModel>,
 * Provider<ViewModel>> that can be injected wherever it is needed. Adding a view model takes one
 * more @Binds @IntoMap method with its class as the key; a type missing from the map has no entry
 * for a lookup by that class.
 */
package com.zallario.fapi.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.FixtureViewModel;
import com.zallario.fapi.viewmodels.HelperViewModel;
import com.zallario.fapi.viewmodels.MainViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.viewmodels.TodayMatchesViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.viewmodels.ViewModelFactory;
import com.zallario.fapi.viewmodels.WeeksDataViewModel;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The view models that ViewModelFactory creates. Main, Config and FCM view models are singletons
 * by class; the Tables, TopScorers, Fixture and WeeksData bindings are shared through their scoped
 * binding; the others are new on each request.
 */
@Module
abstract class ViewModelModule {
    /**
     * Unscoped: each time the map's provider for this key is invoked, Dagger builds a new instance
     * using the binding for MainViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel configViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FCMViewModel.class)
    abstract ViewModel bindFCMViewModel(FCMViewModel fcmViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel settingsViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TabsViewModel.class)
    abstract ViewModel bindTabsViewModel(TabsViewModel tabsViewModel);

    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(TablesViewModel.class)
    abstract ViewModel bindTablesViewModel(TablesViewModel tablesViewModel);

    /**
     * Same scoping as TablesViewModel: one cached TopScorersViewModel per installing component.
     */
    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(TopScorersViewModel.class)
    abstract ViewModel bindTopScorersViewModel(TopScorersViewModel topScorersViewModel);

    /**
     * No scope on this binding, so each call of the map's provider yields a new instance unless
     * MatchesViewModel carries a scope of its own.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MatchesViewModel.class)
    abstract ViewModel bindMatchesViewModel(MatchesViewModel matchesViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TodayMatchesViewModel.class)
    abstract ViewModel bindTodayMatchesViewModel(TodayMatchesViewModel todayMatchesViewModel);

    /**
     * Scoped binding: the first resolved FixtureViewModel is reused for every later lookup through
     * this map.
     */
    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(FixtureViewModel.class)
    abstract ViewModel bindFixtureViewModel(FixtureViewModel fixtureViewModel);

    /**
     * Scoped in the same way, so every consumer of this key gets the same WeeksDataViewModel.
     */
    @Singleton
    @Binds
    @IntoMap
    @ViewModelKey(WeeksDataViewModel.class)
    abstract ViewModel bindWeeksDataViewModel(WeeksDataViewModel weeksDataViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HelperViewModel.class)
    abstract ViewModel bindHelperViewModel(HelperViewModel helperViewModel);

    /**
     * Anywhere a ViewModelProvider.Factory is requested, Dagger hands out the ViewModelFactory
     * instance.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
