/*
 * Registers an injector for OpenMatchFragment. The nested subcomponent's factory is bound into the
 * AndroidInjector factory map under the OpenMatchFragment class key, so a lookup for that class
 * yields the injector for the fragment.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.OpenMatchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOpenMatchFragment {
  /**
   * The holder is abstract and has a private constructor, so it is never instantiated.
   */
  private FragmentBuildersModule_ContributeOpenMatchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenMatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenMatchFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules of its own, so it sees only the bindings of the activity subcomponent
   * that installs it and of that subcomponent's parents.
   */
  @Subcomponent
  public interface OpenMatchFragmentSubcomponent extends AndroidInjector<OpenMatchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenMatchFragment> {}
  }
}
