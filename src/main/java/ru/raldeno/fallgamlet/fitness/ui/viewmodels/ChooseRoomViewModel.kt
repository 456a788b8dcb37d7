/*
 * Picks a room from the shared debounced list flow, scoped by unit and staff, and returns the
 * chosen room under the ROOM key.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewmodels

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseRoomInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseBaseArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

class ChooseRoomViewModel(
        private val chooseRoomInteractor: ChooseRoomInteractor,
        private val router: RouterFacade
) : BaseChooseViewModel<RoomDto>(
        chooseRoomInteractor,
        router
) {

    /**
     * Must run before the first load trigger so the room query uses these ids.
     */
    fun setData(data: ChooseBaseArgs) {
        chooseRoomInteractor.setUnitId(data.unitId)
        chooseRoomInteractor.setStaffId(data.staffId)
    }

    override fun onItemSelected(item: RoomDto) {
        router.back()
        router.resultHolder.sendResult(
                "ROOM",
                item)
    }

    /**
     * Same 250 ms as the base default.
     */
    override val applyDelayMilliseconds: Long
        get() = 250

}
