/*
 * Builds ScheduleDayViewModel objects from a schedule interactor provider and a router provider.
 * get fetches both values and calls newInstance, which invokes the two-argument constructor, so
 * each call produces a separate view model.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.day;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class ScheduleDayViewModel_Factory implements Factory<ScheduleDayViewModel> {
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public ScheduleDayViewModel_Factory(
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.scheduleInteractorProvider = scheduleInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScheduleDayViewModel get() {
    // Order is schedule interactor then router, as the constructor expects.
    return newInstance(scheduleInteractorProvider.get(), routerProvider.get());
  }

  public static ScheduleDayViewModel_Factory create(
      Provider<ScheduleInteractor> scheduleInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    return new ScheduleDayViewModel_Factory(scheduleInteractorProvider, routerProvider);
  }

  public static ScheduleDayViewModel newInstance(ScheduleInteractor scheduleInteractor,
      RouterFacade router) {
    // Needs no providers, so callers that already hold both dependencies can call it directly.
    return new ScheduleDayViewModel(scheduleInteractor, router);
  }
}
