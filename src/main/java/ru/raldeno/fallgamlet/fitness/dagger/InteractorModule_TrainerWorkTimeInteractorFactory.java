/*
 * Supplies WorkTimeInteractor instances built by InteractorModule.trainerWorkTimeInteractor from
 * an ErrorNotificationRepository and a WorkTimeRepository. Both providers are only stored at
 * construction. Each get call resolves the error notification repository and then the work time
 * repository. The static trainerWorkTimeInteractor passes them to the module in that order and
 * then null-checks the result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository;

public final class InteractorModule_TrainerWorkTimeInteractorFactory implements Factory<WorkTimeInteractor> {
  private final InteractorModule module;

  /**
   * Resolved first in get and passed to the module in the first repository position.
   */
  private final Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider;

  private final Provider<WorkTimeRepository> workTimeRepositoryProvider;

  public InteractorModule_TrainerWorkTimeInteractorFactory(InteractorModule module,
      Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      Provider<WorkTimeRepository> workTimeRepositoryProvider) {
    this.module = module;
    this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    this.workTimeRepositoryProvider = workTimeRepositoryProvider;
  }

  @Override
  public WorkTimeInteractor get() {
    // Neither repository is cached between calls, so every get repeats both provider lookups and
    // the module call.
    return trainerWorkTimeInteractor(module, errorNotificationRepositoryProvider.get(), workTimeRepositoryProvider.get());
  }

  public static InteractorModule_TrainerWorkTimeInteractorFactory create(
      InteractorModule module,
      Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider,
      Provider<WorkTimeRepository> workTimeRepositoryProvider) {
    // Static alternative to the constructor, with the same three arguments in the same order.
    return new InteractorModule_TrainerWorkTimeInteractorFactory(module, errorNotificationRepositoryProvider, workTimeRepositoryProvider);
  }

  /**
   * Static builder taking both repositories directly; the result always passes through
   * checkNotNullFromProvides.
   */
  public static WorkTimeInteractor trainerWorkTimeInteractor(InteractorModule instance,
      ErrorNotificationRepository errorNotificationRepository,
      WorkTimeRepository workTimeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.trainerWorkTimeInteractor(errorNotificationRepository, workTimeRepository));
  }
}
