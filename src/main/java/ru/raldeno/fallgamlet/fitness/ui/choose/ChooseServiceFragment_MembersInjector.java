/*
 * Dagger members injector for ChooseServiceFragment: each injectMembers call takes one value from
 * each of the two providers and assigns them, the android injector before the view model. create
 * binds an injector to providers for component code, while injectViewModel sets only the view
 * model from a value the caller already has.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseServiceViewModel;
import javax.inject.Provider;

/**
 * Sets the injector and view model on a ChooseServiceFragment through DaggerDialogFragment_MembersInjector and a direct field
 * write.
 */
public final class ChooseServiceFragment_MembersInjector implements MembersInjector<ChooseServiceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried once per injectMembers call; whether fragments share a ChooseServiceViewModel depends
   * on how this provider is scoped.
   */
  private final Provider<ChooseServiceViewModel> viewModelProvider;

  public ChooseServiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseServiceViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseServiceFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChooseServiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseServiceViewModel> viewModelProvider) {
    return new ChooseServiceFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public static void injectViewModel(ChooseServiceFragment instance,
      ChooseServiceViewModel viewModel) {
    // Direct assignment that replaces whatever viewModel held before, null included.
    instance.viewModel = viewModel;
  }
}
