/*
 * Picks a service from the shared debounced list flow, filtered by unit, staff and appointment
 * types, and returns the chosen service under the SERVICE key.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewmodels

import ru.raldeno.fallgamlet.fitness.domain.interactors.ChooseServiceInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseServiceArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

class ChooseServiceViewModel(
        private val chooseServiceInteractor: ChooseServiceInteractor,
        private val router: RouterFacade
) : BaseChooseViewModel<ServiceDto>(
        chooseServiceInteractor,
        router
) {

    private var args: ChooseServiceArgs = ChooseServiceArgs.EMPTY

    /**
     * Keeps the args and forwards unit, staff and appointment types to the interactor. Run it
     * before the first load trigger so the query is scoped to them.
     */
    fun setData(data: ChooseServiceArgs) {
        args = data
        chooseServiceInteractor.setUnitId(data.unitId)
        chooseServiceInteractor.setStaffId(data.staffId)
        chooseServiceInteractor.setTypes(data.appointmentTypes)
    }

    override fun onItemSelected(item: ServiceDto) {
        router.back()
        router.resultHolder.sendResult(
                "SERVICE",
                item)
    }

    override val applyDelayMilliseconds: Long
        get() = 250

}
