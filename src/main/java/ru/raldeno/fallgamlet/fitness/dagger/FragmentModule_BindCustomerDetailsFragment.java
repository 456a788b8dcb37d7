package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link CustomerDetailsFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindCustomerDetailsFragment.CustomerDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_BindCustomerDetailsFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindCustomerDetailsFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link CustomerDetailsFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerDetailsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomerDetailsFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the CustomerDetailsFragment class. Each injection creates a new subcomponent,
   * so FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface CustomerDetailsFragmentSubcomponent extends AndroidInjector<CustomerDetailsFragment> {
    /** The factory to create {@link CustomerDetailsFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomerDetailsFragment> {}
  }
}
