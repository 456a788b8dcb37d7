package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.report.ReportFormFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ReportFormFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindReportFormFragment.ReportFormFragmentSubcomponent.class)
public abstract class FragmentModule_BindReportFormFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindReportFormFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ReportFormFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFormFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFormFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ReportFormFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ReportFormFragmentSubcomponent extends AndroidInjector<ReportFormFragment> {
    /** The factory to create {@link ReportFormFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReportFormFragment> {}
  }
}
