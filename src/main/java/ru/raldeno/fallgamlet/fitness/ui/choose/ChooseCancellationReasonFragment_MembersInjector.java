/*
 * Dagger members injector for a dialog-style fragment: injectMembers sets the android injector
 * first and the view model field second. Both values come from providers read anew on each
 * injectMembers call. The static create and injectViewModel let component code either build this
 * injector or write the field without one.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose;

import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.viewmodels.ChooseCancellationReasonViewModel;
import javax.inject.Provider;

/**
 * Sets the injector and view model on a ChooseCancellationReasonFragment; this class uses DaggerDialogFragment_MembersInjector
 * rather than DaggerFragment_MembersInjector for the first member.
 */
public final class ChooseCancellationReasonFragment_MembersInjector implements MembersInjector<ChooseCancellationReasonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies ChooseCancellationReasonViewModel instances; because it is read once per injection,
   * its scoping decides whether fragments share a view model.
   */
  private final Provider<ChooseCancellationReasonViewModel> viewModelProvider;

  public ChooseCancellationReasonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseCancellationReasonViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseCancellationReasonFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChooseCancellationReasonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseCancellationReasonViewModel> viewModelProvider) {
    return new ChooseCancellationReasonFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public static void injectViewModel(ChooseCancellationReasonFragment instance,
      ChooseCancellationReasonViewModel viewModel) {
    // Plain field write, so viewModel must be visible in this package; a null argument is stored
    // as is.
    instance.viewModel = viewModel;
  }
}
