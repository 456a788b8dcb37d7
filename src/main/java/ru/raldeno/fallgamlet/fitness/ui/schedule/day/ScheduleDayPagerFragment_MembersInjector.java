package ru.raldeno.fallgamlet.fitness.ui.schedule.day;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Injects a ScheduleDayPagerFragment with the android injector, then a ScheduleDayViewModel.
 */
public final class ScheduleDayPagerFragment_MembersInjector implements a_2<ScheduleDayPagerFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ScheduleDayViewModel> viewModelProvider;

  public ScheduleDayPagerFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleDayViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleDayPagerFragment instance) {
    // The provider is called anew for each injected fragment instance.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<ScheduleDayPagerFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ScheduleDayViewModel> viewModelProvider) {
    return new ScheduleDayPagerFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * The field is assigned directly, so it must remain visible from this package.
   */
  public static void injectViewModel(ScheduleDayPagerFragment instance,
      ScheduleDayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
