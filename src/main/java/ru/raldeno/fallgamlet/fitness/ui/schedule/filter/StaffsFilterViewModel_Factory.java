package ru.raldeno.fallgamlet.fitness.ui.schedule.filter;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;

/**
 * Builds a StaffsFilterViewModel from an account interactor and a schedule interactor.
 */
public final class StaffsFilterViewModel_Factory implements c_2<StaffsFilterViewModel> {
    private final a_2<AccountInteractor> accountInteractorProvider;
    private final a_2<ScheduleInteractor> scheduleInteractorProvider;

    public StaffsFilterViewModel_Factory(a_2<AccountInteractor> accountInteractorProvider, a_2<ScheduleInteractor> scheduleInteractorProvider) {
        this.accountInteractorProvider = accountInteractorProvider;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * Every call reads both providers again and constructs a new view model.
     */
    public StaffsFilterViewModel get() {
        return newInstance(this.accountInteractorProvider.get(), this.scheduleInteractorProvider.get());
    }

    public static StaffsFilterViewModel_Factory create(a_2<AccountInteractor> accountInteractorProvider, a_2<ScheduleInteractor> scheduleInteractorProvider) {
        return new StaffsFilterViewModel_Factory(accountInteractorProvider, scheduleInteractorProvider);
    }

    /**
     * The argument order must follow the StaffsFilterViewModel constructor: account first, then
     * schedule.
     */
    public static StaffsFilterViewModel newInstance(AccountInteractor accountInteractor, ScheduleInteractor scheduleInteractor) {
        return new StaffsFilterViewModel(accountInteractor, scheduleInteractor);
    }
}
