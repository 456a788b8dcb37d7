/*
 * Holds schedule screen settings (a selected day, a view type and a filter), with an EMPTY
 * sentinel to compare against.
 */
package ru.raldeno.fallgamlet.fitness.domain.model

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleFilterDto
import ru.raldeno.fallgamlet.fitness.utils.toDateUnit
import org.threeten.bp.LocalDate

data class ScheduleSettingsModel constructor(
        // defaults to the start of the current day
        val selectedDay: Date = LocalDate.now().atStartOfDay().toDateUnit(),
        val viewType: String = "schedule_list",
        val filter: ScheduleFilterDto = ScheduleFilterDto()
) {

    /**
     * A default-built model is not empty, because its selectedDay is the start of today rather
     * than epoch zero.
     */
    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        val EMPTY = ScheduleSettingsModel(Date(0))
    }
}
