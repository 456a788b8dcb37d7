package ru.raldeno.fallgamlet.fitness.ui.dialogs;

import dagger.android.support.e_2;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Fills the injected fields of a SingleChoiceDialogFragment from two providers. Each injectMembers
 * call asks both providers again.
 */
public final class SingleChoiceDialogFragment_MembersInjector implements a_2<SingleChoiceDialogFragment> {

  private final ja.a_2<c_2<Object>> androidInjectorProvider;
  private final ja.a_2<RouterFacade> routerProvider;

  public SingleChoiceDialogFragment_MembersInjector(
          ja.a_2<c_2<Object>> androidInjectorProvider,
          ja.a_2<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static a_2<SingleChoiceDialogFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<RouterFacade> routerProvider) {
    return new SingleChoiceDialogFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(SingleChoiceDialogFragment instance) {
    // The android injector is set through the dagger.android.support helper first, then the
    // subclass's router.
    e_2.a(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Public static so the router can be set without building an injector. The value is not checked.
   */
  public static void injectRouter(SingleChoiceDialogFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
