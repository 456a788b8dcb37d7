/*
 * Pairs a weekday number with a time interval; EMPTY uses weekDay -1 for an unset day.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

class WeekDayTimeIntervalDto(
        val weekDay: Int = -1,
        val interval: TimeIntervalDto = TimeIntervalDto.EMPTY) {

    /**
     * Not a data class, so equality is by reference and only the EMPTY instance itself is empty.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {

        /**  день не задан  */
        val EMPTY = WeekDayTimeIntervalDto()
    }
}
