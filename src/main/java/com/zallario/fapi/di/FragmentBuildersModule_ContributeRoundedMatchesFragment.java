/*
 * Registers an injector for RoundedMatchesFragment. The @Binds method places the nested
 * subcomponent's factory in the AndroidInjector factory map under the RoundedMatchesFragment class
 * key, and the subcomponent injects the fragment's members when created.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRoundedMatchesFragment {
  /**
   * The holder is never instantiated; it exists only to carry the binding and the subcomponent
   * declaration.
   */
  private FragmentBuildersModule_ContributeRoundedMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RoundedMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoundedMatchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RoundedMatchesFragmentSubcomponent extends AndroidInjector<RoundedMatchesFragment> {
    /**
     * create receives the RoundedMatchesFragment instance and returns the subcomponent bound to
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoundedMatchesFragment> {}
  }
}
