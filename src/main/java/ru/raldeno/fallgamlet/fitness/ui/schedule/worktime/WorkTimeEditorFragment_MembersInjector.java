/*
 * Fills the work-time editor fragment's fields from two Dagger providers. The Android injector
 * goes into the field declared by the support-library Dagger fragment base, through that base's
 * own helper. The view model goes into the fragment's own field through injectViewModel. Both
 * providers are stored at construction and read only when injectMembers runs.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.worktime;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class WorkTimeEditorFragment_MembersInjector implements MembersInjector<WorkTimeEditorFragment> {
    /**
     * Source of the injector written into the base fragment's field.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<WorkTimeEditorViewModel> viewModelProvider;

    public WorkTimeEditorFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WorkTimeEditorViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Equivalent to the constructor; no provider is read here.
     */
    public static MembersInjector<WorkTimeEditorFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WorkTimeEditorViewModel> viewModelProvider) {
        return new WorkTimeEditorFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
    }

    /**
     * The injector field is set through DaggerFragment_MembersInjector.injectAndroidInjector rather than a local helper. The view model comes
     * second and is read fresh from its provider.
     */
    public void injectMembers(WorkTimeEditorFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null view model is stored as given.
     */
    public static void injectViewModel(WorkTimeEditorFragment instance, WorkTimeEditorViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
