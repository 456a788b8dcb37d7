/*
 * Dagger members injector for QuestionDialogFragment, holding providers for the Android injector
 * and the router. injectMembers calls get on each provider again on every call and assigns the
 * results to the given fragment. The Android injector is set through the library's
 * DaggerDialogFragment injector, so the fragment has to extend that class. The router is set after
 * it by injectRouter.
 */
package ru.raldeno.fallgamlet.fitness.ui.dialogs;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import javax.inject.Provider;

public final class QuestionDialogFragment_MembersInjector implements MembersInjector<QuestionDialogFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<RouterFacade> routerProvider;

  public QuestionDialogFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<QuestionDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    return new QuestionDialogFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(QuestionDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Plain field write with no null check, so the router field must be reachable from this package.
   */
  public static void injectRouter(QuestionDialogFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
