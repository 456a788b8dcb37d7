package ru.raldeno.fallgamlet.fitness.ui.start;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Sets the Android injector and then the view model on a SideMenuFragment.
 */
public final class SideMenuFragment_MembersInjector implements a_2<SideMenuFragment> {
    private final ja.a_2<c_2<Object>> androidInjectorProvider;
    private final ja.a_2<SideMenuViewModel> viewModelProvider;

    public SideMenuFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<SideMenuViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2<SideMenuFragment> create(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<SideMenuViewModel> viewModelProvider) {
        return new SideMenuFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * The injector field is set through g_2.a. The view model is read from its provider each time
     * this runs.
     */
    public void injectMembers(SideMenuFragment instance) {
        g_2.a(instance, this.androidInjectorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public static void injectViewModel(SideMenuFragment instance, SideMenuViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
