package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ScheduleActionFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindScheduleActionFragment.ScheduleActionFragmentSubcomponent.class)
public abstract class FragmentModule_BindScheduleActionFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindScheduleActionFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ScheduleActionFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleActionFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleActionFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ScheduleActionFragment class. Each injection creates a new subcomponent,
   * so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ScheduleActionFragmentSubcomponent extends AndroidInjector<ScheduleActionFragment> {
    /** The factory to create {@link ScheduleActionFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleActionFragment> {}
  }
}
