package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link AppointmentEditFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindAppointmentEditFragment.AppointmentEditFragmentSubcomponent.class)
public abstract class FragmentModule_BindAppointmentEditFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindAppointmentEditFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link AppointmentEditFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(AppointmentEditFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppointmentEditFragmentSubcomponent.Factory builder);

  /**
   * The factory for this subcomponent is keyed by the AppointmentEditFragment class. A duplicate
   * key anywhere in the graph breaks the build.
   */
  @FragmentScope
  @Subcomponent
  public interface AppointmentEditFragmentSubcomponent extends AndroidInjector<AppointmentEditFragment> {
    /** The factory to create {@link AppointmentEditFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppointmentEditFragment> {}
  }
}
