package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link StaffsFilterFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindStaffsFilterFragment.StaffsFilterFragmentSubcomponent.class)
public abstract class FragmentModule_BindStaffsFilterFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindStaffsFilterFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link StaffsFilterFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(StaffsFilterFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StaffsFilterFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the StaffsFilterFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface StaffsFilterFragmentSubcomponent extends AndroidInjector<StaffsFilterFragment> {
    /** The factory to create {@link StaffsFilterFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StaffsFilterFragment> {}
  }
}
