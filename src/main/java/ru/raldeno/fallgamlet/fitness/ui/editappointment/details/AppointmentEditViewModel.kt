/*
 * Edits one appointment by keeping it in the edit interactor and mirroring the interactor's state
 * into viewState. setData prepares the item, filling in a unit from the account when it has none,
 * and hands it to initData. Each debounced data change then runs onAppointmentChanged, which
 * rebuilds every field and its enabled flag from the actionChecker. The Choose* methods open
 * picker screens with result keys, and listeners registered in init send each picked value to an
 * interactor setter through handleChangedResult. Saving validates first, then saves, switches the
 * selected unit and day, and finishes the chain; cancel asks for confirmation when there are
 * changes.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import androidx.lifecycle.ViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomersArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.EditTextArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.SingleChoiceArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.ui.schedule.AppointmentEditPrepareHelper
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable

class AppointmentEditViewModel(
    private val accountInteractor: AccountInteractor,
    private val appointmentEditInteractor: AppointmentEditInteractor,
    private val scheduleInteractor: ScheduleInteractor,
    private val router: RouterFacade
): ViewModel() {

    /**
     * Result keys for the staff and customer pickers. They go into the navigation args and are
     * used to register and remove listeners, so a result reaches this ViewModel only if the keys
     * match.
     */
    private val staffSelectResultKey: String = "appointment-edit-select-staff"
    private val customerSelectResultKey: String = "appointment-edit-select-customer"

    /**
     * Holds a subscription only while a save runs. isSaving checks that it is not disposed, and
     * doFinally in handleSaveChanges disposes it.
     */
    private var saveDisposable: Disposable? = null

    private var accountDisposable: Disposable? = null
    private var dataChangesDisposable: Disposable? = null
    /**
     * Latest account snapshot, written by the account subscription in init. Until the first
     * emission it is EMPTY, so setUnit and onStaffChanged find no unit or staff.
     */
    private var accountModel: AccountModel = AccountModel.EMPTY

    /**
     * Key from the last setData call. Together with a non-empty origin it stops a repeated setData
     * for the same key from re-initialising the interactor and dropping edits.
     */
    private var cacheKey: String = ""
    val viewState = AppointmentEditViewState()

    init {
        // Registered at construction so picker results arrive for as long as this ViewModel lives;
        // onCleared removes them.
        initResultListeners()

        accountDisposable = accountInteractor.observeModel()
            .schedulersIoToUi()
            .doOnNext {
                accountModel = it
            }
            .subscribeWithDisposable()

        // Changes arriving within 30 ms of each other cause a single redraw from the last
        // emission.
        dataChangesDisposable = appointmentEditInteractor.observeData()
            .debounce(30, TimeUnit.MILLISECONDS)
            .schedulersIoToUi()
            .doOnNext {
                onAppointmentChanged()
            }
            .subscribeWithDisposable()
    }

    fun setData(key: String, data: ScheduleItemDto?) {
        // Returns early only for the same key with an origin already loaded. A new key, or the
        // same key while the origin is still empty (load pending or failed), loads again.
        if (key == cacheKey && !getOrigin().isEmpty()) {
            // already set this key
            return
        }
        this.cacheKey = key

        getPreparedAppointment(data)
            .schedulersIoToUi()
            .doOnSuccess { item: ScheduleItemDto ->
                appointmentEditInteractor.initData(item)
            }
            .subscribeDisposable()
    }

    /**
     * Null becomes EMPTY, and an empty item is replaced by the helper's item. An item that already
     * has a unit is returned at once; otherwise the first account model is read to choose a unit.
     */
    private fun getPreparedAppointment(source: ScheduleItemDto?): Single<ScheduleItemDto> {
        var scheduleItem = source ?: ScheduleItemDto.EMPTY
        if (scheduleItem.isEmpty()) {
            scheduleItem = AppointmentEditPrepareHelper.from(scheduleItem).getItem()
        }

        if (!scheduleItem.unit.isEmpty()) {
            return Single.just(scheduleItem)
        }

        val preparedAppointment = scheduleItem
        return accountInteractor.observeModel()
            .firstOrError()
            .map { model ->
                val unit = getUnitForPreparedAppointment(preparedAppointment, model)
                // Staff becomes the chosen unit's main staff. When no unit qualifies, the unit is
                // UnitDto.EMPTY and the staff is its mainStaff.
                preparedAppointment.copy(unit = unit, staff = unit.mainStaff)
            }
    }

    private fun getUnitForPreparedAppointment(item: ScheduleItemDto, model: AccountModel): UnitDto {
        val selectedUnitId = model.selectedUnitId

        // Sorting by a Boolean puts false first, so the account's selected unit leads and the rest
        // keep their order because the sort is stable. Example: units A, B, C with B selected give
        // keys true, false, true and order B, A, C; if B fails isUnitEnabled, A is used.
        return model.units.sortedBy {
                it.clubId != selectedUnitId
            }
            .firstOrNull {
                isUnitEnabled(it, item)
            }
            ?: UnitDto.EMPTY
    }

    private fun onAppointmentChanged() {
        val edited = getEdited()
        val origin = getOrigin()

        // Every field is rebuilt on each change. Its enabled flag comes from the action name
        // checked here, so the permission names must match the ones the checker knows.
        val actionChecker = appointmentEditInteractor.actionChecker
        val statusCanceledEnabled = actionChecker.isActionEnabled("status_cancelled")
        val statusPlanedEnabled = actionChecker.isActionEnabled("status_planned")
        val statusDoneEnabled = actionChecker.isActionEnabled("status_done")

        viewState.statusCanceledEnabled.value = statusCanceledEnabled
        viewState.statusPlanedEnabled.value = statusPlanedEnabled
        viewState.statusDoneEnabled.value = statusDoneEnabled
        // Status is editable if any one of the three status actions is allowed. The field carries
        // both the origin and the edited status.
        viewState.status.value = Field(
            "status",
            statusCanceledEnabled || statusPlanedEnabled || statusDoneEnabled,
            origin.status,
            edited.status
        )

        // The string fields below, except comment, pass "" as their origin, so only the edited
        // value is meaningful.
        viewState.cancellationReason.value = Field.createStr(
            "cancellationReason",
            actionChecker.isActionEnabled("cancellation_reason"),
            "",
            edited.cancellationReason.title
        )

        viewState.unit.value = Field.createStr(
            "unit",
            actionChecker.isActionEnabled("unit"),
            "",
            edited.unit.clubTitle
        )

        viewState.staff.value = Field.createStr(
            "staff",
            actionChecker.isActionEnabled("staff"),
            "",
            edited.staff.title
        )

        viewState.room.value = Field.createStr(
            "room",
            actionChecker.isActionEnabled("room"),
            "",
            edited.room.title
        )

        viewState.service.value = Field.createStr(
            "service",
            actionChecker.isActionEnabled("service"),
            "",
            edited.service.title
        )

        viewState.start.value = Field(
            "start",
            actionChecker.isActionEnabled("start_time"),
            origin.start,
            edited.start
        )

        // The first value is the service's default duration, not the origin's. The edited duration
        // is turned into whole minutes: 90 minutes gives 90.
        viewState.duration.value = Field(
            "duration",
            actionChecker.isActionEnabled("custom_duration"),
            edited.service.duration,
            edited.duration.toMinutes().toInt()
        )

        // Capacity is always shown read-only, with 0 as its first value.
        viewState.maxCapacity.value = Field(
            "maxCapacity",
            false,
            0,
            edited.capacity
        )

        // A null arrived total on either side is shown as 0.
        viewState.arrivedCount.value = Field(
            "arrivedCount",
            actionChecker.isActionEnabled("total_arrived"),
            origin.totalArrived ?: 0,
            edited.totalArrived ?: 0
        )

        viewState.comment.value = Field.createStr(
            "comment",
            actionChecker.isActionEnabled("description"),
            origin.comment,
            edited.comment
        )

        viewState.visitors.value = edited.visitors
        viewState.visitorAddEnabled.value = actionChecker.isActionEnabled("visitor_add")
        viewState.removeVisitorEnabled.value = actionChecker.isActionEnabled("visitor_remove")
        // A new appointment (blank id) can always be saved; an existing one only when the
        // interactor reports changes.
        viewState.saveEnabled.value = edited.id.isBlank() || appointmentEditInteractor.hasChanges()
    }

    private fun initResultListeners() {
        // Each key sends one picker result type to its handler. Keys must equal those passed in
        // the navigation args, such as "UNIT" in onChooseUnitActivated and "COMMENT" in
        // onCommentActivated.
        router.resultHolder.run {
            setListener("UNIT", ::setUnit)
            setListener("CANCELLATION_REASON", ::onCancellationReasonChanged)
            setListener("SERVICE", ::onServiceChanged)
            setListener("ROOM", ::onRoomChanged)
            setListener("DATE", ::onDateChanged)
            setListener("TIME", ::onTimeChanged)
            setListener(customerSelectResultKey, ::onClientAdd)
            setListener(staffSelectResultKey, ::onStaffChanged)
            setListener("QUESTION_ABORT", ::onAbortResult)
            setListener("ARRIVED_COUNT", ::onTotalArrivedCountChanged)
            setListener("CUSTOM_DURATION", ::onDurationChanged)
            setListener("CUSTOMER_DETAILS", ::onCustomerDetailsResult)
            setListener("COMMENT", ::onCommentChanged)
        }
    }

    private fun onAbortResult(result: String?) {
        // Only a "POSITIVE" answer to the abort question leaves the flow. Any other value, or
        // null, keeps editing.
        if ("POSITIVE" == result) {
            router.finishChain()
        }
    }

    fun setUnit(unitId: String) {
        // Ignores a blank id, the unit already set, or a unit change the checker forbids. An id
        // not found in accountModel is ignored on the next line.
        if (unitId.isBlank()
            || unitId == getEdited().unit.clubId
            || !appointmentEditInteractor.actionChecker.isActionEnabled("unit")) {
            return
        }

        val unit = accountModel.getUnitOrNull(unitId) ?: return
        handleChangedResult(appointmentEditInteractor.setUnit(unit))
    }

    fun onSaveActivated() {
        val validations = appointmentEditInteractor.validate()
        // Only the first validation result is shown, and no save starts.
        if (!validations.isEmpty()) {
            viewState.error.value = validations.first()
            return
        }

        handleSaveChanges(appointmentEditInteractor.save())
    }

    fun onStatusActivated(status: Int) {
        handleChangedResult(appointmentEditInteractor.setStatus(status))
    }

    private fun onCancellationReasonChanged(result: CancellationReasonDto) {
        handleChangedResult(appointmentEditInteractor.setCancellationReason(result))
    }

    private fun onServiceChanged(result: ServiceDto) {
        handleChangedResult(appointmentEditInteractor.setService(result))
    }

    private fun onTimeChanged(timeMillis: Date?) {
        if (timeMillis == null) {
            return
        }

        handleChangedResult(appointmentEditInteractor.setStartTime(timeMillis))
    }

    private fun onDurationChanged(duration: Int?) {
        // A null duration is passed to the interactor as -1.
        handleChangedResult(appointmentEditInteractor.setDuration(duration ?: -1))
    }

    fun onArrivedActivated(visitor: VisitorDto?) {
        if (visitor == null) {
            return
        }

        // The toggle is applied to the edited list's entry with the same customer id, not to the
        // passed object, so other edits to that visitor are kept.
        if (!isArrivedChangeable(visitor)) {
            return
        }

        val customerId = visitor.customer.id
        val result = getEdited().visitors.firstOrNull { it.customer.id == customerId }

        if (result != null) {
            handleChangedResult(appointmentEditInteractor.setVisitor(result.copy(arrived = !result.arrived)))
        }
    }

    private fun onTotalArrivedCountChanged(count: Int) {
        handleChangedResult(appointmentEditInteractor.setTotalArrived(count))
    }

    private fun onStaffChanged(staffId: String?) {
        if (staffId == null) {
            return
        }

        // The lookup runs inside fromCallable, so a missing staff becomes an error of the Single,
        // which handleChangedResult shows. It searches only the staff of the edited unit, so an
        // EMPTY unit always yields that error.
        Single.fromCallable {
                val clubId = getEdited().unit.clubId
                accountModel.getUnitOrEmpty(clubId)
                    .allStaffs
                    .firstOrNull { it.id == staffId }
                    ?: throw RuntimeException("Staff with id $staffId not found")
            }
            .flatMap { data ->
                appointmentEditInteractor.setStaff(data)
            }
            .let { handleChangedResult(it) }
    }

    private fun onRoomChanged(result: RoomDto) {
        handleChangedResult(appointmentEditInteractor.setRoom(result))
    }

    fun onTotalArrivedActivated() {
        router.navigateToAppointmentTotalArrivedEdit(getEdited().totalArrived ?: 0)
    }

    fun onVisitorActivated(visitor: VisitorDto?) {
        if (visitor == null) {
            return
        }

        // Ticket editing is allowed per visitor. The details screen returns its result under
        // "CUSTOMER_DETAILS", handled by onCustomerDetailsResult.
        val allowEditTicket = appointmentEditInteractor.actionChecker.isVisitorActionEnabled("visitor_ticket", visitor)
        val args = visitor.toCustomerDetailsArgs(getEdited(), allowEditTicket, "CUSTOMER_DETAILS")
        router.navigateToClientDetails(args)
    }

    /**
     * Only the ticket and price are taken from the details result, and the rest of the edited
     * visitor is kept. The price's id becomes the visitor's nomenclatureId, which the save sends
     * (empty when a ticket was chosen). A result for a visitor no longer in the list is dropped.
     */
    private fun onCustomerDetailsResult(result: VisitorDto) {
        val visitor = getEdited().visitors.firstOrNull { it.customer.id == result.customer.id }
        visitor?.copy(ticket = result.ticket, nomenclaturePrice = result.nomenclaturePrice, nomenclatureId = result.nomenclaturePrice.id)
            ?.let {
                handleChangedResult(appointmentEditInteractor.setVisitor(it))
            }
    }

    private fun onDateChanged(result: Date) {
        // Builds the new start from the picked day with its time removed, plus the current start's
        // day time in milliseconds. It then goes through onTimeChanged, so a date pick and a time
        // pick use the same setter.
        val start = getEdited().start
        val timeMillis = DateTimeUtils.getDayTime(start)
        val date = DateTimeUtils.getDateWithoutTime(result)
        val timeDate = DateTimeUtils.addMilliseconds(date, timeMillis)
        this.onTimeChanged(timeDate)
    }

    fun isArrivedChangeable(visitor: VisitorDto?): Boolean {
        return if (visitor == null) {
            false
        } else {
            appointmentEditInteractor.actionChecker.isVisitorActionEnabled("visitor_arrivable", visitor)
        }
    }

    private fun onCommentChanged(result: String?) {
        // A null comment is stored as "".
        handleChangedResult(appointmentEditInteractor.setComment(result ?: ""))
    }

    fun onDeleteActivated(visitor: VisitorDto?) {
        if (visitor == null) {
            return
        }

        // When removal is not allowed, a message is shown and the list stays unchanged.
        if (isDeletable(visitor)) {
            appointmentEditInteractor.removeVisitor(visitor.customer.id)
                .let { handleChangedResult(it) }
        } else {
            viewState.message.value = R.string.msg_forbidden_to_remove_client
        }
    }

    fun isDeletable(visitor: VisitorDto?): Boolean {
        if (visitor == null) {
            return false
        }

        return appointmentEditInteractor.actionChecker.isVisitorActionEnabled("visitor_remove", visitor)
    }

    fun onAddClientActivated() {
        // The flag is re-read and pushed to viewState before navigating, so the button state is
        // refreshed even when the action is now refused. The picker gets the edited unit's clubId,
        // the staff id and the customer result key.
        val enabled = appointmentEditInteractor.actionChecker.isActionEnabled("visitor_add")
        viewState.visitorAddEnabled.value = enabled
        if (enabled) {
            router.navigateToCustomers(
                CustomersArgs(getEdited().unit.clubId, getEdited().staff.id, false, customerSelectResultKey)
            )
        }
    }

    fun onCustomerCodeActivated(term: String) {
        if (term.isBlank()) {
            return
        }

        val enabled = appointmentEditInteractor.actionChecker.isActionEnabled("visitor_add")
        viewState.visitorAddEnabled.value = enabled
        if (!enabled) {
            return
        }

        // Loading is posted while the lookup by label runs. Failures reach viewState.error through
        // handleChangedResult.
        appointmentEditInteractor.addVisitorByLabel(term)
            .schedulersIoToUi()
            .doOnLiveStateChanged {
                viewState.loading.postValue(it)
            }
            .let {
                handleChangedResult(it)
            }
    }

    private fun onClientAdd(result: CustomerDto) {
        handleChangedResult(appointmentEditInteractor.addVisitor(result))
    }

    fun onChooseUnitActivated() {
        val currentItem = getEdited()
        val modelUnits = accountModel.units
        // Each account unit becomes one choice. Using the same rule as preparation, a unit is
        // disabled when it is off or, for a group appointment, lacks "groupappointments". The
        // account's selected unit, not the appointment's unit, is marked.
        val units = modelUnits.map {
                SingleChoiceArgs.Item(
                    it.clubId,
                    it.clubTitle,
                    "",
                    isUnitEnabled(it, currentItem),
                    it.clubId == accountModel.selectedUnitId
                )
            }

        SingleChoiceArgs(
            "",
            units,
            "UNIT",
            "choose_unit"
        ).let {
            router.navigateToSingleChoice(it)
        }
    }

    private fun isUnitEnabled(unit: UnitDto, item: ScheduleItemDto): Boolean {
        val isGroupAppointment = item.type == AppointmentType.GROUP
        return unit.enabled && (!isGroupAppointment || unit.hasFeature("groupappointments"))
    }

    fun onChooseCancellationActivated() {
        router.navigateToChooseCancellationReason(getEdited().toChooseBaseArgs())
    }

    fun onChooseServiceActivated() {
        router.navigateToChooseService(getEdited().toChooseServiceArgs())
    }

    fun onChooseStaffActivated() {
        router.navigateToChooseStaff(getEdited().toChooseStaffArgs(staffSelectResultKey))
    }

    fun onChooseRoomActivated() {
        router.navigateToChooseRoom(getEdited().toChooseBaseArgs())
    }

    fun onChooseDurationActivated() {
        router.navigateToChooseDuration(getEdited().toChooseDurationArgs())
    }

    fun onChooseTimeActivated() {
        router.navigateToChooseTime(getEdited().toChooseTimeArgs())
    }

    fun onCommentActivated() {
        router.navigateToEditText(
            EditTextArgs(
                "",
                "",
                getEdited().comment,
                "COMMENT",
                "comment"
            )
        )
    }

    /**
     * After saving, the schedule's selected day moves to the saved start; the item itself passes
     * through unchanged.
     */
    private fun changeSelectedDate(source: Single<ScheduleItemDto>): Single<ScheduleItemDto> {
        return source.flatMap { item ->
            scheduleInteractor.selectDay(item.start)
                .map { item }
        }
    }

    private fun changeSelectedUnitIfNeeded(source: Single<ScheduleItemDto>): Single<ScheduleItemDto> {
        return source.flatMap { item ->
                val itemClubId = item.unit.clubId
                val selectedClubId = accountModel.selectedUnitId
                // When the selection already equals this special value or the item's club, nothing
                // changes. Otherwise the account selection switches to the saved item's club.
                if (selectedClubId == "000-all_selected" || selectedClubId == itemClubId) {
                    Single.just(item)
                } else {
                    accountInteractor.selectedUnit(itemClubId)
                        .map { item }
                }
            }
    }

    /**
     * The Boolean result is ignored, and only errors are shown. Redraws come from the observeData
     * subscription instead.
     */
    private fun handleChangedResult(source: Single<Boolean>) {
        source
            .schedulersIoToUi()
            .doOnError {
                viewState.error.value = it
            }
            .subscribeDisposable()
    }

    private fun clearSaveDisposable() {
        saveDisposable?.dispose()
    }

    private fun handleSaveChanges(source: Single<ScheduleItemDto>) {
        // Order is save, then unit switch, then day switch, then finishChain. Any failure skips
        // finishChain and shows the error. doFinally disposes saveDisposable, so isSaving turns
        // false after success, error or disposal.
        saveDisposable = source
            .let(::changeSelectedUnitIfNeeded)
            .let(::changeSelectedDate)
            .schedulersIoToUi()
            .doOnSuccess {
                router.finishChain()
            }
            .doOnError {
                viewState.error.value = it
            }
            .doOnLiveStateChanged {
                viewState.loading.value = it
            }
            .doFinally(::clearSaveDisposable)
            .subscribeWithDisposable()
    }

    private fun removeResultListeners() {
        router.resultHolder.removeListener(
            listOf(
                "CANCELLATION_REASON",
                "SERVICE",
                "ROOM",
                "DATE",
                "TIME",
                customerSelectResultKey,
                staffSelectResultKey,
                "ARRIVED_COUNT",
                "CUSTOM_DURATION",
                "CUSTOMER_DETAILS",
                "COMMENT"
            )
        )
    }

    fun cancel() {
        // Ignored while a save runs. With unsaved changes it opens the abort question, whose
        // answer arrives under "QUESTION_ABORT".
        if (isSaving()) {
            return
        }

        if (appointmentEditInteractor.hasChanges()) {
            router.navigateToAppointmentEditAbort()
        } else {
            router.finishChain()
        }
    }

    private fun getEdited(): ScheduleItemDto = appointmentEditInteractor.editedItem

    private fun getOrigin(): ScheduleItemDto = appointmentEditInteractor.originItem

    private fun isSaving(): Boolean {
        val disposable = saveDisposable
        return disposable != null && !disposable.isDisposed
    }

    public override fun onCleared() {
        // Listeners are removed first, then both subscriptions started in init are disposed.
        removeResultListeners()
        super.onCleared()
        accountDisposable?.dispose()
        dataChangesDisposable?.dispose()
    }
}
