package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.dialogs.EditTextBottomSheetDialogFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link EditTextBottomSheetDialogFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindEditTextBottomSheetDialogFragment.EditTextBottomSheetDialogFragmentSubcomponent.class)
public abstract class FragmentModule_BindEditTextBottomSheetDialogFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindEditTextBottomSheetDialogFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link EditTextBottomSheetDialogFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(EditTextBottomSheetDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTextBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the EditTextBottomSheetDialogFragment class. Each injection creates a new
   * subcomponent, so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface EditTextBottomSheetDialogFragmentSubcomponent extends AndroidInjector<EditTextBottomSheetDialogFragment> {
    /** The factory to create {@link EditTextBottomSheetDialogFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditTextBottomSheetDialogFragment> {}
  }
}
