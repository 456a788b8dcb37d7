/*
 * Fills a ChooseStaffFragment's injectable fields. The two providers are fixed at construction.
 * Each injectMembers call then takes one DispatchingAndroidInjector and one ChooseStaffViewModel
 * from them and writes both into the fragment: first the base-class injector field, then the view
 * model field.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose.staffs;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ChooseStaffFragment_MembersInjector implements MembersInjector<ChooseStaffFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChooseStaffViewModel> viewModelProvider;

  public ChooseStaffFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseStaffViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ChooseStaffFragment instance) {
    // The base DaggerFragment field is filled through its own static helper, so this class does
    // not touch that field directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChooseStaffFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseStaffViewModel> viewModelProvider) {
    return new ChooseStaffFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Static, so a caller that already holds a view model can set the field without any provider;
   * the assignment means the fragment's viewModel field cannot be private.
   */
  public static void injectViewModel(ChooseStaffFragment instance, ChooseStaffViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
