/*
 * Builds ReportFormViewModel objects from an account interactor, a report interactor and a router,
 * each fetched from a Provider at build time. get resolves the three providers and delegates to
 * the static newInstance, and create wraps the given providers in a new factory. Every get call
 * constructs a new view model, so any sharing of dependencies comes from how the providers
 * themselves are scoped.
 */
package ru.raldeno.fallgamlet.fitness.ui.report;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class ReportFormViewModel_Factory implements Factory<ReportFormViewModel> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<ReportInteractor> reportInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public ReportFormViewModel_Factory(Provider<AccountInteractor> accountInteractorProvider,
      Provider<ReportInteractor> reportInteractorProvider, Provider<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.reportInteractorProvider = reportInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReportFormViewModel get() {
    // Java evaluates arguments left to right, so the account, report and router providers are each
    // queried once per call, in that order.
    return newInstance(accountInteractorProvider.get(), reportInteractorProvider.get(), routerProvider.get());
  }

  public static ReportFormViewModel_Factory create(
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<ReportInteractor> reportInteractorProvider, Provider<RouterFacade> routerProvider) {
    return new ReportFormViewModel_Factory(accountInteractorProvider, reportInteractorProvider, routerProvider);
  }

  public static ReportFormViewModel newInstance(AccountInteractor accountInteractor,
      ReportInteractor reportInteractor, RouterFacade router) {
    return new ReportFormViewModel(accountInteractor, reportInteractor, router);
  }
}
