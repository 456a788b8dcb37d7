/*
 * Picks a cancellation reason from the shared debounced list flow, scoped by unit and staff, and
 * returns the chosen reason to the previous screen under the CANCELLATION_REASON key.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewmodels

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCancellationReasonInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseBaseArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

class ChooseCancellationReasonViewModel(
        private val chooseInteractor: ChooseCancellationReasonInteractor,
        private val router: RouterFacade
) : BaseChooseViewModel<CancellationReasonDto>(
        chooseInteractor,
        router
) {

    /**
     * Call this before the first load trigger so the interactor queries with these ids.
     */
    fun setData(data: ChooseBaseArgs) {
        chooseInteractor.setUnitId(data.unitId)
        chooseInteractor.setStaffId(data.staffId)
    }

    /**
     * The base implementation, called first, does nothing.
     */
    override fun onItemSelected(item: CancellationReasonDto) {
        super.onItemSelected(item)
        router.back()
        router.resultHolder.sendResult(
                "CANCELLATION_REASON",
                item)
    }

    override val applyDelayMilliseconds: Long
        get() = 250

}
