package ru.raldeno.fallgamlet.fitness.ui.customers.details;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Fills the fields of a CustomerDetailsFragment from the two providers passed in at construction.
 */
public final class CustomerDetailsFragment_MembersInjector implements a_2<CustomerDetailsFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<CustomerDetailsViewModel> viewModelProvider;

  public CustomerDetailsFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<CustomerDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CustomerDetailsFragment instance) {
    // This runs before the view model is assigned, so anything it triggers still sees viewModel
    // unset.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<CustomerDetailsFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<CustomerDetailsViewModel> viewModelProvider) {
    return new CustomerDetailsFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so viewModel must stay visible from this package.
   */
  public static void injectViewModel(CustomerDetailsFragment instance,
      CustomerDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
