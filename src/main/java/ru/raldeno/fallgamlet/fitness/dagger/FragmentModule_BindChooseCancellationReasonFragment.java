package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.choose.ChooseCancellationReasonFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ChooseCancellationReasonFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindChooseCancellationReasonFragment.ChooseCancellationReasonFragmentSubcomponent.class)
public abstract class FragmentModule_BindChooseCancellationReasonFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindChooseCancellationReasonFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ChooseCancellationReasonFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseCancellationReasonFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseCancellationReasonFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ChooseCancellationReasonFragment class. Each injection creates a new
   * subcomponent, so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseCancellationReasonFragmentSubcomponent extends AndroidInjector<ChooseCancellationReasonFragment> {
    /** The factory to create {@link ChooseCancellationReasonFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseCancellationReasonFragment> {}
  }
}
