package ru.raldeno.fallgamlet.fitness.ui.schedule;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Builds a ScheduleViewModel from three providers. The providers are held, not the values, so each
 * get() asks every provider again. Whether that yields a new or a shared interactor or router
 * depends on how each provider is bound.
 */
public final class ScheduleViewModel_Factory implements c_2<ScheduleViewModel> {
  private final a_2<AccountInteractor> accountInteractorProvider;

  private final a_2<ScheduleInteractor> scheduleInteractorProvider;

  private final a_2<RouterFacade> routerProvider;

  public ScheduleViewModel_Factory(
      a_2<AccountInteractor> accountInteractorProvider,
      a_2<ScheduleInteractor> scheduleInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The arguments are read in the order account, schedule, router, matching the constructor
    // parameters.
    return newInstance(accountInteractorProvider.get(), scheduleInteractorProvider.get(), routerProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      a_2<AccountInteractor> accountInteractorProvider,
      a_2<ScheduleInteractor> scheduleInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    return new ScheduleViewModel_Factory(accountInteractorProvider, scheduleInteractorProvider, routerProvider);
  }

  /**
   * Builds the view model directly from given dependencies, with no provider involved.
   */
  public static ScheduleViewModel newInstance(AccountInteractor accountInteractor,
      ScheduleInteractor scheduleInteractor, RouterFacade router) {
    return new ScheduleViewModel(accountInteractor, scheduleInteractor, router);
  }
}
