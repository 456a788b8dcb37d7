/*
 * Builds ScheduleInteractorImpl instances for dependency injection as a dagger.internal.Factory.
 * It keeps one Provider for each of the five repositories the interactor needs. Each get() call
 * asks every provider for a value and passes the results to the static newInstance, which calls
 * the constructor. create() is the static way to build the factory itself. newInstance can also be
 * called on its own when the repositories are already at hand.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

public final class ScheduleInteractorImpl_Factory implements Factory<ScheduleInteractorImpl> {
  /**
   * Providers are read again on every get() call rather than once, so whatever each provider
   * returns at that moment goes into the new interactor.
   */
  private final Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<WorkTimeRepository> workTimeRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only stores the providers; no repository is obtained until get() runs.
   */
  public ScheduleInteractorImpl_Factory(Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider, Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<WorkTimeRepository> workTimeRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ScheduleInteractorImpl get() {
    // Argument order must match the ScheduleInteractorImpl constructor: error notification,
    // schedule, user settings, work time, then account. The providers are also called in that
    // order, so each call yields a new interactor.
    return newInstance(errorNotificationRepositoryProvider.get(), scheduleRepositoryProvider.get(), userSettingsRepositoryProvider.get(), workTimeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static ScheduleInteractorImpl_Factory create(Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider, Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<WorkTimeRepository> workTimeRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new ScheduleInteractorImpl_Factory(errorNotificationRepositoryProvider, scheduleRepositoryProvider, userSettingsRepositoryProvider, workTimeRepositoryProvider, accountRepositoryProvider);
  }

  /** Proxies {@link ScheduleInteractorImpl#ScheduleInteractorImpl}. */
  public static ScheduleInteractorImpl newInstance(ErrorNotificationRepository errorNotificationRepository, ScheduleRepository scheduleRepository, UserSettingsRepository userSettingsRepository, WorkTimeRepository workTimeRepository, AccountRepository accountRepository) {
    // Reordering these arguments would hand a repository to the wrong constructor parameter, and
    // getting them out of order is possible only where the two types happen to match.
    return new ScheduleInteractorImpl(errorNotificationRepository, scheduleRepository, userSettingsRepository, workTimeRepository, accountRepository);
  }
}
