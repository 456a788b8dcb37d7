package ru.raldeno.fallgamlet.fitness.dagger;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.app.App;

/**
 * Each get call asks appProvider for an App and runs AppModule.provideContext again. Nothing is
 * cached here, so any sharing depends on the scope.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // App and Context are fetched anew on every call. Whether they repeat depends on the bindings'
    // scopes.
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, App app) {
    // Throws NullPointerException when the module returns null, so a null Context never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }
}
