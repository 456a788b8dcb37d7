/*
 * Sets the androidInjector field of a DaggerBaseBottomSheetDialogFragment to a
 * DispatchingAndroidInjector taken from a Provider. The instance keeps that provider, and
 * injectMembers fetches a value from it on each call. It then passes the value to the static
 * injectAndroidInjector, which callers can also use directly when they already hold an injector.
 */
package ru.raldeno.fallgamlet.fitness.ui.fragments;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class DaggerBaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<DaggerBaseBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerBaseBottomSheetDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerBaseBottomSheetDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerBaseBottomSheetDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseBottomSheetDialogFragment instance) {
    // The provider is asked on every injection, so its own scoping decides whether fragments share
    // one injector.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerBaseBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a direct field write, so androidInjector must not be private and must be reachable
    // from this package.
    instance.androidInjector = androidInjector;
  }
}
