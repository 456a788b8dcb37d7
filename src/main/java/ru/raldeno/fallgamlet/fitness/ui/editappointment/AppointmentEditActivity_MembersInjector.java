package ru.raldeno.fallgamlet.fitness.ui.editappointment;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Fills the injected fields of an AppointmentEditActivity. The activity's android injector is set
 * by a different dagger.android.support helper than the fragments use.
 */
public final class AppointmentEditActivity_MembersInjector implements a_2<AppointmentEditActivity> {

  private final ja.a_2<c_2<Object>> androidInjectorProvider;
  private final ja.a_2<RouterFacade> routerProvider;

  public AppointmentEditActivity_MembersInjector(
          ja.a_2<c_2<Object>> androidInjectorProvider,
          ja.a_2<RouterFacade> routerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static a_2<AppointmentEditActivity> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<RouterFacade> routerProvider) {
    return new AppointmentEditActivity_MembersInjector(androidInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(AppointmentEditActivity instance) {
    // The fully qualified name is needed because k9.c_2 is already imported under the same simple
    // name.
    dagger.android.support.c_2.a(instance, androidInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Direct field write, with no null check.
   */
  public static void injectRouter(AppointmentEditActivity instance, RouterFacade router) {
    instance.router = router;
  }
}
