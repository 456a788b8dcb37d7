/*
 * Injects a ScheduleDayPagerFragment. injectMembers stores the Android injector through the
 * DaggerFragment helper, then assigns a ScheduleDayViewModel taken from its provider at that time.
 * The constructor and create only hold the providers until then.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.day;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ScheduleDayPagerFragment_MembersInjector implements MembersInjector<ScheduleDayPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScheduleDayViewModel> viewModelProvider;

  public ScheduleDayPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleDayViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleDayPagerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model is fetched per injection, so sharing between pages depends entirely on how
    // the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ScheduleDayPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleDayViewModel> viewModelProvider) {
    return new ScheduleDayPagerFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Sets the fragment's viewModel field directly, so that field must be accessible from this
   * package; null is not rejected.
   */
  public static void injectViewModel(ScheduleDayPagerFragment instance,
      ScheduleDayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
