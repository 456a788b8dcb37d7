/*
 * Fills in the injected members of a ScheduleFragment from two providers. injectMembers first
 * stores the Android injector through the DaggerFragment helper, then assigns a view model fetched
 * at that moment. The constructor and create only keep the providers, so nothing is resolved
 * before injection.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScheduleViewModel> viewModelProvider;

  public ScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // get() runs on every injection, so two fragments share a view model only if the provider is
    // scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleViewModel> viewModelProvider) {
    return new ScheduleFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so viewModel must be reachable from this package; a null argument
   * is stored unchanged.
   */
  public static void injectViewModel(ScheduleFragment instance, ScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
