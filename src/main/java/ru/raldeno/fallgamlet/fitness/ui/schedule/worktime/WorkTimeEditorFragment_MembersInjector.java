package ru.raldeno.fallgamlet.fitness.ui.schedule.worktime;

import dagger.android.support.g_2;

import j9.a_2;

import k9.c_2;

/**
 * Fills the fields of a WorkTimeEditorFragment: first the Android injector, then the view model.
 */
public final class WorkTimeEditorFragment_MembersInjector implements a_2<WorkTimeEditorFragment> {
    private final ja.a_2<c_2<Object>> androidInjectorProvider;
    private final ja.a_2<WorkTimeEditorViewModel> viewModelProvider;

    public WorkTimeEditorFragment_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<WorkTimeEditorViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2<WorkTimeEditorFragment> create(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<WorkTimeEditorViewModel> viewModelProvider) {
        return new WorkTimeEditorFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * The injector field is set through g_2.a rather than a local helper. The view model comes
     * second and is read fresh from its provider.
     */
    public void injectMembers(WorkTimeEditorFragment instance) {
        g_2.a(instance, this.androidInjectorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public static void injectViewModel(WorkTimeEditorFragment instance, WorkTimeEditorViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
