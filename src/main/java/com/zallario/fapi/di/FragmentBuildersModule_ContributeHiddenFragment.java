/*
 * Registers an injector for HiddenFragment. The factory of the nested subcomponent is bound into
 * the AndroidInjector factory map under the HiddenFragment class key, and the injector it creates
 * fills the fragment's injected members.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.HiddenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHiddenFragment.HiddenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHiddenFragment {
  /**
   * Abstract with a private constructor, so the holder is never instantiated; it only carries the
   * declarations.
   */
  private FragmentBuildersModule_ContributeHiddenFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HiddenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HiddenFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HiddenFragmentSubcomponent extends AndroidInjector<HiddenFragment> {
    /**
     * create receives the HiddenFragment being injected and yields the subcomponent for that
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HiddenFragment> {}
  }
}
