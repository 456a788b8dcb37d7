/*
 * Holds the snapshot the staff picker renders: club title, filtered items and a loading flag, with
 * EMPTY as the all-default starting state.
 */
package ru.raldeno.fallgamlet.fitness.ui.choose.staffs

data class ChooseStaffViewState(
    val unitTitle: String = "",
    val items: List<Item> = listOf(),
    val isLoading: Boolean = false
) {

    data class Item(
        val id: String = "",
        val title: String = "",
        val enabled: Boolean = true,
        val selected: Boolean = false
    )

    companion object {
        val EMPTY = ChooseStaffViewState()
    }
}
