package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayPagerFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ScheduleDayPagerFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindScheduleDayPagerFragment.ScheduleDayPagerFragmentSubcomponent.class)
public abstract class FragmentModule_BindScheduleDayPagerFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindScheduleDayPagerFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ScheduleDayPagerFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduleDayPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleDayPagerFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ScheduleDayPagerFragment class. Each injection creates a new
   * subcomponent, so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ScheduleDayPagerFragmentSubcomponent extends AndroidInjector<ScheduleDayPagerFragment> {
    /** The factory to create {@link ScheduleDayPagerFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScheduleDayPagerFragment> {}
  }
}
