/*
 * Plain value holder pairing an id with a title, both defaulting to empty.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

data class UnitViewDto(
        val id: String = "",
        val title: String = ""
)
