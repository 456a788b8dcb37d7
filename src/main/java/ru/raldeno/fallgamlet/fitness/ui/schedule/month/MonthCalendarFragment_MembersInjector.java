/*
 * Sets the Android injector and view model fields of the month calendar fragment. Unlike the
 * sibling injectors, it writes the injector field through its own injectAndroidInjector rather
 * than a base-class helper. It then sets the view model, and both values come from the providers
 * stored at construction.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.month;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class MonthCalendarFragment_MembersInjector implements MembersInjector<MonthCalendarFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<MonthCalendarViewModel> viewModelProvider;

    public MonthCalendarFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MonthCalendarViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MonthCalendarFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MonthCalendarViewModel> viewModelProvider) {
        return new MonthCalendarFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * The injector is set first, then the view model; injecting the same fragment twice replaces
     * both fields with whatever the providers return on the second call.
     */
    public void injectMembers(MonthCalendarFragment instance) {
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Direct field write, so the fragment's androidInjector field must be reachable from this
     * package.
     */
    public static void injectAndroidInjector(MonthCalendarFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModel(MonthCalendarFragment instance, MonthCalendarViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
