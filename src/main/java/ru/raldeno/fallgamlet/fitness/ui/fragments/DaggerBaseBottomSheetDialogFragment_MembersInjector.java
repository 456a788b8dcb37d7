package ru.raldeno.fallgamlet.fitness.ui.fragments;

import j9.a_2;

import k9.c_2;

/**
 * Members injector for DaggerBaseBottomSheetDialogFragment. It writes the androidInjector field
 * directly, so that field must stay non-private and keep its name.
 */
public final class DaggerBaseBottomSheetDialogFragment_MembersInjector implements a_2<DaggerBaseBottomSheetDialogFragment> {
  private final ja.a_2<c_2<Object>> androidInjectorProvider;

  public DaggerBaseBottomSheetDialogFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<DaggerBaseBottomSheetDialogFragment> create(ja.a_2<c_2<Object>> androidInjectorProvider) {
    return new DaggerBaseBottomSheetDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBaseBottomSheetDialogFragment instance) {
    // The provider is read on every call, so each injected instance gets whatever the provider
    // returns at that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerBaseBottomSheetDialogFragment instance,
      c_2<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
