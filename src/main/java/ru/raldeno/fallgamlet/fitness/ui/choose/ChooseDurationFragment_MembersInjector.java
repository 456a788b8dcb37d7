/*
 * Dagger members injector for ChooseDurationFragment: injectMembers reads one value from each
 * provider and writes them onto the given fragment, android injector before view model. create
 * builds the injector for component code, and injectViewModel can be called alone when a view
 * model is already at hand.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseDurationViewModel;
import javax.inject.Provider;

/**
 * Sets the injector and view model on a ChooseDurationFragment, using DaggerFragment_MembersInjector for the first member.
 */
public final class ChooseDurationFragment_MembersInjector implements MembersInjector<ChooseDurationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read on every injectMembers call, so its scoping decides whether fragments get the same view
   * model.
   */
  private final Provider<ChooseDurationViewModel> viewModelProvider;

  public ChooseDurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseDurationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseDurationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChooseDurationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseDurationViewModel> viewModelProvider) {
    return new ChooseDurationFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public static void injectViewModel(ChooseDurationFragment instance,
      ChooseDurationViewModel viewModel) {
    // Overwrites any earlier value, so injecting twice replaces the view model.
    instance.viewModel = viewModel;
  }
}
