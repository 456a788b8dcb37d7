package ru.raldeno.fallgamlet.fitness.ui.auth;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Sets the two injected members on an AuthFragment; each provider is read once per injectMembers
 * call.
 */
public final class AuthFragment_MembersInjector implements a_2<AuthFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  private final ja.a_2<AuthViewModel> viewModelProvider;

  public AuthFragment_MembersInjector(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<AuthViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // The injector from androidInjectorProvider is set before the view model, so that member is
    // already in place when viewModel is assigned.
    g_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static a_2<AuthFragment> create(
      ja.a_2<c_2<Object>> androidInjectorProvider,
      ja.a_2<AuthViewModel> viewModelProvider) {
    return new AuthFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so viewModel must stay non-private and in this package.
   */
  public static void injectViewModel(AuthFragment instance, AuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
