package ru.raldeno.fallgamlet.fitness.ui.schedule.day;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Injects a ScheduleListPagerFragment. It takes the same ScheduleDayViewModel type as
 * ScheduleDayPagerFragment, so changing that view model affects both fragments.
 */
public final class ScheduleListPagerFragment_MembersInjector implements a_2<ScheduleListPagerFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ScheduleDayViewModel> viewModelProvider;

  public ScheduleListPagerFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleDayViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleListPagerFragment instance) {
    // The android injector is set first, as in the other fragment injectors here.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ScheduleListPagerFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleDayViewModel> viewModelProvider) {
    return new ScheduleListPagerFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * The field is assigned directly, so it must stay visible from this package.
   */
  public static void injectViewModel(ScheduleListPagerFragment instance,
      ScheduleDayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
