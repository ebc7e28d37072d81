/*
 * Registers an injector for LineupsFragment. The @Binds method adds the nested subcomponent's
 * factory to the AndroidInjector factory map under the LineupsFragment class key, and that
 * subcomponent injects the fragment's members.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.match_info.LineupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeLineupsFragment.LineupsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeLineupsFragment {
  /**
   * Private constructor on an abstract class, so the holder only serves as a place for the
   * declarations.
   */
  private FragmentBuildersModule_ContributeLineupsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LineupsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LineupsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LineupsFragmentSubcomponent extends AndroidInjector<LineupsFragment> {
    /**
     * create takes the LineupsFragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LineupsFragment> {}
  }
}
