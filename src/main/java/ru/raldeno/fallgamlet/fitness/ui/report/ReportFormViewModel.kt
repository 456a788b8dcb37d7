/*
 * Backs a report form: it loads the account once, picks a default unit and staff, fills in a
 * default time range, and mirrors its private Model into the ReportFormViewState fields. The
 * router's result holder returns unit and staff choices under the "UNIT" and "STAFF" keys; the
 * listeners are registered in init and removed in onCleared. Until loadData succeeds, accountModel
 * stays AccountModel.EMPTY and the Model's available lists stay empty. apply turns the Model into
 * AppointmentsReportArgs and writes the resulting file, error or loading flag to the view state.
 * Every setter replaces the immutable Model with a copy and pushes only the fields it changed.
 */
package ru.raldeno.fallgamlet.fitness.ui.report

import androidx.lifecycle.ViewModel
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ReportInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.SimpleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.AppointmentsReportArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.SingleChoiceArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class ReportFormViewModel(
    private val accountInteractor: AccountInteractor,
    private val reportInteractor: ReportInteractor,
    private val router: RouterFacade
) : ViewModel() {

    val viewState = ReportFormViewState()
    private var data = Model()
    private var accountModel: AccountModel = AccountModel.EMPTY

    private fun refreshViewState() {
        // Error and loading are assigned their own current values so they are set again along with
        // the form fields.
        viewState.error.value = viewState.error.value
        viewState.loading.value = viewState.loading.value

        viewState.timeStart.value = data.timeStart
        viewState.timeEnd.value = data.timeEnd
        viewState.unit.value = data.unit
        viewState.staff.value = data.staff
        viewState.activityType.value = data.activityType
        viewState.format.value = data.format
        viewState.columns.value = data.columns
    }

    private fun getAppointmentsReportArgs(): AppointmentsReportArgs {
        // The end becomes midnight after timeEnd's day, so the whole last day is included; for
        // example, a timeEnd of 15:30 yields 00:00 of the following day. The activity type "all"
        // is sent as null.
        return AppointmentsReportArgs(
            start = data.timeStart.toLocalDate().atStartOfDay(),
            end = data.timeEnd.toLocalDate().atStartOfDay().plusDays(1),
            unitId = data.unit.id,
            employeeID = data.staff.id,
            typeAppointments = if (data.activityType == "all") null else data.activityType,
            format = data.format,
            columns = data.columns
        )
    }

    private fun getSelectedUnit(): UnitDto? {
        // A non-blank unit already in the Model takes precedence over the account's selected unit;
        // a blank id falls back to the account's choice.
        val selectedUnitId: String? =
            data.unit.id.takeIf { it.isNotBlank() } ?: accountModel.selectedUnitId

        // Units with the report feature first, then the selected unit among them
        return accountModel.units
            .sortedWith(
                compareBy<UnitDto>(
                    {
                        // The feature check is the primary sort key, so any unit with
                        // "appointmentreport" outranks the selected unit when the selected unit
                        // lacks it. For example, with A selected but without the feature and B
                        // with the feature, B is returned.
                        when {
                            it.hasFeature("appointmentreport") -> 0
                            else -> 1
                        }
                    },
                    {
                        // The secondary key puts the selected unit first among units with the same
                        // feature status.
                        if (it.clubId == selectedUnitId) 0 else 1
                    }
                )
            )
            .firstOrNull()
    }

    private fun getSelectedStaff(unitDto: UnitDto?): StaffDto? {
        // A blank staff id becomes null, which leads to the unit's mainStaff fallback.
        val id = data.staff.id.takeIf { it.isNotBlank() }

        // A staff id kept from a previous unit only survives if the newly selected unit also lists
        // that staff; otherwise mainStaff is used.
        val result = unitDto?.allStaffs?.find { it.id == id }

        return result ?: unitDto?.mainStaff
    }

    private fun unitToSimpleItem(dto: UnitDto): SimpleItemDto {
        return SimpleItemDto(dto.clubId, dto.clubTitle)
    }

    private fun toSimpleItem(dto: StaffDto): SimpleItemDto {
        return SimpleItemDto(dto.id, dto.title)
    }

    /**
     * Recomputes unit, staff and both available lists from accountModel on every call, so it must
     * run after accountModel or data.unit changes.
     */
    private fun updateData() {
        val unit = getSelectedUnit()
        val staff = getSelectedStaff(unit)

        // LocalDateTime.MIN marks a time that has not been set yet
        data = data.copy(
            unit = unit?.let { unitToSimpleItem(it) } ?: SimpleItemDto.EMPTY,
            staff = staff?.let { toSimpleItem(it) } ?: SimpleItemDto.EMPTY,
            availableUnits = accountModel.units
                .map { unitToSimpleItem(it) },
            availableStaffs = unit?.allStaffs
                ?.map { toSimpleItem(it) }
                ?: emptyList(),
            timeStart = if (data.timeStart == LocalDateTime.MIN)
                LocalDate.now().withDayOfMonth(1).atStartOfDay()
            else
                data.timeStart,
            timeEnd = if (data.timeEnd == LocalDateTime.MIN)
                LocalDateTime.now()
            else
                data.timeEnd
        )

        refreshViewState()
    }

    fun loadData() {
        // firstOrError takes only the first emitted account, so later account changes do not
        // refresh the form.
        accountInteractor.observeModel()
            .firstOrError()
            .schedulersIoToUi()
            .doOnSuccess {
                accountModel = it
                updateData()
            }
            .subscribeDisposable()
    }


    init {
        // The router delivers the chosen item's id to these callbacks under the matching request
        // code.
        router.resultHolder.setListener("UNIT", ::setUnit)
        router.resultHolder.setListener("STAFF", ::setStaff)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes both keys so the result holder stops calling into this cleared instance.
        router.resultHolder.removeListener(listOf("UNIT", "STAFF"))
    }

    fun apply() {
        reportInteractor.getAppointmentsReport(getAppointmentsReportArgs())
            .toObservable()
            .schedulersIoToUi()
            .doOnNext {
                // The generated report file is exposed for the view to consume.
                viewState.reportFile.value = it
            }
            .doOnError {
                viewState.error.value = it
            }
            .doOnLiveStateChanged {
                // The flag from doOnLiveStateChanged drives the loading indicator while the
                // request runs.
                viewState.loading.value = it
            }
            .subscribeDisposable()
    }

    fun cancel() {
        router.back()
    }

    fun onChooseUnitActivated() {
        val args = SingleChoiceArgs(
            title = "choose_unit",
            requestCode = "UNIT",
            items = accountModel.units.map {
                // Units without the report feature are listed but disabled; the unit currently in
                // the Model is checked.
                SingleChoiceArgs.Item(
                    id = it.clubId,
                    title = it.clubTitle,
                    enabled = it.hasFeature("appointmentreport"),
                    checked = it.clubId == data.unit.id
                )
            }
        )
        router.navigateToSingleChoice(args)
    }

    fun onChooseStaffActivated() {
        val args = SingleChoiceArgs(
            title = "choose_unit",
            requestCode = "STAFF",
            items = data.availableStaffs.map {
                SingleChoiceArgs.Item(
                    id = it.id,
                    title = it.title,
                    checked = it.id == data.staff.id
                )
            }
        )
        router.navigateToSingleChoice(args)
    }

    internal fun setUnit(unitId: String) {
        // Ids that are not among the available units are ignored.
        val unitItem = data.availableUnits.find { it.id == unitId } ?: return

        data = data.copy(
            unit = unitItem
        )

        // A full updateData is needed because the staff list and the default staff depend on the
        // unit.
        updateData()
    }

    internal fun setStaff(staffId: String) {
        // Ids that are not among the current unit's staff are ignored.
        val staffItem = data.availableStaffs.find { it.id == staffId } ?: return

        data = data.copy(
            staff = staffItem
        )

        // Nothing else depends on the staff selection, so only that view field is pushed.
        viewState.staff.value = data.staff
    }

    /**
     * When the new start passes the isAfter check against the current end, the end is moved to the
     * start, keeping the range from being inverted.
     */
    fun setTimeStart(value: LocalDateTime) {
        // For example, with an end of 10:00, setting the start to 12:00 moves the end to 12:00
        // too.
        val newTimeEnd = if (value.isAfter(data.timeEnd)) value else data.timeEnd

        data = data.copy(
            timeStart = value,
            timeEnd = newTimeEnd
        )

        viewState.timeStart.value = data.timeStart
        viewState.timeEnd.value = data.timeEnd
    }

    /**
     * Mirrors setTimeStart: the start is pulled to the new end when isBefore holds against the current
     * start.
     */
    fun setTimeEnd(value: LocalDateTime) {
        // For example, with a start of 12:00, setting the end to 10:00 moves the start to 10:00.
        val newTimeStart = if (value.isBefore(data.timeStart)) value else data.timeStart

        data = data.copy(
            timeStart = newTimeStart,
            timeEnd = value
        )

        viewState.timeStart.value = data.timeStart
        viewState.timeEnd.value = data.timeEnd
    }

    fun setActivityType(value: String) {
        // The value is passed into the report args as is, except for "all", which
        // getAppointmentsReportArgs maps to null.
        data = data.copy(
            activityType = value
        )

        viewState.activityType.value = value
    }

    fun setFormat(value: String) {
        data = data.copy(
            format = value
        )

        viewState.format.value = value
    }

    fun setColumns(values: List<String>) {
        // The list is stored as given and later sent unchanged as the report's columns.
        data = data.copy(
            columns = values
        )

        viewState.columns.value = values
    }

    /**
     * Defaults give a report over all activity types, in pdf, with three columns; both times start
     * at LocalDateTime.MIN until updateData fills them.
     */
    data class Model(
        val timeStart: LocalDateTime = LocalDateTime.MIN,
        val timeEnd: LocalDateTime = LocalDateTime.MIN,
        val unit: SimpleItemDto = SimpleItemDto.EMPTY,
        val staff: SimpleItemDto = SimpleItemDto.EMPTY,
        val availableUnits: List<SimpleItemDto> = emptyList(),
        val availableStaffs: List<SimpleItemDto> = emptyList(),
        val activityType: String = "all",
        val format: String = "pdf",
        val columns: List<String> = listOf("Clients", "Date", "Service")
    )
}
