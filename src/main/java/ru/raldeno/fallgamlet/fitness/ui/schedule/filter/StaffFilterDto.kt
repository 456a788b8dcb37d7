/*
 * Immutable row model for one staff filter entry, with empty defaults.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.filter

data class StaffFilterDto(
    val id: String = "",
    val title: String = "",
    val selected: Boolean = false,
    val isMain: Boolean = false
)
