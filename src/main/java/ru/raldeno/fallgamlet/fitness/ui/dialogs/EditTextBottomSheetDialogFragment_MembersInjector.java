/*
 * Fills the dependency fields of an EditTextBottomSheetDialogFragment for Dagger. The constructor,
 * or the static create method, keeps a provider for the Android injector and one for the router.
 * injectMembers then asks each provider for a value and writes it into the given fragment. The
 * Android injector goes in first, through the injector of the bottom-sheet base class, and the
 * router goes in second, through injectRouter.
 */
package ru.raldeno.fallgamlet.fitness.ui.dialogs;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import javax.inject.Provider;

public final class EditTextBottomSheetDialogFragment_MembersInjector implements MembersInjector<EditTextBottomSheetDialogFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<RouterFacade> routerProvider;

  public EditTextBottomSheetDialogFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EditTextBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    return new EditTextBottomSheetDialogFragment_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(EditTextBottomSheetDialogFragment instance) {
    DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's router field must not be private, and a null
   * router is stored as is.
   */
  public static void injectRouter(EditTextBottomSheetDialogFragment instance, RouterFacade router) {
    instance.router = router;
  }
}
