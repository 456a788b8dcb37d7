package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link ChooseTicketFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindChooseTicketFragment.ChooseTicketFragmentSubcomponent.class)
public abstract class FragmentModule_BindChooseTicketFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindChooseTicketFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link ChooseTicketFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseTicketFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseTicketFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the ChooseTicketFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface ChooseTicketFragmentSubcomponent extends AndroidInjector<ChooseTicketFragment> {
    /** The factory to create {@link ChooseTicketFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseTicketFragment> {}
  }
}
