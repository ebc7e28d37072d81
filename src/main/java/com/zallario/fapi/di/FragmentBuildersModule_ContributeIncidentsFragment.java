/*
 * Registers an injector for DetailsFragment. The class key is DetailsFragment even though the
 * holder name says Incidents, and the nested subcomponent's factory is what the AndroidInjector
 * map returns for that key.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeIncidentsFragment {
  /**
   * The holder is never instantiated; only its annotations are read.
   */
  private FragmentBuildersModule_ContributeIncidentsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsFragment> {}
  }
}
