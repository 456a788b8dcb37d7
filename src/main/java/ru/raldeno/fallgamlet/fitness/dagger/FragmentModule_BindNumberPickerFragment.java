package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.editappointment.NumberPickerFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link NumberPickerFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindNumberPickerFragment.NumberPickerFragmentSubcomponent.class)
public abstract class FragmentModule_BindNumberPickerFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindNumberPickerFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link NumberPickerFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(NumberPickerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NumberPickerFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the NumberPickerFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface NumberPickerFragmentSubcomponent extends AndroidInjector<NumberPickerFragment> {
    /** The factory to create {@link NumberPickerFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NumberPickerFragment> {}
  }
}
