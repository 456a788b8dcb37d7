package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

/**
 * Builds a WorkTimeInteractor via the module's trainerWorkTimeInteractor, using error notification
 * and work time repositories.
 */
public final class InteractorModule_TrainerWorkTimeInteractorFactory implements c_2<WorkTimeInteractor> {
  private final InteractorModule module;

  private final a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider;

  private final a_2<WorkTimeRepository> workTimeRepositoryProvider;

  public InteractorModule_TrainerWorkTimeInteractorFactory(InteractorModule module,
      a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      a_2<WorkTimeRepository> workTimeRepositoryProvider) {
    this.module = module;
    this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
  }

  @Override
  public WorkTimeInteractor get() {
    // Error notification is fetched before work time on every call, matching the module method's
    // parameter order.
    return trainerWorkTimeInteractor(module, errorNotificationRepositoryProvider.get(), workTimeRepositoryProvider.get());
  }

  public static InteractorModule_TrainerWorkTimeInteractorFactory create(
      InteractorModule module,
      a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      a_2<WorkTimeRepository> workTimeRepositoryProvider) {
    return new InteractorModule_TrainerWorkTimeInteractorFactory(module, errorNotificationRepositoryProvider, workTimeRepositoryProvider);
  }

  /**
   * Static builder taking both repositories directly; the result always passes through f_2.d.
   */
  public static WorkTimeInteractor trainerWorkTimeInteractor(InteractorModule instance,
      ErrorNotificationRepository errorNotificationRepository,
      WorkTimeRepository workTimeRepository) {
    return f_2.d(instance.trainerWorkTimeInteractor(errorNotificationRepository, workTimeRepository));
  }
}
