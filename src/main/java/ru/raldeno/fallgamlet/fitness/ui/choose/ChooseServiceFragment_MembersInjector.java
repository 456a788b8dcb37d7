package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.e_2;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseServiceViewModel;

/**
 * Sets the injector and view model on a ChooseServiceFragment through e_2 and a direct field
 * write.
 */
public final class ChooseServiceFragment_MembersInjector implements a_2<ChooseServiceFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ChooseServiceViewModel> viewModelProvider;

  public ChooseServiceFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseServiceViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseServiceFragment instance) {
    // Injector before view model; each provider is read once per call.
    e_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ChooseServiceFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseServiceViewModel> viewModelProvider) {
    return new ChooseServiceFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Direct field write, so viewModel must stay visible within this package.
   */
  public static void injectViewModel(ChooseServiceFragment instance,
      ChooseServiceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
