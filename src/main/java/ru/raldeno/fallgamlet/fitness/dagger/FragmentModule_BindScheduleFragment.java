package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ScheduleFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindScheduleFragment.ScheduleFragmentSubcomponent.class)
public abstract class FragmentModule_BindScheduleFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindScheduleFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ScheduleFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ScheduleFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {
    /** The factory to create {@link ScheduleFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleFragment> {}
  }
}
