/*
 * Feeds the schedule screen's state from two sources. Each settings emission is stored and then
 * triggers a fetch of the account model. Once both are stored, the chain moves to the UI thread
 * and copies filter flags, view type, selected day and edit permission into viewState. The init
 * subscription is held until onCleared, which also empties the interactor's search. Day selection,
 * search and navigation are passed straight to the interactor or router.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule

import androidx.lifecycle.ViewModel
import java.util.Date
import io.reactivex.disposables.Disposable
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
    private var settingsDisposable: Disposable? = null

    init {
        settingsDisposable =
            scheduleInteractor.observeSettings()
                .doOnNext { model ->
                    settingsModel = model
                }
                .flatMap {
                    // flatMap starts a new account request for each settings emission, so the view
                    // state updates only after the account arrives.
                    accountInteractor.model.toObservable()
                }
                .doOnNext { model ->
                    accountModel = model
                }
                .schedulersIoToUi()
                .doOnNext {
                    updateViewState()
                }
                .subscribeWithDisposable()
    }

    private fun updateViewState() {
        val filter = settingsModel.filter
        viewState.filterEnabled.value = filter.enabled
        // The filter counts as activated only when filtering is on and at least one staff id is
        // chosen.
        viewState.filterActivated.value = filter.enabled && filter.staffIds.isNotEmpty()

        viewState.scheduleViewType.value = settingsModel.viewType
        viewState.date.value = settingsModel.selectedDay
        // A read-only selected unit disables editing.
        viewState.editEnabled.value = !accountModel.selectedUnitOrEmpty.readOnly
    }

    public override fun onCleared() {
        super.onCleared()
        scheduleInteractor.setSearch("")
        settingsDisposable?.dispose()
        settingsDisposable = null
    }

    fun scheduleActionActivated() {
        val selectedDate = settingsModel.selectedDay
        router.navigateToScheduleAction(ScheduleActionArgs(selectedDate))
    }

    fun toToday() {
        // Selects midnight of the current day; failures are surfaced through viewState.error.
        val today = DateTimeUtils.getDateWithoutTime(Date())
        scheduleInteractor.selectDay(today)
            .schedulersIoToUi()
            .doOnError { error -> viewState.error.value = error }
            .subscribeWithDisposable()
    }

    fun changeSearchFilter(search: String?) {
        scheduleInteractor.setSearch(search ?: "")
    }
}
