/*
 * Bundles phone, name, label and an offset, each defaulting to empty text or zero.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.data

data class CustomerArgs(
    val phone: String = "",
    val name: String = "",
    val label: String = "",
    val offset: Int = 0
)
