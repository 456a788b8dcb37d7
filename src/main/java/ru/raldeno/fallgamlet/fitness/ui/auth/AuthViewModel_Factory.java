package ru.raldeno.fallgamlet.fitness.ui.auth;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AuthInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Builds an AuthViewModel from its interactor and router providers, reading both on every get().
 */
public final class AuthViewModel_Factory implements c_2<AuthViewModel> {
  private final a_2<AuthInteractor> authInteractorProvider;

  private final a_2<RouterFacade> routerProvider;

  public AuthViewModel_Factory(
      a_2<AuthInteractor> authInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call reads both providers again, so scoping depends on how those providers are bound.
    return newInstance(authInteractorProvider.get(), routerProvider.get());
  }

  public static AuthViewModel_Factory create(
      a_2<AuthInteractor> authInteractorProvider,
      a_2<RouterFacade> routerProvider) {
    return new AuthViewModel_Factory(authInteractorProvider, routerProvider);
  }

  /**
   * Argument order matches the AuthViewModel constructor: interactor first, then router.
   */
  public static AuthViewModel newInstance(AuthInteractor authInteractor, RouterFacade router) {
    return new AuthViewModel(authInteractor, router);
  }
}
