package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseDurationViewModel;

/**
 * Sets the injector and view model on a ChooseDurationFragment, using g_2 for the first member.
 */
public final class ChooseDurationFragment_MembersInjector implements a_2<ChooseDurationFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ChooseDurationViewModel> viewModelProvider;

  public ChooseDurationFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseDurationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseDurationFragment instance) {
    // Injector before view model; each provider is read once per call.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ChooseDurationFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseDurationViewModel> viewModelProvider) {
    return new ChooseDurationFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Direct field write, so viewModel must stay visible within this package.
   */
  public static void injectViewModel(ChooseDurationFragment instance,
      ChooseDurationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
