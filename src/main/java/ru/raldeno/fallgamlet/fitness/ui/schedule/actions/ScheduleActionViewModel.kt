/*
 * Decides which schedule actions the dialog offers and routes the chosen one. Visibility is
 * computed from two inputs: the arguments given by setArgs and the account model streamed from the
 * interactor. Whichever of the two arrives last triggers a fresh calculation using the latest of
 * both. Each open action first leaves the dialog through router.back and then navigates to its
 * target screen.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.actions

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ScheduleActionArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.WorkTimeEditArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable

class ScheduleActionViewModel (
    private val accountInteractor: AccountInteractor,
    private val router: RouterFacade,
) : ViewModel() {

    val viewState = ScheduleActionViewState()

    /**
     * Both start as EMPTY so updateData can run before either real value is known.
     */
    private var args: ScheduleActionArgs = ScheduleActionArgs.EMPTY
    private var accountModel: AccountModel = AccountModel.EMPTY

    private var accountDisposable: Disposable? = null

    init {
        // The subscription lives until onCleared. Each emitted account is stored first and only
        // then used by updateData, so the order of the two doOnNext steps matters.
        accountDisposable = accountInteractor
            .observeModel()
            .schedulersIoToUi()
            .doOnNext { accountModel = it }
            .doOnNext { updateData() }
            .subscribeWithDisposable()

    }

    fun setArgs(args: ScheduleActionArgs) {
        this.args = args
        updateData()
    }

    /**
     * Work time depends only on the arguments. Personal also needs at least one unit in the
     * account, and group needs the groupappointments feature. For example, an account with no
     * units hides the personal action even when the arguments allow it.
     */
    private fun updateData() {
        viewState.apply {
            workTimeEnabled.value = args.checkAction("work_time_edit")
            personalAppointmentEnabled.setValue(accountModel.units.isNotEmpty() &&
                    args.checkAction("appointment_personal"))
            groupAppointmentEnabled.setValue(accountModel.hasFeature("groupappointments") &&
                    args.checkAction("appointment_group"))
        }
    }

    override fun onCleared() {
        super.onCleared()
        accountDisposable?.dispose()
        accountDisposable = null
    }

    fun cancel() {
        router.back()
    }

    fun openEditWorkTime() {
        router.back()
        router.navigateToScheduleWorkTimeEdit(
            WorkTimeEditArgs(
                date = args.date,
            )
        )
    }

    // Entry type id 1 is a group appointment
    fun openGroupAppointment() {
        openAppointment(AppointmentType.GROUP)
    }

    // Entry type id 2 is a personal appointment
    fun openPersonalAppointment() {
        openAppointment(AppointmentType.PERSONAL)
    }

    private fun openAppointment(appointmentType: Int) {
        // Start uses the tapped date; the entry type picks group (1) or personal (2).
        val dto = ScheduleItemDto(
            start = args.date,
            type = appointmentType
        )

        // Closes the dialog first, then opens the editor with the new item.
        router.back()

        router.navigateToAppointmentEdit(dto)
    }
}
