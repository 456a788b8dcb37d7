/*
 * Plain club record whose enabled flag defaults to true.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class ClubDto(
        val id: String = "",
        val title: String = "",
        val photo: String = "",
        val enabled: Boolean = true
) {
}
