/*
 * Builds ScheduleViewModel objects from three providers: an account interactor, a schedule
 * interactor and a router. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor. create is a static form of the constructor. Nothing is cached here,
 * so every get returns a new view model.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public ScheduleViewModel_Factory(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Argument order must match the ScheduleViewModel constructor: account interactor, schedule
    // interactor, router.
    return newInstance(accountInteractorProvider.get(), scheduleInteractorProvider.get(), routerProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    return new ScheduleViewModel_Factory(accountInteractorProvider, scheduleInteractorProvider, routerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without any
   * providers.
   */
  public static ScheduleViewModel newInstance(AccountInteractor accountInteractor,
      ScheduleInteractor scheduleInteractor, RouterFacade router) {
    return new ScheduleViewModel(accountInteractor, scheduleInteractor, router);
  }
}
