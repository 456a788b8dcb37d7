/*
 * Dagger members injector for SingleChoiceDialogFragment, built from a provider for the Android
 * injector and a provider for the router. Each injectMembers call fetches a value from both
 * providers and writes them into the fragment. The first write goes through the library's
 * DaggerDialogFragment injector and the second through injectRouter. Whether the same router
 * object comes back each time depends on how its binding is scoped.
 */
package ru.raldeno.fallgamlet.fitness.ui.dialogs;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import javax.inject.Provider;

public final class SingleChoiceDialogFragment_MembersInjector implements MembersInjector<SingleChoiceDialogFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<RouterFacade> routerProvider;

  public SingleChoiceDialogFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SingleChoiceDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    return new SingleChoiceDialogFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(SingleChoiceDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Sets the field without any check, so the router field cannot be private.
   */
  public static void injectRouter(SingleChoiceDialogFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
