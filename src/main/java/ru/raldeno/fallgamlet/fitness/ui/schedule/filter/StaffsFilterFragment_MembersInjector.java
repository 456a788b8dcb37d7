package ru.raldeno.fallgamlet.fitness.ui.schedule.filter;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;

/**
 * Fills the fields of a StaffsFilterFragment that already exists; it does not create the fragment.
 */
public final class StaffsFilterFragment_MembersInjector implements a_2<StaffsFilterFragment> {
    private final ja.a_2<c_2<Object>> androidInjectorProvider;
    private final ja.a_2<StaffsFilterViewModel> viewModelProvider;

    public StaffsFilterFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<StaffsFilterViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2<StaffsFilterFragment> create(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<StaffsFilterViewModel> viewModelProvider) {
        return new StaffsFilterFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * The Android injector is set first through the base bottom sheet injector, then the view
     * model. Each call draws a fresh value from its provider, so it is the provider's scope that
     * decides whether instances are shared.
     */
    public void injectMembers(StaffsFilterFragment instance) {
        DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(StaffsFilterFragment instance, StaffsFilterViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
