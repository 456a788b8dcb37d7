package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseRoomFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ChooseRoomFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindChooseHallFragment.ChooseRoomFragmentSubcomponent.class)
public abstract class FragmentModule_BindChooseHallFragment {
  /**
   * The class name keeps Hall from the method name, but everything inside it refers to
   * ChooseRoomFragment.
   */
  private FragmentModule_BindChooseHallFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ChooseRoomFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseRoomFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseRoomFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ChooseRoomFragment class. Renaming the method in FragmentModule renames
   * this module, but the key stays the same.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseRoomFragmentSubcomponent extends AndroidInjector<ChooseRoomFragment> {
    /** The factory to create {@link ChooseRoomFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseRoomFragment> {}
  }
}
