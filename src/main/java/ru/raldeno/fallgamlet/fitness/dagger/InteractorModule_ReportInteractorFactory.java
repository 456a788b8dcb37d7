package ru.raldeno.fallgamlet.fitness.dagger;

import ja.a_2;

import l9.c_2;
import l9.f_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.ReportRepository;

/**
 * Builds a ReportInteractor from a single report repository holder.
 */
public final class InteractorModule_ReportInteractorFactory implements c_2<ReportInteractor> {
  private final InteractorModule module;

  private final a_2<ReportRepository> reportRepositoryProvider;

  public InteractorModule_ReportInteractorFactory(InteractorModule module,
      a_2<ReportRepository> reportRepositoryProvider) {
    this.module = module;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportInteractor get() {
    // The report repository is fetched on every call.
    return reportInteractor(module, reportRepositoryProvider.get());
  }

  public static InteractorModule_ReportInteractorFactory create(InteractorModule module,
      a_2<ReportRepository> reportRepositoryProvider) {
    return new InteractorModule_ReportInteractorFactory(module, reportRepositoryProvider);
  }

  /**
   * Module output always passes through f_2.d before return.
   */
  public static ReportInteractor reportInteractor(InteractorModule instance,
      ReportRepository reportRepository) {
    return f_2.d(instance.reportInteractor(reportRepository));
  }
}
