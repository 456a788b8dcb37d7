/*
 * Pairs a required date with required units; staff ids default to an empty list.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.data

import java.util.Date

import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto

data class DayScheduleArgs(
    val date: Date,
    val units: List<UnitDto>,
    val staffIds: List<String> = emptyList()
)
