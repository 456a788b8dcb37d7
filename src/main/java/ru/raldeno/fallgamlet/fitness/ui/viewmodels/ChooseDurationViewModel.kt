/*
 * Builds a fixed list of duration values from a step size and returns the picked value to the
 * previous screen under CUSTOM_DURATION. No interactor or loading is involved.
 */
package ru.raldeno.fallgamlet.fitness.ui.viewmodels

import androidx.lifecycle.ViewModel
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseDurationArgs
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade
import ru.raldeno.fallgamlet.fitness.ui.viewstates.ChooseDurationViewState

class ChooseDurationViewModel(
        private val router: RouterFacade
) : ViewModel() {

    val viewState = ChooseDurationViewState()
    private var args: ChooseDurationArgs = ChooseDurationArgs.EMPTY
    private var items = listOf<Int>()

    /**
     * Puts -1 first, then the values from 0 up to 180 by shift. A shift of 45 gives [-1, 0, 45,
     * 90, 135, 180].
     */
    private fun createItems(shift: Int) : List<Int> {
        val res = mutableListOf<Int>(-1)
        res.addAll(0..180 step shift)
        return res.toList()
    }

    fun selectItem(item: Int) {
        router.back()
        router.resultHolder.sendResult(
                "CUSTOM_DURATION",
                item)
    }

    fun setData(data: ChooseDurationArgs) {
        args = data
        // Non-positive steps fall back to 30, because Kotlin's step rejects them with an
        // exception.
        val durationShift = if (data.durationShift > 0) {
            data.durationShift
        } else {
            30
        }

        items = createItems(durationShift)
        viewState.items.value = items
    }

    fun exit() {
        router.back()
    }
}
