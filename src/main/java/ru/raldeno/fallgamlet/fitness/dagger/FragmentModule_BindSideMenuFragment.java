package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.start.SideMenuFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link SideMenuFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindSideMenuFragment.SideMenuFragmentSubcomponent.class)
public abstract class FragmentModule_BindSideMenuFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindSideMenuFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link SideMenuFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(SideMenuFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SideMenuFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the SideMenuFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface SideMenuFragmentSubcomponent extends AndroidInjector<SideMenuFragment> {
    /** The factory to create {@link SideMenuFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SideMenuFragment> {}
  }
}
