/*
 * Builds the schedule's staff filter list from the stored filter and the account's selected unit,
 * lets the user toggle entries, and saves the chosen staff ids. loadData fills the private staffs
 * list. Each toggle replaces that list and republishes it through refreshViewState. apply reads
 * it, so apply sees selections only after loadData has succeeded.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.filter

import androidx.lifecycle.ViewModel
import io.reactivex.Single
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleSettingsModel
import ru.raldeno.fallgamlet.fitness.utils.edit
import ru.raldeno.fallgamlet.fitness.utils.reactive.doOnLiveStateChanged
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable

class StaffsFilterViewModel(
    private val accountInteractor: AccountInteractor,
    private val scheduleInteractor: ScheduleInteractor,
) : ViewModel() {

    val viewState = TrainersFilterViewState()

    /**
     * Holds the current selection state that the view state mirrors. It is replaced, never
     * mutated, by loadData and the toggles.
     */
    private var staffs: List<StaffFilterDto> = emptyList()

    private fun createFilterItems(scheduleSettings: ScheduleSettingsModel, account: AccountModel): List<StaffFilterDto> {
        val selectedFitnessUnit = account.selectedUnitOrEmpty
        val filteredStaffIds = scheduleSettings.filter.staffIds

        // The unit's main staff goes first, the rest are ordered by title
        return selectedFitnessUnit.allStaffs
            .filterNot { it.id.isBlank() }
            .sortedWith(
                compareBy({ if (it.id == selectedFitnessUnit.staffId) 0 else 1 }, { it.title })
            )
            .map { staff ->
                StaffFilterDto(
                    id = staff.id,
                    title = staff.title,
                    selected = filteredStaffIds.contains(staff.id),
                    isMain = staff.id == selectedFitnessUnit.staffId
                )
            }
    }

    private fun refreshViewState() {
        viewState.items.value = staffs
        // all() on an empty list is true, so with no staff isAllSelected becomes true.
        viewState.isAllSelected.value = staffs.all { it.selected }
    }

    fun apply() {
        // Selecting only the main staff means no filter
        val selectedStaffs = staffs
            .filter { it.selected }
            .takeIf {
                // If only the main staff is selected (size 1, first isMain), takeIf yields null
                // and an empty id list is saved. Zero selections also save an empty list.
                it.size > 1 || it.isEmpty() || !it.first().isMain
            }
            ?: listOf()
        val selectedStaffIds = selectedStaffs.map { it.id }

        scheduleInteractor.setFilter(selectedStaffIds)
    }

    fun loadData() {
        // Each source takes its first value and falls back to its EMPTY model on error, so one
        // failing source still lets the zip build items.
        Single.zip(scheduleInteractor.observeSettings().firstOrError().onErrorReturnItem(ScheduleSettingsModel.EMPTY),
            accountInteractor.observeModel().firstOrError().onErrorReturnItem(AccountModel.EMPTY)) { scheduleSettings, account ->
            createFilterItems(scheduleSettings, account)
        }
            .schedulersIoToUi()
            .doOnSuccess {
                this.staffs = it
                refreshViewState()
            }
            .doOnLiveStateChanged { viewState.loading.value = it }
            .doOnError { viewState.error.value = it }
            .subscribeDisposable()
    }

    fun toggleSelect(id: String) {
        staffs = staffs.edit { items ->
            items.indexOfFirst { staff -> staff.id == id }
                .takeIf { it != -1 }
                ?.let {
                    val staff = items[it]
                    items.set(it, staff.copy(selected = !staff.selected))
                }
        }
        refreshViewState()
    }

    fun toggleSelectAll() {
        // If every staff is selected, all are deselected. Otherwise all are selected.
        val isAllSelected = !staffs.all { it.selected }
        staffs = staffs.map { it.copy(selected = isAllSelected) }
        refreshViewState()
    }
}
