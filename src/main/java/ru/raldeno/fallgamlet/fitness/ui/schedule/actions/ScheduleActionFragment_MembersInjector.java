/*
 * Completes field injection for a ScheduleActionFragment from two providers kept since
 * construction. injectMembers runs the Android injector step before the view model step and
 * fetches each value only at that moment. Neither create nor the constructor resolves anything.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.actions;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Injects a ScheduleActionFragment. Unlike the other fragment injectors here, it hands the android
 * injector to DaggerDialogFragment_MembersInjector rather than DaggerFragment_MembersInjector, then assigns the view model.
 */
public final class ScheduleActionFragment_MembersInjector implements MembersInjector<ScheduleActionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScheduleActionViewModel> viewModelProvider;

  public ScheduleActionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleActionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleActionFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A new get runs per injection, so a re-created fragment may receive a different
    // ScheduleActionViewModel unless the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ScheduleActionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleActionViewModel> viewModelProvider) {
    return new ScheduleActionFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * This is a plain field assignment, so viewModel must be visible from this package; a null value
   * is stored as is.
   */
  public static void injectViewModel(ScheduleActionFragment instance, ScheduleActionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
