/*
 * Injects a ScheduleListPagerFragment the same way as the day pager fragment: first the Android
 * injector through the DaggerFragment helper, then a ScheduleDayViewModel. Both fragment types
 * receive the same view model class. Providers are stored at construction and read only inside
 * injectMembers.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.day;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ScheduleListPagerFragment_MembersInjector implements MembersInjector<ScheduleListPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds a ScheduleDayViewModel provider, the same view model type used for
   * ScheduleDayPagerFragment, not a list-specific one.
   */
  private final Provider<ScheduleDayViewModel> viewModelProvider;

  public ScheduleListPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleDayViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ScheduleListPagerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A new value is requested on each injection, so the list fragment gets its own instance
    // unless the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ScheduleListPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScheduleDayViewModel> viewModelProvider) {
    return new ScheduleListPagerFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Writes the field with no checks, so viewModel must be reachable from this package and null is
   * stored unchanged.
   */
  public static void injectViewModel(ScheduleListPagerFragment instance,
      ScheduleDayViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
