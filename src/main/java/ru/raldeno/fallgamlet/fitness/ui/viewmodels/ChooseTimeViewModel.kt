/*
 * Loads one day's work time for a chosen unit and turns it into selectable time groups for a
 * time-picking screen. The picked time is sent back through the router. setUnit must be called
 * before setDate, because loadModel looks up the unit by the stored id. setDate starts loadData,
 * which stores the loaded day model. updateData then reads that model through
 * StaffWorkTimeHelper's lambdas and publishes the groups and the day into viewState.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewmodels

import androidx.lifecycle.ViewModel
import io.reactivex.Maybe
import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.DayWorkTimeModel
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.ui.helpers.StaffWorkTimeHelper
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableTime
import ru.raldeno.fallgamlet.fitness.ui.models.ChoosableTimeGroup
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableDto
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableGroup
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.ui.viewstates.ChooseTimeViewState
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable

class ChooseTimeViewModel(
    private val workTimeInteractor: WorkTimeInteractor,
    private val accountInteractor: AccountInteractor,
    private val router: RouterFacade
) : ViewModel() {

    val viewState = ChooseTimeViewState()

    private var unitId = ""
    private var dayWorkTimeModel: DayWorkTimeModel = DayWorkTimeModel.EMPTY

    /**
     * The lambdas read dayWorkTimeModel at each call, so the helper always sees the model stored
     * by the latest load. The shift is minutes times DateTimeUtils.MINUTE, so 30 becomes 30 *
     * MINUTE.
     */
    private val staffWorkTimeHelper = StaffWorkTimeHelper(
        { dayWorkTimeModel.unitWorkTime },
        { dayWorkTimeModel.staffWorkTime },
        { dayWorkTimeModel.unit.scheduleShiftMinutes * DateTimeUtils.MINUTE },
        { dayWorkTimeModel.day },
        // no extra dates to take into account
        { listOf() })


    fun setUnit(unitId: String) {
        this.unitId = unitId
    }

    fun timeSelected(date: Date) {
        router.back()
        // The receiver must read the result under the same "TIME" key.
        router.resultHolder.sendResult("TIME", date)
    }

    fun cancel() {
        router.back()
    }

    /**
     * A null date falls back to the current moment.
     */
    fun setDate(date: Date?) {
        loadData(date ?: Date())
    }


    private fun getChoosableTimeGroup(group: WorkTimeSelectableGroup): ChoosableTimeGroup {
        return ChoosableTimeGroup(
            group.type,
            getChoosableTimeList(group.items)
        )
    }

    private fun getChoosableTimeList(list: List<WorkTimeSelectableDto>): List<ChoosableTime> {
        return list.map { item ->
            ChoosableTime(
                item.time,
                item.status != "disabled"
            )
        }
    }

    private fun loadData(date: Date) {
        // Set at once for the screen, then replaced in updateData by the day of the model actually
        // loaded.
        viewState.selectedDate.value = date

        // doFinally also runs after an error or an empty result, so the list is rebuilt from
        // whatever model is stored, which may be the earlier one or EMPTY.
        loadModel(date)
            .doOnSuccess { dayWorkTimeModel = it }
            .schedulersIoToUi()
            .doOnLiveStateChanged { viewState.loading.value = it }
            .doOnError { viewState.error.value = it }
            // rebuild the time list once loading has finished
            .doFinally { updateData() }
            .subscribeDisposable()
    }

    private fun loadModel(date: Date): Maybe<DayWorkTimeModel> {
        // Only the first emitted account model is used. A missing unit throws error -10104 inside
        // flatMap, which ends the Maybe with that error. The map then keeps the returned day equal
        // by day to the requested date, or EMPTY if there is none.
        return accountInteractor.observeModel()
            .firstElement()
            .flatMap { model ->
                val unit = model.getUnitOrNull(unitId)
                    ?: throw ErrorUtils.getException(-10104)
                val args = WorkTimeArgs(date, listOf(unit))
                workTimeInteractor.getWorkTime(args).toMaybe()
            }
            .map { items -> items.firstOrNull { DateTimeUtils.isEqualsByDay(it.day, date) } ?: DayWorkTimeModel.EMPTY }
    }

    private fun updateData() {
        // fromCallable defers getGroups until subscription, so it runs under the schedulers
        // applied below.
        Maybe.fromCallable { staffWorkTimeHelper.getGroups() }
            .map { it.map { group -> getChoosableTimeGroup(group) } }
            .schedulersIoToUi()
            .doOnSuccess {
                viewState.selectedDate.value = dayWorkTimeModel.day
                viewState.times.value = it
            }
            .subscribeDisposable()
    }
}
