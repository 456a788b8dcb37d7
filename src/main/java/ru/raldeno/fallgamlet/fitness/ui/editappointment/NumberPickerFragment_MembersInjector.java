/*
 * Dagger members injector for NumberPickerFragment. It pairs a provider for the Android injector
 * with a provider for the router. On every injectMembers call it pulls one value from each
 * provider. It hands the Android injector to the bottom-sheet base class's injector and then
 * stores the router through injectRouter.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import javax.inject.Provider;

public final class NumberPickerFragment_MembersInjector implements MembersInjector<NumberPickerFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RouterFacade> routerProvider;

  public NumberPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NumberPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    return new NumberPickerFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(NumberPickerFragment instance) {
    DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so the router field must be visible to this package, and null is
   * accepted as is.
   */
  public static void injectRouter(NumberPickerFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
