/*
 * Assembles ScheduleInteractor instances through InteractorModule from five repositories: error
 * notification, schedule, user settings, work time and account. The constructor and create record
 * the module and the five providers without calling any of them. Each get call resolves all five
 * providers in that fixed order and passes the results to the static provideScheduleInteractor,
 * which calls the module method in the same order and null-checks its return value. This order
 * appears in the fields, the constructor, create, get and the static builder, and all five places
 * must change together when a dependency is added or removed.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

public final class InteractorModule_ProvideScheduleInteractorFactory implements Factory<ScheduleInteractor> {
  private final InteractorModule module;

  /**
   * First of the five providers; each has a distinct Provider type, so the compiler catches any
   * argument put in the wrong slot.
   */
  private final Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<WorkTimeRepository> workTimeRepositoryProvider;

  /**
   * Last dependency in every argument list of this class.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public InteractorModule_ProvideScheduleInteractorFactory(InteractorModule module,
      Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<WorkTimeRepository> workTimeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ScheduleInteractor get() {
    // Five provider calls run on every get before the module is reached; if one of them throws,
    // the rest are skipped and no interactor is built.
    return provideScheduleInteractor(module, errorNotificationRepositoryProvider.get(), scheduleRepositoryProvider.get(), userSettingsRepositoryProvider.get(), workTimeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static InteractorModule_ProvideScheduleInteractorFactory create(InteractorModule module,
      Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<WorkTimeRepository> workTimeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Same argument list as the constructor, forwarded unchanged.
    return new InteractorModule_ProvideScheduleInteractorFactory(module, errorNotificationRepositoryProvider, scheduleRepositoryProvider, userSettingsRepositoryProvider, workTimeRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Static builder for callers holding all five repositories; the module result always passes
   * through checkNotNullFromProvides before it is returned.
   */
  public static ScheduleInteractor provideScheduleInteractor(InteractorModule instance,
      ErrorNotificationRepository errorNotificationRepository,
      ScheduleRepository scheduleRepository,
      UserSettingsRepository userSettingsRepository,
      WorkTimeRepository workTimeRepository,
      AccountRepository accountRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleInteractor(errorNotificationRepository, scheduleRepository, userSettingsRepository, workTimeRepository, accountRepository));
  }
}
