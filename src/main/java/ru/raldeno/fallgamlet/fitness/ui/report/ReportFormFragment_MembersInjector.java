/*
 * Gives a ReportFormFragment its Android injector, view model and router, each taken from its own
 * Provider held by this injector. injectMembers pulls one value from every provider and writes
 * them in a fixed order: Android injector, then view model, then router. The static inject methods
 * each set a single field and can be called on their own when a value is already at hand.
 */
package ru.raldeno.fallgamlet.fitness.ui.report;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import javax.inject.Provider;

@SuppressWarnings("QualifierInjection")
public final class ReportFormFragment_MembersInjector implements MembersInjector<ReportFormFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ReportFormViewModel> viewModelProvider;

  private final Provider<RouterFacade> routerProvider;

  /**
   * Stores the providers without resolving them, so no dependency is fetched until injectMembers
   * runs.
   */
  public ReportFormFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReportFormViewModel> viewModelProvider, Provider<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReportFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ReportFormViewModel> viewModelProvider, Provider<RouterFacade> routerProvider) {
    return new ReportFormFragment_MembersInjector(androidInjectorProvider, viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ReportFormFragment instance) {
    // The Android injector is set through the shared support helper DaggerFragment_MembersInjector.injectAndroidInjector, not a local method. It
    // is set before the view model and router.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is queried again on every call, so injecting the same fragment twice may
    // replace its view model with a different instance if that provider is unscoped.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ReportFormFragment instance, RouterFacade router) {
    // These are direct field writes: router and viewModel must be visible to this package, and any
    // earlier value is overwritten.
    instance.router = router;
  }

  public static void injectViewModel(ReportFormFragment instance, ReportFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
