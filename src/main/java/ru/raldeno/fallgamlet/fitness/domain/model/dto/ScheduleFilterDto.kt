/*
 * Filter settings made of an enabled flag and a list of staff ids.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class ScheduleFilterDto(
        val enabled: Boolean = false,
        val staffIds: List<String> = emptyList()
) {

    /**
     * Ignores enabled, so a filter with no staff ids counts as empty even when enabled is true.
     */
    val isEmpty: Boolean
        get() = staffIds.isEmpty()
}
