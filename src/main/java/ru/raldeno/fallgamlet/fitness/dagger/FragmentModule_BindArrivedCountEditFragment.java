package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.editappointment.ArrivedCountEditFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ArrivedCountEditFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindArrivedCountEditFragment.ArrivedCountEditFragmentSubcomponent.class)
public abstract class FragmentModule_BindArrivedCountEditFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindArrivedCountEditFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ArrivedCountEditFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ArrivedCountEditFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArrivedCountEditFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ArrivedCountEditFragment class, and its FragmentScope must match the one
   * on FragmentModule. Scoped bindings live as long as one injector.
   */
  @FragmentScope
  @Subcomponent
  public interface ArrivedCountEditFragmentSubcomponent extends AndroidInjector<ArrivedCountEditFragment> {
    /** The factory to create {@link ArrivedCountEditFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ArrivedCountEditFragment> {}
  }
}
