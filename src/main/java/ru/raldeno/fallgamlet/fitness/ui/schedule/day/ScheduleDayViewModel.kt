/*
 * Keeps one day's schedule for display. It loads the day through the interactor whenever the
 * settings stream brings a new filter or selected day, and it filters that day by the current
 * search text each time the day is read. Both streams are subscribed during construction: the
 * settings observer calls reloadData, while the search observer only stores the text and raises
 * scheduleUpdated. A loaded model is cached unfiltered, together with unit and staff flags,
 * trainer work intervals and hour bounds. Loading, errors, date and update signals go out through
 * viewState, navigation goes through the router, and onCleared disposes every subscription.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.day

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.DayScheduleModel
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleSettingsModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleFilterDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.ui.models.TimeInterval
import ru.raldeno.fallgamlet.fitness.ui.models.args.ScheduleActionArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.isZero
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable
import java.util.Date

class ScheduleDayViewModel(
        private val scheduleInteractor: ScheduleInteractor,
        private val router: RouterFacade
): ViewModel() {

    companion object {
        const val DEFAULT_HOUR_START = 0
        const val DEFAULT_HOUR_END = 24
    }

    private var loadingDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    private var settingsDisposable: Disposable? = null

    private var isUnitShowNeeded = false
    private var isStaffShowNeeded = false
    private var workTimeHourStart = DEFAULT_HOUR_START
    private var workTimeHourEnd = DEFAULT_HOUR_END
    private var searchFilter = ""
    private var scheduleSettings = ScheduleSettingsModel.EMPTY
    private var scheduleFilter = ScheduleFilterDto()
    /**
     * Holds at most the last loaded day, unfiltered; search filtering and sorting are applied on
     * read.
     */
    private var cacheSchedule: List<DayScheduleModel> = emptyList()
    private var cacheTrainerWorkTimes: List<TimeInterval> = emptyList()

    val viewState = ScheduleDayViewState()

    /**
     * Runs after every field above, viewState included, so observer callbacks never find them
     * unset.
     */
    init {
        initSearchObserve()
        initSettingsObserve()
    }

    val selectedDaySchedule: DayScheduleModel
        get() = getDaySchedule(scheduleSettings.selectedDay)

    val isShowUnit: Boolean get() = isUnitShowNeeded

    val isShowTrainer: Boolean get() = isStaffShowNeeded

    val trainerWorkTimes: List<TimeInterval> get() = cacheTrainerWorkTimes


    /**
     * Matches, ignoring case, on the service title or on any visitor's customer title; a blank
     * filter matches everything.
     */
    private fun checkFilter(item: ScheduleItemDto, filter: String): Boolean {
        if (filter.isBlank()) {
            return true
        }
        if (item.service.title.contains(filter, true)) {
            return true
        }
        for (visitorItem in item.visitors) {
            if (visitorItem.customer.title.contains(filter, true)) {
                return true
            }
        }
        return false
    }

    private fun filterAppointmentsBySearchFilter(source: List<ScheduleItemDto>): List<ScheduleItemDto> {
        val filter = searchFilter
        return if (filter.isNotBlank()) {
            source.filter {
                checkFilter(it, filter)
            }
        } else source
    }

    /**
     * Returns a new model for the same date: items are kept by search, dropped when their start
     * isZero, and sorted ascending by start.
     */
    private fun filterSchedule(source: DayScheduleModel): DayScheduleModel {
        val result = filterAppointmentsBySearchFilter(source.items)
                .filter { !it.start.isZero() }
                .sortedBy { it.start }

        return DayScheduleModel(source.date, result)
    }

    private fun onScheduleModelLoaded(model: DayScheduleModel) {
        // Replaces the cache rather than appending to it, so getDaySchedule finds only this day.
        cacheSchedule = listOf(model)
        isUnitShowNeeded = model.hasManyUnits
        isStaffShowNeeded = model.hasManyStaffs
        cacheTrainerWorkTimes = model.workTimes.map { TimeInterval(Date(it.start), Date(it.end)) }
        // day interval bounds are in milliseconds
        workTimeHourStart = (model.dayInterval.start / 3600000L).toInt()
        workTimeHourEnd = (model.dayInterval.end / 3600000L).toInt()
        // Division truncates: a start of 28,800,000 ms gives hour 8 and an end of 72,000,000 gives
        // 20; an end below one hour truncates to 0 and becomes 24.
        if (workTimeHourEnd == 0) {
            workTimeHourEnd = DEFAULT_HOUR_END
        }
    }

    private fun initSearchObserve() {
        // Equal text is dropped. A change doesn't reload; it only raises scheduleUpdated, so the
        // view re-reads the cached day with the new filter.
        searchDisposable = scheduleInteractor.observeSearch()
                .filter { it != searchFilter }
                .let { schedulersIoToUi(it) }
                .doOnNext {
                    searchFilter = it
                    viewState.scheduleUpdated.value = true
                }
                .subscribeWithDisposable()
    }

    private fun initSettingsObserve() {
        settingsDisposable = scheduleInteractor.observeSettings()
                .let { schedulersIoToUi(it) }
                .doOnNext {
                    // Compares against the previous settings, so this must run before
                    // scheduleSettings is replaced.
                    val same = (scheduleFilter == it.filter)
                            && isSelectedDate(it.selectedDay)

                    scheduleSettings = it
                    scheduleFilter = it.filter
                    if (!same) {
                        // reloadData reads scheduleSettings.selectedDay, so it must follow the
                        // assignment above.
                        reloadData()
                        viewState.date.value = it.selectedDay
                    }
                }
                .subscribeWithDisposable()
    }

    fun isSelectedDate(date: Date?): Boolean {
        return DateTimeUtils.isEqualsByDay(scheduleSettings.selectedDay, date)
    }

    /**
     * Any date other than the cached day yields an empty model for that date.
     */
    fun getDaySchedule(date: Date): DayScheduleModel {
        return cacheSchedule
                .firstOrNull { DateTimeUtils.isEqualsByDay(it.date, date) }
                ?.let { filterSchedule(it) }
                ?: DayScheduleModel(date)
    }

    fun setDate(date: Date?) {
        // Null is ignored; the selection goes to the interactor without touching this view model's
        // state.
        date?.let {
            scheduleInteractor.selectDay(it)
                    .let { schedulersIoToUi(it) }
                    .subscribeDisposable()
        }
    }

    fun onScheduleItemActivated(item: ScheduleItemDto?) {
        router.navigateToAppointmentEdit(item)
    }

    fun onTimeActivated(date: Date?) {
        // Null is ignored; otherwise navigation is given the date with the
        // FILTER_APPOINTMENT_ACTIONS_ONLY flag.
        date ?: return
        ScheduleActionArgs(date, ScheduleActionArgs.FILTER_APPOINTMENT_ACTIONS_ONLY)
                .let {
                    router.navigateToScheduleAction(it)
                }

    }

    override fun onCleared() {
        super.onCleared()

        searchDisposable?.dispose()
        searchDisposable = null

        settingsDisposable?.dispose()
        settingsDisposable = null

        loadingDisposable?.dispose()
        loadingDisposable = null
    }

    fun reloadData() {
        // Cancels any earlier load so that a slower previous response can't overwrite the cache
        // with another day.
        loadingDisposable?.dispose()

        loadingDisposable = scheduleInteractor.getDaySchedule(scheduleSettings.selectedDay)
                .let { schedulersIoToUi(it) }
                .doOnSuccess(::onScheduleModelLoaded)
                .doOnError {
                    viewState.error.value = it
                }
                .doOnLiveStateChanged {
                    viewState.loading.value = it
                }
                .doFinally {
                    // Raised on success and on error alike, so the view redraws even when loading
                    // failed.
                    viewState.scheduleUpdated.value = true
                }
                .subscribeWithDisposable()
    }

    /**
     * The date is not used; both getters return the bounds from the last loaded model, or 0 and 24
     * before any load.
     */
    fun getStartHour(date: Date?): Int {
        return workTimeHourStart
    }

    fun getEndHour(date: Date?): Int {
        return workTimeHourEnd
    }

}
