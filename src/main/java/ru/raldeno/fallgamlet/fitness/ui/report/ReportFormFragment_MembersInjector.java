package ru.raldeno.fallgamlet.fitness.ui.report;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Members injector for ReportFormFragment. It assigns the viewModel and router fields directly, so
 * those fields must stay non-private.
 */
@SuppressWarnings("QualifierInjection")
public final class ReportFormFragment_MembersInjector implements a_2<ReportFormFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<ReportFormViewModel> viewModelProvider;

  private final ja.a_2<RouterFacade> routerProvider;

  public ReportFormFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ReportFormViewModel> viewModelProvider, ja.a_2<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static a_2<ReportFormFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<ReportFormViewModel> viewModelProvider, ja.a_2<RouterFacade> routerProvider) {
    return new ReportFormFragment_MembersInjector(androidInjectorProvider, viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ReportFormFragment instance) {
    // The Android injector is set through the shared support helper g_2.a, not a local method. It
    // is set before the view model and router.
    g_2.a(instance, androidInjectorProvider.get());
    // A new provider lookup runs on every injection, so the scope of the provider decides whether
    // fragments share one view model.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ReportFormFragment instance, RouterFacade router) {
    instance.router = router;
  }

  public static void injectViewModel(ReportFormFragment instance, ReportFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
