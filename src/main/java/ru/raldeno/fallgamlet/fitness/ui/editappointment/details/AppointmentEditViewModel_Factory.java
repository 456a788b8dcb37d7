/*
 * Dagger factory that builds AppointmentEditViewModel from an account interactor, an appointment
 * edit interactor, a schedule interactor and a router. The instance methods and the static methods
 * split the work. get pulls one value from each of the four providers and passes them to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory from the same four providers.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class AppointmentEditViewModel_Factory implements Factory<AppointmentEditViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AppointmentEditInteractor> appointmentEditInteractorProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public AppointmentEditViewModel_Factory(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AppointmentEditInteractor> appointmentEditInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.appointmentEditInteractorProvider = appointmentEditInteractorProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AppointmentEditViewModel get() {
    // Nothing is cached, so each call fetches all four dependencies again and returns a new view
    // model. Any sharing of one view model must come from a scope or from the caller.
    return newInstance(accountInteractorProvider.get(), appointmentEditInteractorProvider.get(), scheduleInteractorProvider.get(), routerProvider.get());
  }

  public static AppointmentEditViewModel_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AppointmentEditInteractor> appointmentEditInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    return new AppointmentEditViewModel_Factory(accountInteractorProvider, appointmentEditInteractorProvider, scheduleInteractorProvider, routerProvider);
  }

  /**
   * Argument order follows the view model constructor: account interactor, edit interactor,
   * schedule interactor, router. This lets a view model be built from ready values with no
   * providers involved.
   */
  public static AppointmentEditViewModel newInstance(AccountInteractor accountInteractor,
      AppointmentEditInteractor appointmentEditInteractor, ScheduleInteractor scheduleInteractor,
      RouterFacade router) {
    return new AppointmentEditViewModel(accountInteractor, appointmentEditInteractor, scheduleInteractor, router);
  }
}
