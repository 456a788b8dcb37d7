package ru.raldeno.fallgamlet.fitness.ui.editappointment;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Fills the injected fields of an ArrivedCountEditFragment. It follows the same pattern as the
 * other bottom-sheet injectors in this package.
 */
public final class ArrivedCountEditFragment_MembersInjector implements a_2<ArrivedCountEditFragment> {

  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<RouterFacade> routerProvider;

  public ArrivedCountEditFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static a_2<ArrivedCountEditFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<RouterFacade> routerProvider) {
    return new ArrivedCountEditFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ArrivedCountEditFragment instance) {
    // The base class's injector sets the inherited android injector field before the subclass's
    // router is assigned.
    DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Sets the router field as given. The caller is responsible for passing a non-null value.
   */
  public static void injectRouter(ArrivedCountEditFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
