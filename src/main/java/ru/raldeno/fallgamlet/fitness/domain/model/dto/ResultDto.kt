/*
 * Carries a value of any type with a list of errors; neither field has a default.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class ResultDto<T>(
        val data: T,
        val errors: List<Throwable>
)
