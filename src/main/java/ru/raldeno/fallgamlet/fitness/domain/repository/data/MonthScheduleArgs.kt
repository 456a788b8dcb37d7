/*
 * Names a year and month with required units; staff ids default to an empty list.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.data

import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto

data class MonthScheduleArgs(
    val year: Int,
    val month: Int,
    val units: List<UnitDto>,
    val staffIds: List<String> = emptyList()
)
