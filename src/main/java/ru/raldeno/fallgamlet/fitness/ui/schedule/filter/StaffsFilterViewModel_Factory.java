/*
 * Builds staff-filter view models for Dagger from an account interactor and a schedule interactor.
 * The constructor and create only store the two providers, and nothing is resolved until get runs.
 * get pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor in the same argument order.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.filter;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;

public final class StaffsFilterViewModel_Factory implements Factory<StaffsFilterViewModel> {
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<ScheduleInteractor> scheduleInteractorProvider;

    public StaffsFilterViewModel_Factory(Provider<AccountInteractor> accountInteractorProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {
        this.accountInteractorProvider = accountInteractorProvider;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * Each call reads both providers again, account before schedule, and builds a separate view
     * model.
     */
    public StaffsFilterViewModel get() {
        return newInstance(this.accountInteractorProvider.get(), this.scheduleInteractorProvider.get());
    }

    public static StaffsFilterViewModel_Factory create(Provider<AccountInteractor> accountInteractorProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {
        return new StaffsFilterViewModel_Factory(accountInteractorProvider, scheduleInteractorProvider);
    }

    /**
     * Direct constructor call with no provider lookup, for callers that already hold both
     * interactors.
     */
    public static StaffsFilterViewModel newInstance(AccountInteractor accountInteractor, ScheduleInteractor scheduleInteractor) {
        return new StaffsFilterViewModel(accountInteractor, scheduleInteractor);
    }
}
