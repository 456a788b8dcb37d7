package ru.raldeno.fallgamlet.fitness.ui.customers.list;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Fills the fields of a CustomersFragment from the two providers passed in at construction.
 */
public final class CustomersFragment_MembersInjector implements a_2<CustomersFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<CustomersViewModel> viewModelProvider;

  public CustomersFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<CustomersViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CustomersFragment instance) {
    // This runs before the view model is assigned, so anything it triggers still sees viewModel
    // unset.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<CustomersFragment> create(ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<CustomersViewModel> viewModelProvider) {
    return new CustomersFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so viewModel must stay visible from this package.
   */
  public static void injectViewModel(CustomersFragment instance, CustomersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
