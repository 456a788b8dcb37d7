package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseDurationFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ChooseDurationFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindChooseDurationFragment.ChooseDurationFragmentSubcomponent.class)
public abstract class FragmentModule_BindChooseDurationFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindChooseDurationFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ChooseDurationFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseDurationFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseDurationFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ChooseDurationFragment class. Each injection creates a new subcomponent,
   * so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseDurationFragmentSubcomponent extends AndroidInjector<ChooseDurationFragment> {
    /** The factory to create {@link ChooseDurationFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseDurationFragment> {}
  }
}
