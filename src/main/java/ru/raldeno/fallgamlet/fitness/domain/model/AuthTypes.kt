/*
 * Wraps a list of type strings, empty when none are given.
 */
package ru.raldeno.fallgamlet.fitness.domain.model

data class AuthTypes(
    val types: List<String> = emptyList()
)
