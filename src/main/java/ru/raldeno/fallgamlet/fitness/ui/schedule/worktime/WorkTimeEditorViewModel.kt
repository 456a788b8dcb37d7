/*
 * Drives an editor for staff work time on one day in one unit. Loading fills dayWorkTimeModel and
 * accountModel through the interactors. Every change of date, unit or selection ends in
 * updateAllData, which rebuilds the time groups and republishes the view state.
 * StaffWorkTimeHelper reads the model and selectedItems through lambdas, so it sees their current
 * values. Applying intersects the selection with the unit's work intervals, sends one change
 * request per piece, then reloads the day.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.worktime

import androidx.lifecycle.ViewModel
import io.reactivex.Single
import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.DayWorkTimeModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeChangesArgs
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.ui.helpers.StaffWorkTimeHelper
import ru.raldeno.fallgamlet.fitness.ui.helpers.TimeIntervalUtils
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.edit
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.mergeResults
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable

class WorkTimeEditorViewModel(
    private val workTimeInteractor: WorkTimeInteractor,
    private val accountInteractor: AccountInteractor,
    private val router: RouterFacade
): ViewModel() {

    val viewState = WorkTimeEditorViewState()

    private var dayWorkTimeModel: DayWorkTimeModel = DayWorkTimeModel.EMPTY
    private var accountModel: AccountModel = AccountModel.EMPTY
    private var selectedItems: List<Date> = listOf()

    /**
     * The lambdas are evaluated on each helper call, so reassigning dayWorkTimeModel or
     * selectedItems needs no new helper; timeDuration scales scheduleShiftMinutes by
     * DateTimeUtils.MINUTE, e.g. 30 gives 30 * MINUTE.
     */
    private val staffWorkTimeHelper = StaffWorkTimeHelper(
        unitWorkIntervals = { dayWorkTimeModel.unitWorkTime },
        staffWorkTimeIntervals = { dayWorkTimeModel.staffWorkTime },
        timeDuration = { dayWorkTimeModel.unit.scheduleShiftMinutes * DateTimeUtils.MINUTE },
        day = { dayWorkTimeModel.day },
        selectedItems = { selectedItems }

    )

    /**
     * Apply is enabled only with a non-empty selection and an edit type other than "none".
     */
    private fun intervalIsValid(): Boolean {
        return !staffWorkTimeHelper.getSelectionInterval().isEmpty()
                && staffWorkTimeHelper.getWorkEditType() != "none"
    }

    /**
     * Uses only the first account emission. A unit already in the model wins; otherwise the
     * account's selected or default unit is used, and an empty one fails the Single with error
     * -10104. A day missing from the result becomes an empty DayWorkTimeModel for that date and
     * unit.
     */
    private fun loadModels(date: Date): Single<Pair<AccountModel, DayWorkTimeModel>> {
        return accountInteractor.observeModel()
            .firstOrError()
            .flatMap { account ->
                val unitDto =
                    if (!dayWorkTimeModel.unit.isEmpty()) dayWorkTimeModel.unit
                    else account.selectedUnitOrDefault
                        .let { if (it.isEmpty()) throw ErrorUtils.getException(-10104) else it }
                workTimeInteractor
                    .getWorkTime(WorkTimeArgs(date, listOf(unitDto)))
                    .map { workTimes ->
                        Pair(
                            account,
                            workTimes.firstOrNull() ?: DayWorkTimeModel(date, unitDto)
                        )
                    }
            }
    }

    /**
     * Without an argument the current day is reloaded. doFinally calls updateAllData on success
     * and on error, so after a failed load the view shows the previous models.
     */
    private fun reloadData(date: Date? = null) {
        val day = date ?: dayWorkTimeModel.day
        viewState.date.value = day

        loadModels(day)
            .schedulersIoToUi()
            .doOnSuccess {
                accountModel = it.first
                dayWorkTimeModel = it.second
            }
            .doOnError { viewState.error.value = it }
            .doOnLiveStateChanged({ viewState.loading.value = it })
            .doFinally { updateAllData() }
            .subscribeDisposable()
    }

    /**
     * Returns false without any request when there is nothing to save or the action is neither
     * "add" nor "remove".
     */
    private fun saveChanges(action: String, intervals: List<TimeIntervalDto>): Single<Boolean> {
        if (
            intervals.isEmpty() ||
            !(action == "add" || action == "remove")
        ) return Single.just(false)

        val isAdded = action == "add"
        val singles = ArrayList<Single<Boolean>>(intervals.size)
        for (interval in intervals) {
            // Interval bounds are offsets added to the day's date without time, giving absolute
            // start and end dates.
            val dayWithoutTime = DateTimeUtils.getDateWithoutTime(dayWorkTimeModel.day)
            val start = DateTimeUtils.addMilliseconds(dayWithoutTime, interval.start)
            val end = DateTimeUtils.addMilliseconds(dayWithoutTime, interval.end)

            singles += workTimeInteractor.changeStaffWorkTime(
                WorkTimeChangesArgs(
                    start,
                    end,
                    isAdded,
                    listOf(dayWorkTimeModel.unit)
                )
            )
        }
        // first holds the results of the successful requests
        return singles.mergeResults()
            .map { value ->
                // A failed request fails the save, so its error reaches the view
                value.second.firstOrNull()?.let { throw it }
                // True only when every successful request returned true.
                value.first.all { it }
            }
    }

    private fun updateAllData() {
        // Grouping runs on the io scheduler, results are posted on the UI thread.
        Single.fromCallable {
            staffWorkTimeHelper.getGroups()
        }
            .schedulersIoToUi()
            .doOnSuccess { groups -> viewState.timeGroups.value = groups }
            .doFinally {
                // Set in doFinally so these fields update even when building the groups fails.
                viewState.applyEnabled.value = intervalIsValid()
                viewState.unitTitle.value = dayWorkTimeModel.unit.clubTitle
                viewState.units.value = accountModel.units
            }
            .subscribeDisposable()
    }

    fun apply() {
        // Action and interval are captured before the async work, so later taps don't change this
        // save.
        val action = staffWorkTimeHelper.getWorkEditType()
        val interval = staffWorkTimeHelper.getSelectionInterval()
        Single.fromCallable {
            TimeIntervalUtils.getIntersect(interval, dayWorkTimeModel.unitWorkTime)
        }
            .flatMap { saveChanges(action, it) }
            .schedulersIoToUi()
            .doOnError { viewState.error.value = it }
            .doOnLiveStateChanged({ viewState.loading.value = it })
            .doFinally {
                // Selection is cleared and the day reloaded whether or not saving succeeded.
                selectedItems = emptyList()
                reloadData()
            }
            .subscribeDisposable()
    }

    fun close() {
        // With the model reset, a later load has an empty unit and falls back to the account's
        // unit.
        dayWorkTimeModel = DayWorkTimeModel.EMPTY
        router.back()
    }

    fun onTimeActivated(date: Date?) {
        if (date == null) return

        // Selection holds at most two dates: [] -> [a] -> [a, b], and the next tap clears it to
        // [].
        selectedItems = if (selectedItems.size > 1) emptyList()
        else selectedItems.edit { it.add(date) }

        updateAllData()
    }

    fun setUnit(unitId: String) {
        // An unknown id gives UnitDto.EMPTY, which makes loadModels fall back to the account's
        // unit; work lists are cleared so the old unit's intervals aren't grouped meanwhile.
        dayWorkTimeModel = dayWorkTimeModel.copy(
            unit = accountModel.units.firstOrNull { it.clubId == unitId } ?: UnitDto.EMPTY,
            unitWorkTime = emptyList(),
            staffWorkTime = emptyList()
        )
        reloadData()
    }

    fun setDate(date: Date?) {
        reloadData(date)
    }

}
