/*
 * Declares which fragment types can be member-injected, each through its own injector
 * subcomponent. Every abstract method here has a matching FragmentBuildersModule_Contribute holder
 * that binds that subcomponent's factory into the map, keyed by the fragment class.
 * MainActivityModule installs this module in both the MainActivity and SettingsActivity
 * subcomponents, so fragments in either activity can reach activity-level and application-level
 * bindings. A fragment type not listed here has no injector in this map, so injecting it through
 * this graph finds no factory for its class.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.HiddenFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;
import com.zallario.fapi.ui.fragments.match_info.LineupsFragment;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The injectable fragments of MainActivity and SettingsActivity.
 */
@Module
public abstract class FragmentBuildersModule {
    /**
     * The method name only decides the name of the holder class. What matters for lookup is the
     * return type, which becomes the map key.
     */
    @ContributesAndroidInjector
    abstract EmptyFragment contributeEmptyFragment();

    @ContributesAndroidInjector
    abstract HiddenFragment contributeHiddenFragment();

    @ContributesAndroidInjector
    abstract RoundedMatchesFragment contributeRoundedMatchesFragment();

    @ContributesAndroidInjector
    abstract SingleMatchesFragment contributeSingleMatchesFragment();

    @ContributesAndroidInjector
    abstract SingleTableFragment contributeSingleTableFragment();

    @ContributesAndroidInjector
    abstract OpenMatchFragment contributeOpenMatchFragment();

    @ContributesAndroidInjector
    abstract TopScorersFragment contributeTopScorersFragment();

    @ContributesAndroidInjector
    abstract TodayMatchesFragment contributeTodayMatchesFragment();

    /**
     * The method name says Incidents but the return type is DetailsFragment, so the injector is
     * keyed by DetailsFragment and its holder is
     * FragmentBuildersModule_ContributeIncidentsFragment.
     */
    @ContributesAndroidInjector
    abstract DetailsFragment contributeIncidentsFragment();

    @ContributesAndroidInjector
    abstract StatisticsFragment contributeStatisticsFragment();

    @ContributesAndroidInjector
    abstract LineupsFragment contributeLineupsFragment();

    /**
     * Because this module is installed in both activity subcomponents, SettingsFragment can be
     * injected under MainActivity as well as under SettingsActivity.
     */
    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();
}
