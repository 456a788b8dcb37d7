/*
 * Carries a cancellation reason's id and title; isEmpty holds only when both are blank.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class CancellationReasonDto(
        val id: String = "",
        val title: String = ""
) {

    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        val EMPTY = CancellationReasonDto()
    }
}
