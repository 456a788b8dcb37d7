package ru.raldeno.fallgamlet.fitness.app;

import j9.a_2;

import k9.c_2;

/**
 * Copies the injector from the provider into App's field; App must be injected before that field
 * is read.
 */
public final class App_MembersInjector implements a_2<App> {
  private final ja.a_2<c_2<Object>> dispatchingAndroidInjectorProvider;

  public App_MembersInjector(ja.a_2<c_2<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static a_2<App> create(ja.a_2<c_2<Object>> dispatchingAndroidInjectorProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is read on each call, so every injection takes whatever instance it supplies at
    // that moment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      App instance, c_2<Object> dispatchingAndroidInjector) {
    // Plain field assignment, so the field must stay non-private to be set from here.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
