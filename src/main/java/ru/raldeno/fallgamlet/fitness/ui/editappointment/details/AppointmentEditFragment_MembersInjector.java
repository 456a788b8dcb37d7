/*
 * Dagger members injector that gives AppointmentEditFragment its Android injector and its view
 * model. injectMembers sets the Android injector through the library's DaggerFragment injector and
 * then assigns the view model through injectViewModel. The view model comes from
 * viewModelProvider.get on each call. If that provider is an AppointmentEditViewModel_Factory,
 * every injection builds a new view model rather than sharing one.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class AppointmentEditFragment_MembersInjector implements MembersInjector<AppointmentEditFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppointmentEditViewModel> viewModelProvider;

  public AppointmentEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppointmentEditViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppointmentEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppointmentEditViewModel> viewModelProvider) {
    return new AppointmentEditFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AppointmentEditFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the view model field directly, so that field must not be private, and a null value is
   * stored without complaint.
   */
  public static void injectViewModel(AppointmentEditFragment instance,
      AppointmentEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
