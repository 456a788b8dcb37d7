package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.e_2;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseCancellationReasonViewModel;

/**
 * Sets the injector and view model on a ChooseCancellationReasonFragment; this class uses e_2
 * rather than g_2 for the first member.
 */
public final class ChooseCancellationReasonFragment_MembersInjector implements a_2<ChooseCancellationReasonFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ChooseCancellationReasonViewModel> viewModelProvider;

  public ChooseCancellationReasonFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseCancellationReasonViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseCancellationReasonFragment instance) {
    // The injector member is set first, then the view model, both read fresh from their providers
    // on each call.
    e_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ChooseCancellationReasonFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ChooseCancellationReasonViewModel> viewModelProvider) {
    return new ChooseCancellationReasonFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Direct field write, so viewModel cannot be made private without changing this method.
   */
  public static void injectViewModel(ChooseCancellationReasonFragment instance,
      ChooseCancellationReasonViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
