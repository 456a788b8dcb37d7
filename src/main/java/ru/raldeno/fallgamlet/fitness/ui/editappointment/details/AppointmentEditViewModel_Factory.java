package ru.raldeno.fallgamlet.fitness.ui.editappointment.details;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Builds an AppointmentEditViewModel from four providers. The constructor argument order must
 * match the parameter order of newInstance.
 */
public final class AppointmentEditViewModel_Factory implements c_2<AppointmentEditViewModel> {
  private final a_2<AccountInteractor> accountInteractorProvider;

  private final a_2<AppointmentEditInteractor> appointmentEditInteractorProvider;

  private final a_2<ScheduleInteractor> scheduleInteractorProvider;

  private final a_2<RouterFacade> routerProvider;

  public AppointmentEditViewModel_Factory(
      a_2<AccountInteractor> accountInteractorProvider,
      a_2<AppointmentEditInteractor> appointmentEditInteractorProvider,
      a_2<ScheduleInteractor> scheduleInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.appointmentEditInteractorProvider = appointmentEditInteractorProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AppointmentEditViewModel get() {
    // Calls all four providers on every get(), so each view model receives whatever the providers
    // return at that moment.
    return newInstance(accountInteractorProvider.get(), appointmentEditInteractorProvider.get(), scheduleInteractorProvider.get(), routerProvider.get());
  }

  /**
   * Static factory equivalent to the constructor. It keeps the providers without calling them.
   */
  public static AppointmentEditViewModel_Factory create(
      a_2<AccountInteractor> accountInteractorProvider,
      a_2<AppointmentEditInteractor> appointmentEditInteractorProvider,
      a_2<ScheduleInteractor> scheduleInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    return new AppointmentEditViewModel_Factory(accountInteractorProvider, appointmentEditInteractorProvider, scheduleInteractorProvider, routerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, passing them in account, edit,
   * schedule, router order.
   */
  public static AppointmentEditViewModel newInstance(AccountInteractor accountInteractor,
      AppointmentEditInteractor appointmentEditInteractor, ScheduleInteractor scheduleInteractor,
      RouterFacade router) {
    return new AppointmentEditViewModel(accountInteractor, appointmentEditInteractor, scheduleInteractor, router);
  }
}
