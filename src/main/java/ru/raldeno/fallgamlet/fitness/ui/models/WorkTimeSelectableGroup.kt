/*
 * Groups selectable work-time items under a type string, which defaults to "new_row".
 */
package ru.raldeno.fallgamlet.fitness.ui.models

data class WorkTimeSelectableGroup(
    @WorkTypeGroupType var type: String = "new_row",
    val items: List<WorkTimeSelectableDto> = listOf()
)
