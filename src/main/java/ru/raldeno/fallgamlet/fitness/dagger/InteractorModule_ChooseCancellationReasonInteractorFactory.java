package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCancellationReasonInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository;

/**
 * Builds a ChooseCancellationReasonInteractor from InteractorModule; the repository is pulled from
 * its holder on each get call, not stored.
 */
public final class InteractorModule_ChooseCancellationReasonInteractorFactory implements c_2<ChooseCancellationReasonInteractor> {
  private final InteractorModule module;

  private final a_2<CancellationReasonRepository> cancellationReasonRepositoryProvider;

  public InteractorModule_ChooseCancellationReasonInteractorFactory(
      InteractorModule module,
      a_2<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    this.module = module;
    this.cancellationReasonRepositoryProvider = cancellationReasonRepositoryProvider;
  }

  @Override
  public ChooseCancellationReasonInteractor get() {
    // A new repository lookup happens on every call, so each result sees whatever the holder
    // returns at that moment.
    return chooseCancellationReasonInteractor(module, cancellationReasonRepositoryProvider.get());
  }

  /**
   * Static entry point for callers that already hold a repository; the module's result always
   * passes through f_2.d before return.
   */
  public static ChooseCancellationReasonInteractor chooseCancellationReasonInteractor(
      InteractorModule instance, CancellationReasonRepository cancellationReasonRepository) {
    return f_2.d(instance.chooseCancellationReasonInteractor(cancellationReasonRepository));
  }

  public static InteractorModule_ChooseCancellationReasonInteractorFactory create(
      InteractorModule module,
      a_2<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    return new InteractorModule_ChooseCancellationReasonInteractorFactory(module, cancellationReasonRepositoryProvider);
  }
}
