package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.choose.staffs.ChooseStaffFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ChooseStaffFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindChooseStaffFragment.ChooseStaffFragmentSubcomponent.class)
public abstract class FragmentModule_BindChooseStaffFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindChooseStaffFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ChooseStaffFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseStaffFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseStaffFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ChooseStaffFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseStaffFragmentSubcomponent extends AndroidInjector<ChooseStaffFragment> {
    /** The factory to create {@link ChooseStaffFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseStaffFragment> {}
  }
}
