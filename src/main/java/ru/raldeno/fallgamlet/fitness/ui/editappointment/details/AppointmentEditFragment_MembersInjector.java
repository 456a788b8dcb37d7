package ru.raldeno.fallgamlet.fitness.ui.editappointment.details;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Fills the injected fields of an AppointmentEditFragment. It injects a view model rather than a
 * router.
 */
public final class AppointmentEditFragment_MembersInjector implements a_2<AppointmentEditFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<AppointmentEditViewModel> viewModelProvider;

  public AppointmentEditFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<AppointmentEditViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static a_2<AppointmentEditFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<AppointmentEditViewModel> viewModelProvider) {
    return new AppointmentEditFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AppointmentEditFragment instance) {
    // The android injector is set before the view model through a dagger.android.support helper.
    g_2.a(instance, androidInjectorProvider.get());
    // Each injection asks the provider for a view model. Whether that is a fresh instance depends
    // on how the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the view model field directly.
   */
  public static void injectViewModel(AppointmentEditFragment instance,
      AppointmentEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
