/*
 * Fills a CustomerDetailsFragment's injectable fields from two providers stored at construction.
 * injectMembers first writes a DispatchingAndroidInjector into the DaggerFragment base field
 * through that class's static helper. It then writes a CustomerDetailsViewModel through
 * injectViewModel. Both providers are asked again on every injection, so whether two fragments
 * share a view model depends only on the providers passed in.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class CustomerDetailsFragment_MembersInjector implements MembersInjector<CustomerDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerDetailsViewModel> viewModelProvider;

  public CustomerDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CustomerDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<CustomerDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerDetailsViewModel> viewModelProvider) {
    return new CustomerDetailsFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Plain field assignment with no checks, so a null view model is stored as given; the fragment's
   * viewModel field must be visible from this package.
   */
  public static void injectViewModel(CustomerDetailsFragment instance,
      CustomerDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
