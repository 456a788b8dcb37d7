/*
 * Dagger members injector for ChooseTimeFragment: injectMembers pulls one value from each provider
 * and assigns both to the fragment, android injector first and view model second. create binds an
 * injector to the two providers, and injectViewModel lets callers set only the view model from a
 * ready instance.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseTimeViewModel;
import javax.inject.Provider;

/**
 * Sets the injector and view model on a ChooseTimeFragment, using DaggerFragment_MembersInjector for the first member.
 */
public final class ChooseTimeFragment_MembersInjector implements MembersInjector<ChooseTimeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Consulted on each injection, so its scoping decides whether fragments share a
   * ChooseTimeViewModel.
   */
  private final Provider<ChooseTimeViewModel> viewModelProvider;

  public ChooseTimeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseTimeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseTimeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChooseTimeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseTimeViewModel> viewModelProvider) {
    return new ChooseTimeFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public static void injectViewModel(ChooseTimeFragment instance, ChooseTimeViewModel viewModel) {
    // Replaces any earlier view model, so repeated injection keeps only the latest one.
    instance.viewModel = viewModel;
  }
}
