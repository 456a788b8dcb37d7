package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.dialogs.QuestionDialogFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link QuestionDialogFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindQuestionDialogFragment.QuestionDialogFragmentSubcomponent.class)
public abstract class FragmentModule_BindQuestionDialogFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindQuestionDialogFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link QuestionDialogFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionDialogFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the QuestionDialogFragment class. Each injection creates a new subcomponent,
   * so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface QuestionDialogFragmentSubcomponent extends AndroidInjector<QuestionDialogFragment> {
    /** The factory to create {@link QuestionDialogFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionDialogFragment> {}
  }
}
