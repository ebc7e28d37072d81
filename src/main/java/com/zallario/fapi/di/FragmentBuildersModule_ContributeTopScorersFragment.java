/*
 * Registers an injector for TopScorersFragment. The @Binds method adds the nested subcomponent's
 * factory to the AndroidInjector factory map under the TopScorersFragment class key, and that
 * subcomponent fills the fragment's injected members.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.TopScorersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTopScorersFragment {
  /**
   * The holder is never instantiated; it serves only as a place for the binding and the
   * subcomponent.
   */
  private FragmentBuildersModule_ContributeTopScorersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TopScorersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopScorersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopScorersFragmentSubcomponent extends AndroidInjector<TopScorersFragment> {
    /**
     * create receives the TopScorersFragment instance and returns the subcomponent for that
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopScorersFragment> {}
  }
}
