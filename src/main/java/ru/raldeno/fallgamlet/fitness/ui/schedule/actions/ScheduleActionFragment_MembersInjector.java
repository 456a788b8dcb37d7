package ru.raldeno.fallgamlet.fitness.ui.schedule.actions;

import dagger.android.support.e_2;

import j9.a_2;

import k9.c_2;

/**
 * Injects a ScheduleActionFragment. Unlike the other fragment injectors here, it hands the android
 * injector to e_2 rather than g_2, then assigns the view model.
 */
public final class ScheduleActionFragment_MembersInjector implements a_2<ScheduleActionFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ScheduleActionViewModel> viewModelProvider;

  public ScheduleActionFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleActionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleActionFragment instance) {
    // Runs before the view model is set, keeping the same order as the other injectors.
    e_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ScheduleActionFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleActionViewModel> viewModelProvider) {
    return new ScheduleActionFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Sets the field directly, so viewModel must stay visible from this package.
   */
  public static void injectViewModel(ScheduleActionFragment instance, ScheduleActionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
