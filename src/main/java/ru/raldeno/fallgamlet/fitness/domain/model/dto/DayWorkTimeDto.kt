/*
 * Pairs a unit with that day's time intervals, and keeps a shared all-default EMPTY instance.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class DayWorkTimeDto(
        val unit: UnitDto = UnitDto.EMPTY,
        val intervals: List<TimeIntervalDto> = emptyList()
) {

    /**
     * Uses structural equality, so this is true only when unit equals UnitDto.EMPTY and intervals
     * is any empty list.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {

        val EMPTY = DayWorkTimeDto()
    }
}
