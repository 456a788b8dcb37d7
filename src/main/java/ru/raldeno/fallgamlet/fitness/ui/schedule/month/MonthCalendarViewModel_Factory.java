package ru.raldeno.fallgamlet.fitness.ui.schedule.month;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;

/**
 * Builds a MonthCalendarViewModel whose only dependency is the schedule interactor.
 */
public final class MonthCalendarViewModel_Factory implements c_2<MonthCalendarViewModel> {
    private final a_2<ScheduleInteractor> scheduleInteractorProvider;

    public MonthCalendarViewModel_Factory(a_2<ScheduleInteractor> scheduleInteractorProvider) {
        this.scheduleInteractorProvider = scheduleInteractorProvider;
    }

    /**
     * The interactor is read from its provider on each call, so every call gives a new view model.
     */
    public MonthCalendarViewModel get() {
        return newInstance(this.scheduleInteractorProvider.get());
    }

    public static MonthCalendarViewModel_Factory create(a_2<ScheduleInteractor> scheduleInteractorProvider) {
        return new MonthCalendarViewModel_Factory(scheduleInteractorProvider);
    }

    public static MonthCalendarViewModel newInstance(ScheduleInteractor scheduleInteractor) {
        return new MonthCalendarViewModel(scheduleInteractor);
    }
}
