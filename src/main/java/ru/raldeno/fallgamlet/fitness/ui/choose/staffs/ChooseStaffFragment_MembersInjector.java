package ru.raldeno.fallgamlet.fitness.ui.choose.staffs;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Fills the fields of a ChooseStaffFragment from the two providers passed in at construction. It
 * keeps no other state.
 */
public final class ChooseStaffFragment_MembersInjector implements a_2<ChooseStaffFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ChooseStaffViewModel> viewModelProvider;

  public ChooseStaffFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseStaffViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseStaffFragment instance) {
    // This runs before the view model is assigned, so anything it triggers still sees viewModel
    // unset.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ChooseStaffFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseStaffViewModel> viewModelProvider) {
    return new ChooseStaffFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly, so viewModel must stay visible from this package.
   */
  public static void injectViewModel(ChooseStaffFragment instance, ChooseStaffViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
