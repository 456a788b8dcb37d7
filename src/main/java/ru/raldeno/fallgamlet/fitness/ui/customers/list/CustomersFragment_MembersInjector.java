/*
 * Fills a CustomersFragment's injectable fields. The two providers are stored once at
 * construction. Every injectMembers call takes a fresh value from each: the
 * DispatchingAndroidInjector goes into the DaggerFragment base field through that class's helper,
 * and the CustomersViewModel is assigned by injectViewModel.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.list;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class CustomersFragment_MembersInjector implements MembersInjector<CustomersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomersViewModel> viewModelProvider;

  public CustomersFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomersViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CustomersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<CustomersFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomersViewModel> viewModelProvider) {
    return new CustomersFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Writes the fragment's package-visible field directly; a later call replaces any view model set
   * earlier.
   */
  public static void injectViewModel(CustomersFragment instance, CustomersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
