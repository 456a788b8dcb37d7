/*
 * Dagger members injector for ArrivedCountEditFragment. It keeps a provider for the Android
 * injector and a provider for the router. It writes both into a fragment when injectMembers is
 * called. The Android injector is assigned through the injector of the shared bottom-sheet base
 * class, so the fragment extends that base. The router is assigned afterwards by injectRouter.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import javax.inject.Provider;

public final class ArrivedCountEditFragment_MembersInjector implements MembersInjector<ArrivedCountEditFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RouterFacade> routerProvider;

  public ArrivedCountEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ArrivedCountEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    return new ArrivedCountEditFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(ArrivedCountEditFragment instance) {
    DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Stores the given router as is, with no null check.
   */
  public static void injectRouter(ArrivedCountEditFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
