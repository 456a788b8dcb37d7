/*
 * Holds one date and its schedule entries, which default to an empty list.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto

data class DayScheduleItem(
        val date: Date,
        val items: List<ScheduleItemDto> = emptyList()
)
