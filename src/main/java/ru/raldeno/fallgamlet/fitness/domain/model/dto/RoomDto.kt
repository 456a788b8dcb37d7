/*
 * Identifies a room by id and title, with a shared all-default EMPTY instance.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class RoomDto(
        val id: String = "",
        val title: String = ""
) {

    /**
     * True only when both fields equal their defaults, as in EMPTY.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {

        val EMPTY = RoomDto()
    }
}
