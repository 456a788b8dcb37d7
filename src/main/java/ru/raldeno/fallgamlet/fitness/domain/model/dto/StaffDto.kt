/*
 * Holds a staff id, title, photo and phone. isEmpty is true only when every field equals its
 * default in EMPTY.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class StaffDto(
        val id: String = "",
        val title: String = "",
        val photo: String = "",
        val phone: String = ""
) {

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {

        val EMPTY: StaffDto = StaffDto()
    }
}
