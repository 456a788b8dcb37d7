/*
 * Dagger members injector for ChooseRoomFragment, whose injectMembers reads one value from each
 * provider per call and applies them in a fixed order, android injector first. The static create
 * gives component code an injector bound to two providers, and the static injectViewModel serves
 * callers that already hold a view model.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseRoomViewModel;
import javax.inject.Provider;

/**
 * Sets the injector and view model on a ChooseRoomFragment through DaggerDialogFragment_MembersInjector and a direct field write.
 */
public final class ChooseRoomFragment_MembersInjector implements MembersInjector<ChooseRoomFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of ChooseRoomViewModel; since get runs on each injection, provider scoping decides
   * whether two fragments share one view model.
   */
  private final Provider<ChooseRoomViewModel> viewModelProvider;

  public ChooseRoomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseRoomViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseRoomFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChooseRoomFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseRoomViewModel> viewModelProvider) {
    return new ChooseRoomFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public static void injectViewModel(ChooseRoomFragment instance, ChooseRoomViewModel viewModel) {
    // Overwrites any earlier value, so a second injection replaces the view model.
    instance.viewModel = viewModel;
  }
}
