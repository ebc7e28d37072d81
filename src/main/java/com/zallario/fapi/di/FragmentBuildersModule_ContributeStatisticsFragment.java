/*
 * Registers an injector for StatisticsFragment. The @Binds method puts the nested subcomponent's
 * factory into the AndroidInjector factory map under the StatisticsFragment class key, and the
 * subcomponent it creates injects that fragment.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStatisticsFragment {
  /**
   * Never instantiated; the private constructor and abstract modifier leave it as a carrier for
   * the declarations.
   */
  private FragmentBuildersModule_ContributeStatisticsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StatisticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatisticsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StatisticsFragmentSubcomponent extends AndroidInjector<StatisticsFragment> {
    /**
     * create takes the StatisticsFragment instance and returns the subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticsFragment> {}
  }
}
