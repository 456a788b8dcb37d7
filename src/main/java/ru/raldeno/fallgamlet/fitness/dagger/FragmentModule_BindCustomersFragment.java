package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment;

/**
 * This module is implemented by Dagger as an internal helper for contributing
 * {@link CustomersFragment}'s injector. Application users should not use this class
 * directly. Instead, they should install {@link FragmentModule}.
 */
@Module(subcomponents = FragmentModule_BindCustomersFragment.CustomersFragmentSubcomponent.class)
public abstract class FragmentModule_BindCustomersFragment {
  /**
   * This class is never instantiated. Dagger reads only its annotations.
   */
  private FragmentModule_BindCustomersFragment() {}

  /**
   * Binds the {@link AndroidInjector.Factory} you will use to contribute to
   * {@link CustomersFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomersFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomersFragmentSubcomponent.Factory builder);

  /**
   * This is keyed by the CustomersFragment class. Each injection creates a new subcomponent, so
   * FragmentScope bindings are not shared between fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface CustomersFragmentSubcomponent extends AndroidInjector<CustomersFragment> {
    /** The factory to create {@link CustomersFragmentSubcomponent}s. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomersFragment> {}
  }
}
