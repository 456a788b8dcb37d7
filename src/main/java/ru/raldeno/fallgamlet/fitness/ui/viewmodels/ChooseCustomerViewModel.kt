/*
 * Picks a customer from the shared searchable list flow, scoped by unit and staff, and returns the
 * tapped customer under the CLIENT key.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewmodels

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCustomerInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseBaseArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

class ChooseCustomerViewModel(
        private val chooseCustomerInteractor: ChooseCustomerInteractor,
        private val router: RouterFacade
) : BaseChooseViewModel<CustomerDto>(
        chooseCustomerInteractor,
        router
) {

    /**
     * Should run before the first load trigger so the customer query uses these ids.
     */
    fun setData(data: ChooseBaseArgs) {
        chooseCustomerInteractor.setUnitId(data.unitId)
        chooseCustomerInteractor.setStaffId(data.staffId)
    }

    override fun onItemSelected(item: CustomerDto) {
        router.back()
        router.resultHolder.sendResult(
                "CLIENT",
                item)
    }

    /**
     * A one-second debounce, four times the base default: a load starts only after typing has
     * paused for 1000 ms.
     */
    override val applyDelayMilliseconds: Long
        get() = 1000

}
