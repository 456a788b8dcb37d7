package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link AppointmentEditActivity}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link ActivityModule}.
 */
@Module(subcomponents = ActivityModule_ContributeAppointmentEditActivity.AppointmentEditActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAppointmentEditActivity {
  /**
   * The private constructor stops instantiation. Dagger only reads the annotations on this class.
   */
  private ActivityModule_ContributeAppointmentEditActivity() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link AppointmentEditActivity}.
   */
  @Binds
  @IntoMap
  @ClassKey(AppointmentEditActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppointmentEditActivitySubcomponent.Factory builder);

  /**
   * The ActivityScope on this subcomponent must match the one declared on ActivityModule.
   * AppointmentEditActivity is keyed by its class in the injector map, and that key must be unique
   * across the graph. A second entry for the same class makes map assembly fail.
   */
  @ActivityScope
  @Subcomponent
  public interface AppointmentEditActivitySubcomponent extends AndroidInjector<AppointmentEditActivity> {
    /** The factory to create {@link AppointmentEditActivitySubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppointmentEditActivity> {}
  }
}
