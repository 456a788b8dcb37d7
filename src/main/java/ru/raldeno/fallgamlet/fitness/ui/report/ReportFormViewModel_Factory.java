package ru.raldeno.fallgamlet.fitness.ui.report;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Factory that builds ReportFormViewModel from three providers, with its constructor arguments in
 * the fixed order account, report, router.
 */
public final class ReportFormViewModel_Factory implements c_2<ReportFormViewModel> {
  private final a_2<AccountInteractor> accountInteractorProvider;

  private final a_2<ReportInteractor> reportInteractorProvider;

  private final a_2<RouterFacade> routerProvider;

  public ReportFormViewModel_Factory(a_2<AccountInteractor> accountInteractorProvider,
      a_2<ReportInteractor> reportInteractorProvider, a_2<RouterFacade> routerProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
    this.reportInteractorProvider = reportInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ReportFormViewModel get() {
    // Each get() call pulls fresh values from all three providers and builds a new view model.
    return newInstance(accountInteractorProvider.get(), reportInteractorProvider.get(), routerProvider.get());
  }

  public static ReportFormViewModel_Factory create(
      a_2<AccountInteractor> accountInteractorProvider,
      a_2<ReportInteractor> reportInteractorProvider, a_2<RouterFacade> routerProvider) {
    return new ReportFormViewModel_Factory(accountInteractorProvider, reportInteractorProvider, routerProvider);
  }

  /**
   * Builds the view model without providers. The argument order must match the ReportFormViewModel
   * constructor.
   */
  public static ReportFormViewModel newInstance(AccountInteractor accountInteractor,
      ReportInteractor reportInteractor, RouterFacade router) {
    return new ReportFormViewModel(accountInteractor, reportInteractor, router);
  }
}
