/*
 * Supplies AppointmentEditActivity with its Dagger dependencies. Two providers are kept from
 * construction or from create. injectMembers passes the Android injector to the library's
 * DaggerAppCompatActivity injector and then stores the router through injectRouter. A fresh get is
 * made on both providers for every activity instance injected, so the activity receives whatever
 * its bindings hand out at that moment.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class AppointmentEditActivity_MembersInjector implements MembersInjector<AppointmentEditActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<RouterFacade> routerProvider;

  public AppointmentEditActivity_MembersInjector(
          Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
          Provider<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AppointmentEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RouterFacade> routerProvider) {
    return new AppointmentEditActivity_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(AppointmentEditActivity instance) {
    // The fully qualified name is needed because DispatchingAndroidInjector is already imported under the same simple
    // name.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Direct assignment into the activity's router field, which must therefore be at least
   * package-visible.
   */
  public static void injectRouter(AppointmentEditActivity instance, RouterFacade router) {
    instance.router = router;
  }
}
