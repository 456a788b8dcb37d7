/*
 * Start and end pair of Long values; the all-zero EMPTY means no time is set.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class TimeIntervalDto(
        val start: Long = 0,
        val end: Long = 0) {

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    /**
     * False for zero-length or reversed intervals, e.g. start 5 and end 5.
     */
    fun isPositive() = start < end

    companion object {

        /**  Время не задано  */
        val EMPTY = TimeIntervalDto()
    }

}
