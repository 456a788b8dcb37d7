/*
 * Supplies a ChooseCancellationReasonInteractor to the dependency graph by asking InteractorModule
 * to build one from a CancellationReasonRepository. The constructor and create only store the
 * module and the repository provider. On every get call the repository is fetched from its
 * provider and handed to the static builder, which calls the module method and rejects a null
 * result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCancellationReasonInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CancellationReasonRepository;

public final class InteractorModule_ChooseCancellationReasonInteractorFactory implements Factory<ChooseCancellationReasonInteractor> {
  /**
   * Module instance that does the actual building; every get call uses this same instance.
   */
  private final InteractorModule module;

  /**
   * Invoked only inside get, so the repository does not have to exist when this object is built.
   */
  private final Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider;

  public InteractorModule_ChooseCancellationReasonInteractorFactory(
      InteractorModule module,
      Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    this.module = module;
    this.cancellationReasonRepositoryProvider = cancellationReasonRepositoryProvider;
  }

  @Override
  public ChooseCancellationReasonInteractor get() {
    return chooseCancellationReasonInteractor(module, cancellationReasonRepositoryProvider.get());
  }

  /**
   * Static entry point for callers that already hold a repository; the module's result always
   * passes through checkNotNullFromProvides before return.
   */
  public static ChooseCancellationReasonInteractor chooseCancellationReasonInteractor(
      InteractorModule instance, CancellationReasonRepository cancellationReasonRepository) {
    return Preconditions.checkNotNullFromProvides(instance.chooseCancellationReasonInteractor(cancellationReasonRepository));
  }

  public static InteractorModule_ChooseCancellationReasonInteractorFactory create(
      InteractorModule module,
      Provider<CancellationReasonRepository> cancellationReasonRepositoryProvider) {
    return new InteractorModule_ChooseCancellationReasonInteractorFactory(module, cancellationReasonRepositoryProvider);
  }
}
