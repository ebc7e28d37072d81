/*
 * Registers an injector for TodayMatchesFragment. The nested subcomponent's factory is added to
 * the AndroidInjector factory map under the TodayMatchesFragment class key, and the subcomponent
 * injects the fragment's members when created.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.TodayMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTodayMatchesFragment {
  /**
   * The holder is abstract with a private constructor, so it is never instantiated.
   */
  private FragmentBuildersModule_ContributeTodayMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TodayMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TodayMatchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TodayMatchesFragmentSubcomponent extends AndroidInjector<TodayMatchesFragment> {
    /**
     * create takes the TodayMatchesFragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TodayMatchesFragment> {}
  }
}
