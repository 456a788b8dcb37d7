/*
 * Dagger factory that builds an AuthViewModel from an AuthInteractor and a RouterFacade, each
 * pulled from its provider on every get call. create wraps providers into a factory, while
 * newInstance takes ready values so callers that hold concrete dependencies skip providers
 * entirely.
 */
package ru.raldeno.fallgamlet.fitness.ui.auth;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<RouterFacade> routerProvider;

  public AuthViewModel_Factory(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthViewModel get() {
    // Every call yields a new AuthViewModel; nothing is cached here.
    return newInstance(authInteractorProvider.get(), routerProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RouterFacade> routerProvider) {
    return new AuthViewModel_Factory(authInteractorProvider, routerProvider);
  }

  public static AuthViewModel newInstance(AuthInteractor authInteractor, RouterFacade router) {
    return new AuthViewModel(authInteractor, router);
  }
}
