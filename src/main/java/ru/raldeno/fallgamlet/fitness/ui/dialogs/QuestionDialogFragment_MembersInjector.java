package ru.raldeno.fallgamlet.fitness.ui.dialogs;

import dagger.android.support.e_2;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Fills the injected fields of a QuestionDialogFragment, taking one value from each provider per
 * call.
 */
public final class QuestionDialogFragment_MembersInjector implements a_2<QuestionDialogFragment> {

  private final ja.a_2<c_2<Object>> androidInjectorProvider;
  private final ja.a_2<RouterFacade> routerProvider;

  public QuestionDialogFragment_MembersInjector(
          ja.a_2<c_2<Object>> androidInjectorProvider,
          ja.a_2<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static a_2<QuestionDialogFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<RouterFacade> routerProvider) {
    return new QuestionDialogFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(QuestionDialogFragment instance) {
    // The android injector goes in through a dagger.android.support helper before the router is
    // set. Keep this order if more fields are added.
    e_2.a(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the router field directly. A null router is stored as is.
   */
  public static void injectRouter(QuestionDialogFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
