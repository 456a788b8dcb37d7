/*
 * Bundles a start and end Date, an enable flag and units, all required.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.data

import java.util.Date

import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto

data class WorkTimeChangesArgs(
    val start: Date,
    val end: Date,
    val enable: Boolean,
    val units: List<UnitDto>
)
