/*
 * Pairs a required date with a required list of units, with no defaults.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.data

import java.util.Date

import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto

data class WorkTimeArgs(
    val date: Date,
    val units: List<UnitDto>
)
