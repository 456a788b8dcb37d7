package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.auth.AuthFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link AuthFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindAuthFragment.AuthFragmentSubcomponent.class)
public abstract class FragmentModule_BindAuthFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindAuthFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link AuthFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the AuthFragment class. It is a child of MainActivitySubcomponent, so it can
   * use bindings from MainActivity and the App.
   */
  @FragmentScope
  @Subcomponent
  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    /** The factory to create {@link AuthFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AuthFragment> {}
  }
}
