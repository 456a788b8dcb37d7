package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link MainActivity}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link ActivityModule}.
 */
@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
  /**
   * The private constructor stops instantiation. Dagger only reads the annotations on this class.
   */
  private ActivityModule_ContributeMainActivity() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link MainActivity}.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope. Because FragmentModule is installed here, all fragment
   * subcomponents are its children and can see MainActivity bindings. Removing the module breaks
   * fragment injection inside MainActivity.
   */
  @Subcomponent(modules = {
      FragmentModule.class,
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /** The factory to create {@link MainActivitySubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
