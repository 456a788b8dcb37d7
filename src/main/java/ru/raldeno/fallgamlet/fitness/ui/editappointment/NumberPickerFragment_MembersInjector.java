package ru.raldeno.fallgamlet.fitness.ui.editappointment;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Fills the injected fields of a NumberPickerFragment. The providers are read on every
 * injectMembers call, not cached here.
 */
public final class NumberPickerFragment_MembersInjector implements a_2<NumberPickerFragment> {

  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<RouterFacade> routerProvider;

  public NumberPickerFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static a_2<NumberPickerFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<RouterFacade> routerProvider) {
    return new NumberPickerFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(NumberPickerFragment instance) {
    // The inherited android injector is set through the base bottom-sheet injector first, then the
    // router.
    DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Public static field setter for the router, with no validation.
   */
  public static void injectRouter(NumberPickerFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
