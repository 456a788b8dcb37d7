/*
 * Creates ScheduleActionViewModel objects from an account interactor provider and a router
 * provider. get fetches one value from each and hands them to newInstance, which calls the
 * two-argument constructor, so every call yields a new object.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.actions;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class ScheduleActionViewModel_Factory implements Factory<ScheduleActionViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public ScheduleActionViewModel_Factory(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScheduleActionViewModel get() {
    // Order is account interactor then router, matching the constructor.
    return newInstance(accountInteractorProvider.get(), routerProvider.get());
  }

  public static ScheduleActionViewModel_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    return new ScheduleActionViewModel_Factory(accountInteractorProvider, routerProvider);
  }

  public static ScheduleActionViewModel newInstance(AccountInteractor accountInteractor,
      RouterFacade router) {
    // Needs no providers, so callers that already hold the dependencies can call it directly.
    return new ScheduleActionViewModel(accountInteractor, router);
  }
}
