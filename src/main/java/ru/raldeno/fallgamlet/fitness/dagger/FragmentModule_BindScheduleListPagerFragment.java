package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ScheduleListPagerFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindScheduleListPagerFragment.ScheduleListPagerFragmentSubcomponent.class)
public abstract class FragmentModule_BindScheduleListPagerFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindScheduleListPagerFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ScheduleListPagerFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleListPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleListPagerFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ScheduleListPagerFragment class. Each injection creates a new
   * subcomponent, so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ScheduleListPagerFragmentSubcomponent extends AndroidInjector<ScheduleListPagerFragment> {
    /** The factory to create {@link ScheduleListPagerFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleListPagerFragment> {}
  }
}
