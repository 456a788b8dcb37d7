/*
 * Supplies month calendar view models built from one schedule interactor. get resolves the
 * interactor provider and hands the result to newInstance, which only calls the constructor;
 * create wraps a provider without resolving it.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.month;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;

public final class MonthCalendarViewModel_Factory implements Factory<MonthCalendarViewModel> {
    private final Provider<ScheduleInteractor> scheduleInteractorProvider;

    public MonthCalendarViewModel_Factory(Provider<ScheduleInteractor> scheduleInteractorProvider) {
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * The provider is read on each call, and each call builds a new view model.
     */
    public MonthCalendarViewModel get() {
        return newInstance(this.scheduleInteractorProvider.get());
    }

    public static MonthCalendarViewModel_Factory create(Provider<ScheduleInteractor> scheduleInteractorProvider) {
        return new MonthCalendarViewModel_Factory(scheduleInteractorProvider);
    }

    public static MonthCalendarViewModel newInstance(ScheduleInteractor scheduleInteractor) {
        return new MonthCalendarViewModel(scheduleInteractor);
    }
}
