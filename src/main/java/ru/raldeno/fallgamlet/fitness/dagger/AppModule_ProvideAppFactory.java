/*
 * Supplies the Application binding by passing the App from its provider to AppModule.provideApp
 * and rejecting a null result.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.app.App;

public final class AppModule_ProvideAppFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideAppFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // The App is fetched from its provider on each get() call, not once at construction.
    return provideApp(module, appProvider.get());
  }

  public static AppModule_ProvideAppFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideAppFactory(module, appProvider);
  }

  public static Application provideApp(AppModule instance, App app) {
    // Throws a NullPointerException when provideApp returns null, so the injected class never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideApp(app));
  }
}
