package ru.raldeno.fallgamlet.fitness.ui.schedule

import androidx.lifecycle.ViewModel
import java.util.Date
import q9.b_2
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleSettingsModel
import ru.raldeno.fallgamlet.fitness.ui.models.args.ScheduleActionArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable

class ScheduleViewModel(
    private val accountInteractor: AccountInteractor,
    private val scheduleInteractor: ScheduleInteractor,
    private val router: RouterFacade
) : ViewModel() {

    private var accountModel = AccountModel.EMPTY
    private var settingsModel = ScheduleSettingsModel.EMPTY
    val viewState = ScheduleViewState()
    private var settingsDisposable: b_2? = null

    init {
        settingsDisposable =
            scheduleInteractor.observeSettings()
                .p { model ->
                    settingsModel = model
                }
                .x {
                    // Each settings emission switches to the account model, so both fields are set
                    // before the view state is rebuilt.
                    accountInteractor.model.z()
                }
                .p { model ->
                    accountModel = model
                }
                .schedulersIoToUi()
                .p {
                    updateViewState()
                }
                .subscribeWithDisposable()
    }

    private fun updateViewState() {
        val filter = settingsModel.filter
        viewState.filterEnabled.m(filter.enabled)
        // The filter counts as active only when it is enabled and at least one staff id is chosen.
        viewState.filterActivated.m(filter.enabled && filter.staffIds.isNotEmpty())

        viewState.scheduleViewType.m(settingsModel.viewType)
        viewState.date.m(settingsModel.selectedDay)
        viewState.editEnabled.m(!accountModel.selectedUnitOrEmpty.readOnly)
    }

    public override fun onCleared() {
        super.onCleared()
        // The search text is reset when the screen's model is cleared, so the next schedule screen
        // starts unfiltered.
        scheduleInteractor.setSearch("")
        settingsDisposable?.dispose()
        settingsDisposable = null
    }

    fun scheduleActionActivated() {
        val selectedDate = settingsModel.selectedDay
        router.navigateToScheduleAction(ScheduleActionArgs(selectedDate))
    }

    fun toToday() {
        // The time part is dropped so the selected day is midnight of today.
        val today = DateTimeUtils.getDateWithoutTime(Date())
        scheduleInteractor.selectDay(today)
            .schedulersIoToUi()
            .e { error -> viewState.error.m(error) }
            .subscribeWithDisposable()
    }

    fun changeSearchFilter(search: String?) {
        scheduleInteractor.setSearch(search ?: "")
    }
}
