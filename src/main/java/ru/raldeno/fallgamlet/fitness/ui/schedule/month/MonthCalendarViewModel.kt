/*
 * Keeps the month calendar's state for the fragment. It listens to schedule settings and acts only
 * on emissions whose selected day or filter differ from the last accepted ones. For those it
 * publishes the selected day and switches to that day's month. A month switch loads per-day
 * schedule counts through the interactor, caches them as DateCount, and writes month start,
 * counts, errors and loading into viewState. monthScheduleModel records the current month and is
 * set before loading, so repeated changeMonth calls for the same month do nothing.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.month

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.MonthScheduleModel
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleSettingsModel
import ru.raldeno.fallgamlet.fitness.ui.models.DateCount
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.LiveDataUtils
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime
import java.util.Date

class MonthCalendarViewModel(
    private val scheduleInteractor: ScheduleInteractor
) : ViewModel() {
    /**
     * The previous load is disposed before a new one starts, so only the latest month's result is
     * cached.
     */
    private var scheduleDisposable: Disposable? = null
    /**
     * filterSettingsChange compares every new emission against these settings.
     */
    private var scheduleSettings: ScheduleSettingsModel = ScheduleSettingsModel.EMPTY

    private var monthScheduleModel: MonthScheduleModel = MonthScheduleModel.EMPTY
    /**
     * Counts from the last successful load. They stay unchanged while a new month loads.
     */
    private var cachedDates: List<DateCount> = listOf()

    val viewState = MonthCalendarViewState()

    private var settingsDisposable: Disposable? = null

    init {
        settingsDisposable = scheduleInteractor.observeSettings()
                .filter { filterSettingsChange(it) }
                .schedulersIoToUi()
                .doOnNext(::onSettingsChanged)
                .subscribeWithDisposable()
    }

    private fun filterSettingsChange(settings: ScheduleSettingsModel): Boolean {
        // A setting passes only if the selected day differs as a calendar day or the filter
        // differs. A change in time of day alone is dropped.
        return !DateTimeUtils.isEqualsByDay(settings.selectedDay, scheduleSettings.selectedDay) ||
                settings.filter != scheduleSettings.filter
    }

    private fun loadData(year: Int, month: Int) {
        scheduleDisposable?.dispose()
        // Caching sits before schedulersIoToUi, while updateViewState, which writes LiveData,
        // comes after the scheduler switch.
        scheduleDisposable = scheduleInteractor.getMonthSchedule(year, month)
                .doOnSuccess { monthSchedule: MonthScheduleModel ->
                    this.monthScheduleModel = monthSchedule
                    this.cachedDates = monthSchedule.items.map { DateCount(it.date, it.scheduleCount) }
                }
                .schedulersIoToUi()
                .doOnSuccess { updateViewState() }
                .doOnError {
                    viewState.error.value = it
                }
                .doOnLiveStateChanged { loading ->
                    viewState.loading.value = loading
                }
                .subscribeWithDisposable()
    }


    private fun onSettingsChanged(settings: ScheduleSettingsModel) {
        // A new staff filter must reload the counts even when the month stays the same.
        if (settings.filter != scheduleSettings.filter) monthScheduleModel = MonthScheduleModel.EMPTY
        scheduleSettings = settings
        // The selected date is published before the month switch, so the fragment marks it even
        // when the month stays the same.
        viewState.selectedDate.value = this.scheduleSettings.selectedDay

        val date1 = this.scheduleSettings.selectedDay
        // The !! throws when selectedDay is null or cannot be converted.
        val date = date1?.toLocalDateTime()!!
        changeMonth(date.year, date.monthValue)
    }

    fun changeMonth(year: Int, month: Int) {
        // The same year and month do nothing. For example, with month 5 current, a call for month
        // 5 is ignored, while month 6 builds a new model, publishes it and loads.
        if (monthScheduleModel.year != year ||
                monthScheduleModel.month != month) {
            monthScheduleModel = MonthScheduleModel(year, month)
            // Publishing before the load shows the new month at once. dateCounts still holds the
            // old cachedDates until loadData succeeds.
            updateViewState()
            loadData(year, month)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both subscriptions are disposed when the view model is cleared.
        scheduleDisposable?.dispose()
        scheduleDisposable = null
        settingsDisposable?.dispose()
        settingsDisposable = null
    }

    fun selectDate(date: Date?) {
        date ?: return
        // Only failures touch viewState here. The call's result is not applied to it.
        scheduleInteractor.selectDay(date)
            .schedulersIoToUi()
            .doOnError {
                viewState.error.value = it
            }
            .subscribeDisposable()
    }

    fun updateViewState() {
        viewState.monthDate.value =
                if (monthScheduleModel.isEmpty()) {
                    null
                } else {
                    DateTimeUtils.getMonthDateStart(monthScheduleModel.year, monthScheduleModel.month)
                }
        viewState.dateCounts.value = cachedDates
        LiveDataUtils.refreshSignal(viewState.error, viewState.loading)
    }
}
