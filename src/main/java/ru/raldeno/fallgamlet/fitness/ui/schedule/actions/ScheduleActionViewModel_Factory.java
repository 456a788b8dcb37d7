package ru.raldeno.fallgamlet.fitness.ui.schedule.actions;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Builds a ScheduleActionViewModel from an account interactor and a router. It needs no schedule
 * interactor, unlike ScheduleViewModel_Factory.
 */
public final class ScheduleActionViewModel_Factory implements c_2<ScheduleActionViewModel> {
  private final a_2<AccountInteractor> accountInteractorProvider;

  private final a_2<RouterFacade> routerProvider;

  public ScheduleActionViewModel_Factory(
      a_2<AccountInteractor> accountInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScheduleActionViewModel get() {
    // Both providers are asked on every call, so repeated get() calls may or may not share
    // instances, depending on how they are bound.
    return newInstance(accountInteractorProvider.get(), routerProvider.get());
  }

  public static ScheduleActionViewModel_Factory create(
      a_2<AccountInteractor> accountInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    return new ScheduleActionViewModel_Factory(accountInteractorProvider, routerProvider);
  }

  /**
   * The parameter order, account first and router second, must match the view model constructor.
   */
  public static ScheduleActionViewModel newInstance(AccountInteractor accountInteractor,
      RouterFacade router) {
    return new ScheduleActionViewModel(accountInteractor, router);
  }
}
