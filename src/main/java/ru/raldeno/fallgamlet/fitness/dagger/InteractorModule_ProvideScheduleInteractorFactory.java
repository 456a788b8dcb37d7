package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

/**
 * Builds a ScheduleInteractor, the widest factory here, from five repositories: error
 * notification, schedule, user settings, work time and account.
 */
public final class InteractorModule_ProvideScheduleInteractorFactory implements c_2<ScheduleInteractor> {
  private final InteractorModule module;

  private final a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider;

  private final a_2<ScheduleRepository> scheduleRepositoryProvider;

  private final a_2<UserSettingsRepository> userSettingsRepositoryProvider;

  private final a_2<WorkTimeRepository> workTimeRepositoryProvider;

  private final a_2<AccountRepository> accountRepositoryProvider;

  public InteractorModule_ProvideScheduleInteractorFactory(InteractorModule module,
      a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      a_2<ScheduleRepository> scheduleRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<WorkTimeRepository> workTimeRepositoryProvider,
      a_2<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ScheduleInteractor get() {
    // All five repositories are fetched on every call, in the exact order the module method
    // declares them; since every type differs, a misordering fails to compile rather than silently
    // swapping arguments.
    return provideScheduleInteractor(module, errorNotificationRepositoryProvider.get(), scheduleRepositoryProvider.get(), userSettingsRepositoryProvider.get(), workTimeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Holders must be passed in the same order as the constructor lists them; create adds nothing
   * beyond calling it.
   */
  public static InteractorModule_ProvideScheduleInteractorFactory create(InteractorModule module,
      a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      a_2<ScheduleRepository> scheduleRepositoryProvider,
      a_2<UserSettingsRepository> userSettingsRepositoryProvider,
      a_2<WorkTimeRepository> workTimeRepositoryProvider,
      a_2<AccountRepository> accountRepositoryProvider) {
    return new InteractorModule_ProvideScheduleInteractorFactory(module, errorNotificationRepositoryProvider, scheduleRepositoryProvider, userSettingsRepositoryProvider, workTimeRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Static builder for callers holding all five repositories; the module result always passes
   * through f_2.d before it is returned.
   */
  public static ScheduleInteractor provideScheduleInteractor(InteractorModule instance,
      ErrorNotificationRepository errorNotificationRepository,
      ScheduleRepository scheduleRepository,
      UserSettingsRepository userSettingsRepository,
      WorkTimeRepository workTimeRepository,
      AccountRepository accountRepository) {
    return f_2.d(instance.provideScheduleInteractor(errorNotificationRepository, scheduleRepository, userSettingsRepository, workTimeRepository, accountRepository));
  }
}
