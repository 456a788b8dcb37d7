/*
 * Dagger members injector that fills an AuthFragment's fields after the fragment is created.
 * injectMembers first hands the fragment a DispatchingAndroidInjector through the DaggerFragment
 * helper, then stores an AuthViewModel in its viewModel field. Each call reads fresh values from
 * the two providers, so whether fragments share a view model depends on how those providers are
 * scoped.
 */
package ru.raldeno.fallgamlet.fitness.ui.auth;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthViewModel> viewModelProvider;

  public AuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<AuthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthViewModel> viewModelProvider) {
    return new AuthFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Static so component code can set the field without building an injector; it writes the field
   * directly, so viewModel must be visible within this package.
   */
  public static void injectViewModel(AuthFragment instance, AuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
