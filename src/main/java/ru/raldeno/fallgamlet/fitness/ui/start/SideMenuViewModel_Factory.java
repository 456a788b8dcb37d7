/*
 * Builds side menu view models from an account interactor and a schedule interactor. create and
 * the constructor only keep the providers. get resolves both providers, account first, and
 * forwards the results to newInstance, which calls the view model constructor.
 */
package ru.raldeno.fallgamlet.fitness.ui.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;

public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<ScheduleInteractor> scheduleInteractorProvider;

    public SideMenuViewModel_Factory(Provider<AccountInteractor> accountInteractorProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {
        this.accountInteractorProvider = accountInteractorProvider;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * Every call performs two provider lookups and returns a new view model.
     */
    public SideMenuViewModel get() {
        return newInstance(this.accountInteractorProvider.get(), this.scheduleInteractorProvider.get());
    }

    public static SideMenuViewModel_Factory create(Provider<AccountInteractor> accountInteractorProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {
        return new SideMenuViewModel_Factory(accountInteractorProvider, scheduleInteractorProvider);
    }

    /**
     * Direct constructor call for callers that already hold both interactors.
     */
    public static SideMenuViewModel newInstance(AccountInteractor accountInteractor, ScheduleInteractor scheduleInteractor) {
        return new SideMenuViewModel(accountInteractor, scheduleInteractor);
    }
}
