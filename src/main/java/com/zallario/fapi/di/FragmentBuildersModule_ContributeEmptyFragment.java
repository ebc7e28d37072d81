/*
 * Registers an injector for EmptyFragment. The @Binds method puts the nested subcomponent's
 * factory into the AndroidInjector factory map under the EmptyFragment class key, and the
 * subcomponent created by that factory performs the member injection.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.EmptyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEmptyFragment {
  /**
   * A private constructor on an abstract class keeps the holder from being instantiated; it exists
   * only for its binding and subcomponent.
   */
  private FragmentBuildersModule_ContributeEmptyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmptyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmptyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmptyFragmentSubcomponent extends AndroidInjector<EmptyFragment> {
    /**
     * Its create method takes the EmptyFragment instance and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmptyFragment> {}
  }
}
