/*
 * A dated entry with a count; enabled defaults to true and date to the epoch.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

import java.util.Date

data class ScheduleDayDto(
        val date: Date = Date(0),
        val scheduleCount: Int = 0,
        val enabled: Boolean = true
)
