/*
 * Injects the side menu fragment's two fields. The Android injector is written through the
 * support-library Dagger fragment base's helper, and the side menu view model through
 * injectViewModel. Both providers are stored at construction and read only when injectMembers
 * runs.
 */
package ru.raldeno.fallgamlet.fitness.ui.start;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Source of the view model that injectMembers assigns.
     */
    private final Provider<SideMenuViewModel> viewModelProvider;

    public SideMenuFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SideMenuViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Equivalent to the constructor; no provider is read here.
     */
    public static MembersInjector<SideMenuFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SideMenuViewModel> viewModelProvider) {
        return new SideMenuFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * The injector field is set through DaggerFragment_MembersInjector.injectAndroidInjector. The view model is read from its provider each time
     * this runs.
     */
    public void injectMembers(SideMenuFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Public and static, so the view model can be set on its own without a provider; there is no
     * null check.
     */
    public static void injectViewModel(SideMenuFragment instance, SideMenuViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
