/*
 * Registers an injector for SingleMatchesFragment. The @Binds method adds the nested
 * subcomponent's factory to the AndroidInjector factory map under the SingleMatchesFragment class
 * key, and that subcomponent performs the fragment's member injection.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.SingleMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSingleMatchesFragment {
  /**
   * The private constructor keeps this declaration-only holder from being instantiated.
   */
  private FragmentBuildersModule_ContributeSingleMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SingleMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleMatchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SingleMatchesFragmentSubcomponent extends AndroidInjector<SingleMatchesFragment> {
    /**
     * create takes the SingleMatchesFragment instance and yields the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleMatchesFragment> {}
  }
}
