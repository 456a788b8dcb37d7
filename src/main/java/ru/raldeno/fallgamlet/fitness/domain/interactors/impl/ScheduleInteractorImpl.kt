/*
 * Holds the schedule screen's state (view type, staff filter, selected day, search text) in two
 * BehaviorSubjects and builds day and month schedules from the repositories. The constructor seeds
 * both subjects and subscribes to stored user settings, so the view type and the filter's enabled
 * flag follow saved preferences. Schedule queries first resolve PreArgs (units from the selected
 * unit id, staff ids only while the filter is enabled). They then call the repositories, report
 * partial errors to the error notification repository and wrap the data in models. Setters change
 * the subjects, and the observe methods expose them to subscribers.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import io.reactivex.Observable
import io.reactivex.Single
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.DayScheduleModel
import ru.raldeno.fallgamlet.fitness.domain.model.MonthScheduleModel
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleSettingsModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.DayWorkTimeDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ResultDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.AccountRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.UserSettingsRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.DayScheduleArgs
import ru.raldeno.fallgamlet.fitness.domain.repository.data.MonthScheduleArgs
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeOnIo
import ru.raldeno.fallgamlet.fitness.utils.reactive.update

class ScheduleInteractorImpl(
        private val errorNotificationRepository: ErrorNotificationRepository,
        private val scheduleRepository: ScheduleRepository,
        private val userSettingsRepository: UserSettingsRepository,
        private val workTimeRepository: WorkTimeRepository,
        private val accountRepository: AccountRepository)
    : ScheduleInteractor
{
    // Current settings; getPreArgs and selectDay read its value synchronously, not through a
    // subscription.
    private val settingsSubject: BehaviorSubject<ScheduleSettingsModel> = BehaviorSubject.create()
    private val searchSubject: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // Seeded before the subscriptions below, so new observers get a value at once and reads of
        // value see defaults rather than null.
        settingsSubject.onNext(ScheduleSettingsModel())
        searchSubject.onNext("")

        // Skips a stored view type equal to the current one, so settings change only when the type
        // really differs.
        userSettingsRepository.observeScheduleViewType()
                .filter { it != settingsSubject.value?.viewType }
                .doOnNext { value -> settingsSubject.update { it.copy(viewType = value) } }
                .subscribeOnIo()
                .subscribeDisposable()

        // Each selected unit id is turned into a filter-enabled flag; flatMap merges these
        // lookups, so with rapid unit changes they may finish in any order.
        userSettingsRepository.observeSelectedUnit()
                .flatMap { unitId ->
                    isFilterEnabled(unitId)
                            .toObservable()
                }
                .doOnNext { value ->
                    settingsSubject.update {
                        // Only the enabled flag changes; staff ids set through setFilter are kept.
                        it.copy(filter = it.filter.copy(enabled = value))
                    }
                }
                .subscribeOnIo()
                .subscribeDisposable()
    }

    // The filter is read when this method is called, not when the returned Single is subscribed.
    private fun getPreArgs(): Single<PreArgs> {
        val filter = settingsSubject.value?.filter
        // A disabled or missing filter sends no staff ids, e.g. enabled false with ids ["a"] gives
        // an empty list.
        val staffs = if (filter?.enabled == true) filter.staffIds else emptyList()
        return getUnits()
                .map { units ->
                    PreArgs(units, staffs)
                }
    }

    // Spans from the earliest start to the latest end of the given intervals
    private fun getUnionTimeInterval(list: List<TimeIntervalDto>): TimeIntervalDto {
        // The list must not be empty, because minOf and maxOf throw NoSuchElementException on an
        // empty list, which fails the day schedule Single.
        val start = list.minOf(TimeIntervalDto::start)
        val end = list.maxOf(TimeIntervalDto::end)
        return TimeIntervalDto(start, end)
    }

    private fun getUnits(): Single<List<UnitDto>> {
        // firstOrError takes only the currently stored selection and errors if that stream
        // completes without a value.
        return userSettingsRepository.observeSelectedUnit()
                .firstOrError()
                .flatMap { unitId ->
                    when (unitId) {
                        // The all-units marker loads every account unit; any other id loads that
                        // one unit as a single-element list.
                        SELECTED_ALL_UNITS -> accountRepository.getUnits()
                        else -> accountRepository.getUnit(unitId)
                                .map { listOf(it) }
                    }
                }
    }

    private fun isFilterEnabled(unitId: String): Single<Boolean> {
        return when {
            // A blank id (no selection) and the all-units marker both disable the filter; only a
            // single unit with sub-staffs enables it.
            unitId.isBlank() -> Single.just(false)
            unitId == SELECTED_ALL_UNITS -> Single.just(false)
            else -> accountRepository.getUnit(unitId)
                    .map { unit ->
                        unit.hasSubStaffs
                    }
        }
    }

    private fun putErrorNotifications(list: List<Throwable>) {
        list
                .forEach {
                    errorNotificationRepository.put(it)
                }
    }

    override fun getDaySchedule(day: Date): Single<DayScheduleModel>{
        return getPreArgs()
                .flatMap { args ->
                    val hasManyUnits = args.units.size > 1
                    // Example: one unit with staffs ["s1"] gives hasManyUnits false and
                    // hasManyStaffs true.
                    val hasManyStaffs = hasManyUnits || args.staffs.isNotEmpty()

                    val workTimeArgs = WorkTimeArgs(day, args.units)
                    val dayScheduleArgs = DayScheduleArgs(day, args.units, args.staffs)

                    val workTimeSingle = workTimeRepository.getUnitWorkTime(workTimeArgs)
                    val scheduleSingle = scheduleRepository.getScheduleOnDay(dayScheduleArgs)
                    val staffWorkTimeSingle = workTimeRepository.getStaffWorkTime(workTimeArgs)

                    // zip waits for all three requests. Schedule and staff work time come as
                    // ResultDto, so their errors are reported while their data is still used. A
                    // failure in the unit work time request fails the whole result.
                    Single.zip<List<DayWorkTimeDto>, ResultDto<List<ScheduleItemDto>>, ResultDto<List<DayWorkTimeDto>>, DayScheduleModel>(
                            workTimeSingle,
                            scheduleSingle,
                            staffWorkTimeSingle,
                            { workTimeList, scheduleList, staffWorkTimes ->
                                putErrorNotifications(scheduleList.errors + staffWorkTimes.errors)
                                // Items are ordered by start time for display.
                                val data = scheduleList.data
                                        .sortedBy(ScheduleItemDto::start)

                                // Covers all units' hours, e.g. 08:00–20:00 and 10:00–22:00 give
                                // 08:00–22:00.
                                val union = workTimeList
                                        .flatMap(DayWorkTimeDto::intervals)
                                        .let(this::getUnionTimeInterval)

                                // The trainer's work time is drawn as bands on the day's hour line.
                                val workTimes = staffWorkTimes.data.flatMap(DayWorkTimeDto::intervals)
                                DayScheduleModel(day, data, hasManyUnits, hasManyStaffs, workTimes, union)
                            })
                }
    }

    override fun getMonthSchedule(year: Int, month: Int): Single<MonthScheduleModel> {
        return getPreArgs()
                .map {
                    // Units and staffs are resolved the same way as for the day view.
                    MonthScheduleArgs(year, month, it.units, it.staffs)
                }
                .flatMap {
                    scheduleRepository.getMonthSchedule(it)
                }
                .map { result ->
                    putErrorNotifications(result.errors)
                    MonthScheduleModel(year, month, result.data)
                }
    }

    override fun getScheduleItem(id: String, unitId: String): Single<ScheduleItemDto> {
        // The unit is loaded first because getSchedule needs the unit object, not just its id.
        return accountRepository.getUnit(unitId)
                .flatMap { unit ->
                    scheduleRepository.getSchedule(id, unit)
                }
    }

    override fun selectDay(day: Date): Single<Boolean> {
        // fromCallable runs the check only on subscription, so nothing changes unless the caller
        // subscribes.
        return Single.fromCallable {
            val currentDay = settingsSubject.value?.selectedDay
            // Compared by day, so picking another time on the same day emits nothing; the result
            // is true either way.
            if (!DateTimeUtils.isEqualsByDay(day, currentDay)) {
                settingsSubject.update {
                    it.copy(selectedDay = day)
                }
            }
            true
        }
    }

    // Ids are stored even while the filter is disabled, and getPreArgs ignores them until it is
    // enabled.
    override fun setFilter(staffIds: List<String>) {
        settingsSubject.update { it.copy(
                filter = it.filter.copy(
                        staffIds = staffIds
                ))
        }
    }

    override fun setSearch(text: String) {
        // Repeated equal text is not emitted, so observers see only changes.
        if (searchSubject.value != text) {
            searchSubject.onNext(text)
        }
    }

    override fun setViewType(type: String): Single<Boolean> {
        return userSettingsRepository.setScheduleViewType(type)
    }

    override fun observeSearch(): Observable<String> {
        // Subscribers get the subject itself, so they receive the latest search text first.
        return Observable.defer { searchSubject }
    }

    override fun observeSettings(): Observable<ScheduleSettingsModel> {
        return Observable.defer { settingsSubject }
    }

    // Units and staff ids shared by the day and month requests.
    data class PreArgs(
            val units: List<UnitDto>,
            val staffs: List<String>
    )

    // The all-units marker is compared against the stored selected unit id.
    companion object {
        // Unit id meaning that all units are selected
        private const val SELECTED_ALL_UNITS = "000-all_selected"
    }
}
