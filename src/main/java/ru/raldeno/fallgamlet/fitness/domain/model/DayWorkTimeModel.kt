/*
 * Pairs a day and a unit with the unit's and the staff's time intervals. EMPTY repeats every
 * default value.
 */
package ru.raldeno.fallgamlet.fitness.domain.model

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto

data class DayWorkTimeModel(
    val day: Date = Date(0),
    val unit: UnitDto = UnitDto.EMPTY,
    val unitWorkTime: List<TimeIntervalDto> = emptyList(),
    val staffWorkTime: List<TimeIntervalDto> = emptyList()
) {

    companion object {
        val EMPTY = DayWorkTimeModel(
            day = Date(0),
            unit = UnitDto.EMPTY,
            unitWorkTime = emptyList(),
            staffWorkTime = emptyList()
        )
    }

    /**
     * Date equality compares milliseconds, so only epoch zero with all other defaults counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY
    }
}
