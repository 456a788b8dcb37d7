package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseServiceFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ChooseServiceFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindChooseServiceFragment.ChooseServiceFragmentSubcomponent.class)
public abstract class FragmentModule_BindChooseServiceFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindChooseServiceFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ChooseServiceFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseServiceFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseServiceFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ChooseServiceFragment class. Each injection creates a new subcomponent,
   * so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseServiceFragmentSubcomponent extends AndroidInjector<ChooseServiceFragment> {
    /** The factory to create {@link ChooseServiceFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseServiceFragment> {}
  }
}
