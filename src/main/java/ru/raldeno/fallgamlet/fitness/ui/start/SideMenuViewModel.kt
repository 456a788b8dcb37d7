/*
 * Feeds the side menu's view state from two reactive streams that start in the constructor:
 * account model changes and schedule settings. Each account emission becomes a list of units
 * sorted by title, with an extra all-units entry in front when there is more than one unit. The
 * selected unit, the feature flags, and the staff name and photo are then pushed into LiveData on
 * the UI scheduler. Schedule settings only update the view type. Both subscriptions are kept in
 * fields and disposed in onCleared, so neither outlives the ViewModel.
 */
package ru.raldeno.fallgamlet.fitness.ui.start

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.AccountModel
import ru.raldeno.fallgamlet.fitness.utils.reactive.schedulersIoToUi
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeWithDisposable
import java.util.concurrent.TimeUnit

class SideMenuViewModel(
    private val accountInteractor: AccountInteractor,
    private val scheduleInteractor: ScheduleInteractor
) : ViewModel() {

    val viewState: SideMenuViewState = SideMenuViewState(
    )

    private var accountDisable: Disposable? = null
    private var scheduleDisable: Disposable? = null

    init {
        // Debounce passes on only the last account model of any burst that arrives within 50 ms,
        // so a quick series of updates rebuilds the unit list once.
        accountInteractor.observeModel()
                .debounce(50L, TimeUnit.MILLISECONDS)
                .schedulersIoToUi()
                .doOnNext { model ->
                    val selectedUnitId = model.selectedUnitId
                    val units = createViewStateUnits(model)
                    val unit = units.firstOrNull { it.id == selectedUnitId }

                    // If no unit matches the selected id, unit is null, so customers are disabled
                    // and unitSelected is set to null.
                    viewState.isCustomersEnabled.value = unit?.isCustomersAllowed ?: false
                    viewState.isReportEnabled.value = model.hasFeature("appointmentreport")
                    viewState.availableUnits.value = units
                    viewState.unitSelected.value = unit

                    model.selectedUnitOrDefault.mainStaff.let {
                        viewState.userName.value = it.title
                        viewState.userPhoto.value = it.photo
                    }
                }
                .subscribeWithDisposable()
                .run { accountDisable = this }

        scheduleInteractor.observeSettings()
                .schedulersIoToUi()
                .doOnNext { model ->
                    viewState.viewType.value = model.viewType
                }
                .subscribeWithDisposable()
                .run { scheduleDisable = this }
    }

    private fun createViewStateUnits(model: AccountModel)
            : List<SideMenuViewState.Unit> {
        return model.units
                .map {
                    SideMenuViewState.Unit(
                            it.clubId,
                            it.clubTitle,
                            it.enabled,
                            it.clubId == model.selectedUnitId,
                            it.hasFeature("favorites")
                    )
                }
                .sortedBy { it.title }
                .run {
                    // With one unit or none, the sorted list is returned as it is; for example,
                    // three units give four entries, with the pseudo-unit at index 0 ahead of the
                    // three sorted ones.
                    if (size > 1) {
                        // Prepend a pseudo-unit that stands for all units at once
                        toMutableList().apply {
                            add(0, SideMenuViewState.Unit(
                                    "000-all_selected",
                                    "",
                                    true,
                                    model.selectedUnitId == "000-all_selected",
                                    model.hasFeature("favorites")
                            ))
                        }.toList()
                    } else this
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Setting each field to null after dispose means a later call here finds nothing left to
        // dispose.
        accountDisable?.dispose()
        accountDisable = null
        scheduleDisable?.dispose()
        scheduleDisable = null
    }
}
