package ru.raldeno.fallgamlet.fitness.ui.schedule.month;

import j9.a_2;

import k9.c_2;

/**
 * Sets the Android injector and the view model on a MonthCalendarFragment.
 */
public final class MonthCalendarFragment_MembersInjector implements a_2<MonthCalendarFragment> {
    private final ja.a_2<c_2<Object>> androidInjectorProvider;
    private final ja.a_2<MonthCalendarViewModel> viewModelProvider;

    public MonthCalendarFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<MonthCalendarViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2<MonthCalendarFragment> create(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<MonthCalendarViewModel> viewModelProvider) {
        return new MonthCalendarFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * Both fields are set through the static helpers, so code that builds the fragment by hand can
     * set them the same way.
     */
    public void injectMembers(MonthCalendarFragment instance) {
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Writes the field straight onto the fragment, so the field must be reachable from this
     * package.
     */
    public static void injectAndroidInjector(MonthCalendarFragment instance, c_2<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModel(MonthCalendarFragment instance, MonthCalendarViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
