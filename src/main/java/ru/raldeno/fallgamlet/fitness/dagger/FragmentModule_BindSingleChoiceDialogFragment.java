package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.dialogs.SingleChoiceDialogFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link SingleChoiceDialogFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindSingleChoiceDialogFragment.SingleChoiceDialogFragmentSubcomponent.class)
public abstract class FragmentModule_BindSingleChoiceDialogFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindSingleChoiceDialogFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link SingleChoiceDialogFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleChoiceDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleChoiceDialogFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the SingleChoiceDialogFragment class. Each injection creates a new
   * subcomponent, so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface SingleChoiceDialogFragmentSubcomponent extends AndroidInjector<SingleChoiceDialogFragment> {
    /** The factory to create {@link SingleChoiceDialogFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SingleChoiceDialogFragment> {}
  }
}
