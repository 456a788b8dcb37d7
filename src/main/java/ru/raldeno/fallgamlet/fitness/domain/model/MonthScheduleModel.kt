/*
 * Holds the schedule days of one year and month. isEmpty is true only when year, month and items
 * all equal EMPTY's zero and empty defaults.
 */
package ru.raldeno.fallgamlet.fitness.domain.model

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleDayDto

data class MonthScheduleModel(
    val year: Int = 0,
    val month: Int = 0,
    val items: List<ScheduleDayDto> = emptyList()
) {
    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {
        val EMPTY = MonthScheduleModel(
            year = 0,
            month = 0,
            items = emptyList()
        )
    }
}
