package ru.raldeno.fallgamlet.fitness.ui.schedule;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Injects a ScheduleFragment. The android injector is handed over first and the view model second;
 * both come from fresh provider calls on each injection.
 */
public final class ScheduleFragment_MembersInjector implements a_2<ScheduleFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ScheduleViewModel> viewModelProvider;

  public ScheduleFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // The android injector is stored on the fragment before the view model is assigned.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ScheduleFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleViewModel> viewModelProvider) {
    return new ScheduleFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so viewModel must stay visible from this package.
   */
  public static void injectViewModel(ScheduleFragment instance, ScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
