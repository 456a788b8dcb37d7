/*
 * An id paired with a title. isEmpty holds only while both keep their defaults.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class SimpleItemDto(
        val id: String = "",
        val title: String = ""
) {

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {

        val EMPTY: SimpleItemDto = SimpleItemDto()
    }
}
