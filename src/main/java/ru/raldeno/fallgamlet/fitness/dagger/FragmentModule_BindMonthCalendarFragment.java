package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link MonthCalendarFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindMonthCalendarFragment.MonthCalendarFragmentSubcomponent.class)
public abstract class FragmentModule_BindMonthCalendarFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindMonthCalendarFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link MonthCalendarFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(MonthCalendarFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonthCalendarFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the MonthCalendarFragment class. Each injection creates a new subcomponent,
   * so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface MonthCalendarFragmentSubcomponent extends AndroidInjector<MonthCalendarFragment> {
    /** The factory to create {@link MonthCalendarFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MonthCalendarFragment> {}
  }
}
