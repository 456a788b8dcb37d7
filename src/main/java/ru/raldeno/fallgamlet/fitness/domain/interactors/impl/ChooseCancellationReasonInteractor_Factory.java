package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository;

/**
 * Builds ChooseCancellationReasonInteractor with the cancellation reason repository.
 */
public final class ChooseCancellationReasonInteractor_Factory implements c_2<ChooseCancellationReasonInteractor> {
  private final a_2<CancellationReasonRepository> cancellationReasonRepositoryProvider;

  public ChooseCancellationReasonInteractor_Factory(
      a_2<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    this.cancellationReasonRepositoryProvider = cancellationReasonRepositoryProvider;
  }

  /**
   * A new interactor is made on every call.
   */
  @Override
  public ChooseCancellationReasonInteractor get() {
    return newInstance(cancellationReasonRepositoryProvider.get());
  }

  public static ChooseCancellationReasonInteractor_Factory create(
      a_2<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    return new ChooseCancellationReasonInteractor_Factory(cancellationReasonRepositoryProvider);
  }

  public static ChooseCancellationReasonInteractor newInstance(
      CancellationReasonRepository cancellationReasonRepository) {
    return new ChooseCancellationReasonInteractor(cancellationReasonRepository);
  }
}
