/*
 * Builds a RouterFacade by passing the App from its provider to AppModule.provideRouterFacade; no
 * result is cached here.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.app.App;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class AppModule_ProvideRouterFacadeFactory implements Factory<RouterFacade> {
  /**
   * Holds the AppModule instance whose instance method provideRouterFacade is called.
   */
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideRouterFacadeFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RouterFacade get() {
    // Each call re-runs provideRouterFacade, so any sharing of one RouterFacade must come from a
    // scope outside this factory.
    return provideRouterFacade(module, appProvider.get());
  }

  public static AppModule_ProvideRouterFacadeFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideRouterFacadeFactory(module, appProvider);
  }

  public static RouterFacade provideRouterFacade(AppModule instance, App app) {
    // A null from provideRouterFacade becomes a NullPointerException here instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterFacade(app));
  }
}
