/*
 * Immutable message record; every field defaults to an empty string or zero.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class MessageDto(
        val id: String = "",
        val title: String = "",
        val text: String = "",
        val number: Int = 0,
        val priority: Int = 0
)
