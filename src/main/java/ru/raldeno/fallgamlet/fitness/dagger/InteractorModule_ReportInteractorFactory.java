/*
 * Hands out ReportInteractor objects that InteractorModule.reportInteractor builds from a
 * ReportRepository. The module and the repository provider are captured once at construction. get
 * fetches a repository from the provider on every call and routes it through the static
 * reportInteractor, which calls the module and rejects a null result with an exception.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository;

public final class InteractorModule_ReportInteractorFactory implements Factory<ReportInteractor> {
  private final InteractorModule module;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public InteractorModule_ReportInteractorFactory(InteractorModule module,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.module = module;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportInteractor get() {
    // The repository is resolved here, not in the constructor, so it is obtained anew for each
    // request.
    return reportInteractor(module, reportRepositoryProvider.get());
  }

  public static InteractorModule_ReportInteractorFactory create(InteractorModule module,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new InteractorModule_ReportInteractorFactory(module, reportRepositoryProvider);
  }

  /**
   * Module output always passes through checkNotNullFromProvides before return.
   */
  public static ReportInteractor reportInteractor(InteractorModule instance,
      ReportRepository reportRepository) {
    return Preconditions.checkNotNullFromProvides(instance.reportInteractor(reportRepository));
  }
}
