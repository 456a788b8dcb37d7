/*
 * Fills the two injected fields of the staff-filter bottom-sheet fragment from Dagger providers.
 * injectMembers first passes the Android injector to the base bottom-sheet fragment's injector
 * helper, then sets the view model through the static injectViewModel, so the base-class field is
 * set before the subclass field.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.filter;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseBottomSheetDialogFragment_MembersInjector;
import javax.inject.Provider;

public final class StaffsFilterFragment_MembersInjector implements MembersInjector<StaffsFilterFragment> {
    /**
     * Read once per injectMembers call; whether repeated calls return the same injector depends on
     * how that binding is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<StaffsFilterViewModel> viewModelProvider;

    public StaffsFilterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<StaffsFilterViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Same as calling the constructor; it only stores the providers and resolves nothing.
     */
    public static MembersInjector<StaffsFilterFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<StaffsFilterViewModel> viewModelProvider) {
        return new StaffsFilterFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    public void injectMembers(StaffsFilterFragment instance) {
        DaggerBaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Plain field write with no null check, so the fragment's viewModel field must be reachable
     * from this package.
     */
    public static void injectViewModel(StaffsFilterFragment instance, StaffsFilterViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
