package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseTimeFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ChooseTimeFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindChooseTimeFragment.ChooseTimeFragmentSubcomponent.class)
public abstract class FragmentModule_BindChooseTimeFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindChooseTimeFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ChooseTimeFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseTimeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseTimeFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ChooseTimeFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseTimeFragmentSubcomponent extends AndroidInjector<ChooseTimeFragment> {
    /** The factory to create {@link ChooseTimeFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseTimeFragment> {}
  }
}
