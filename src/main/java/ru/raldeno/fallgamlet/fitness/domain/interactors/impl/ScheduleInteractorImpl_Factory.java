package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

/**
 * Builds a ScheduleInteractorImpl from five providers; every get() call asks each provider again
 * and constructs a new instance.
 */
public final class ScheduleInteractorImpl_Factory implements c_2<ScheduleInteractorImpl> {
  private final a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider;

  private final a_2<ScheduleRepository> scheduleRepositoryProvider;

  private final a_2<UserSettingsRepository> userSettingsRepositoryProvider;

  private final a_2<WorkTimeRepository> workTimeRepositoryProvider;

  private final a_2<AccountRepository> accountRepositoryProvider;

  /**
   * Provider order here must match the parameter order of newInstance and the
   * ScheduleInteractorImpl constructor, since all five are passed positionally.
   */
  public ScheduleInteractorImpl_Factory(a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider, a_2<ScheduleRepository> scheduleRepositoryProvider, a_2<UserSettingsRepository> userSettingsRepositoryProvider, a_2<WorkTimeRepository> workTimeRepositoryProvider, a_2<AccountRepository> accountRepositoryProvider) {
    this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ScheduleInteractorImpl get() {
    // Each provider's get() runs in argument order (error notification, schedule, user settings,
    // work time, account) before the constructor runs.
    return newInstance(errorNotificationRepositoryProvider.get(), scheduleRepositoryProvider.get(), userSettingsRepositoryProvider.get(), workTimeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it keeps the same positional order of the
   * five providers.
   */
  public static ScheduleInteractorImpl_Factory create(a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider, a_2<ScheduleRepository> scheduleRepositoryProvider, a_2<UserSettingsRepository> userSettingsRepositoryProvider, a_2<WorkTimeRepository> workTimeRepositoryProvider, a_2<AccountRepository> accountRepositoryProvider) {
    return new ScheduleInteractorImpl_Factory(errorNotificationRepositoryProvider, scheduleRepositoryProvider, userSettingsRepositoryProvider, workTimeRepositoryProvider, accountRepositoryProvider);
  }

  /** Proxies {@link ScheduleInteractorImpl#ScheduleInteractorImpl}. */
  public static ScheduleInteractorImpl newInstance(ErrorNotificationRepository errorNotificationRepository, ScheduleRepository scheduleRepository, UserSettingsRepository userSettingsRepository, WorkTimeRepository workTimeRepository, AccountRepository accountRepository) {
    return new ScheduleInteractorImpl(errorNotificationRepository, scheduleRepository, userSettingsRepository, workTimeRepository, accountRepository);
  }
}
