/*
 * Fills a ChooseTicketFragment's injectable fields from two providers captured by the constructor.
 * injectMembers sets the DispatchingAndroidInjector on the DaggerFragment base class through that
 * class's static helper. It then assigns a ChooseTicketViewModel through injectViewModel. Both
 * providers are called again on every injection rather than once at construction.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ChooseTicketFragment_MembersInjector implements MembersInjector<ChooseTicketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChooseTicketViewModel> viewModelProvider;

  public ChooseTicketFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseTicketViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseTicketFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChooseTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseTicketViewModel> viewModelProvider) {
    return new ChooseTicketFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Static and free of provider state, so it can also be used to set a view model built elsewhere;
   * it requires the fragment's viewModel field to be accessible from this package.
   */
  public static void injectViewModel(ChooseTicketFragment instance,
      ChooseTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
