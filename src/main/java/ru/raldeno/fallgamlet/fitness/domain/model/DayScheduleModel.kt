/*
 * Groups one day's schedule items with work-time intervals, the day's interval and flags for many
 * units and many staffs. EMPTY repeats every default value.
 */
package ru.raldeno.fallgamlet.fitness.domain.model

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto

data class DayScheduleModel (
    val date: Date = Date(0),
    val items: List<ScheduleItemDto> = emptyList(),
    val hasManyUnits: Boolean = false,
    val hasManyStaffs: Boolean = false,
    val workTimes: List<TimeIntervalDto> = emptyList(),
    val dayInterval: TimeIntervalDto = TimeIntervalDto.EMPTY
) {
    companion object {
        val EMPTY = DayScheduleModel(
            date = Date(0),
            items = emptyList(),
            hasManyUnits = false,
            hasManyStaffs = false,
            workTimes = emptyList(),
            dayInterval = TimeIntervalDto.EMPTY
        )
    }

    /**
     * Data-class equality makes a model built with all defaults count as empty too, while any
     * field that is set makes it nonempty.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY
    }
}
