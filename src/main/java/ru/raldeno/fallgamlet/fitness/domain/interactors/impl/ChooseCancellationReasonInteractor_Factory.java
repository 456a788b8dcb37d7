/*
 * Dagger factory for ChooseCancellationReasonInteractor, whose only dependency is a
 * CancellationReasonRepository. create wraps the provider for the graph. get resolves the
 * repository on each call and builds a fresh interactor through newInstance. newInstance can be
 * called directly when the repository is already in hand.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository;

public final class ChooseCancellationReasonInteractor_Factory implements Factory<ChooseCancellationReasonInteractor> {
  private final Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider;

  public ChooseCancellationReasonInteractor_Factory(
      Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    this.cancellationReasonRepositoryProvider = cancellationReasonRepositoryProvider;
  }

  @Override
  public ChooseCancellationReasonInteractor get() {
    // Yields a new interactor per call; any reuse depends on how the provider is scoped.
    return newInstance(cancellationReasonRepositoryProvider.get());
  }

  public static ChooseCancellationReasonInteractor_Factory create(
      Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    return new ChooseCancellationReasonInteractor_Factory(cancellationReasonRepositoryProvider);
  }

  public static ChooseCancellationReasonInteractor newInstance(
      CancellationReasonRepository cancellationReasonRepository) {
    return new ChooseCancellationReasonInteractor(cancellationReasonRepository);
  }
}
