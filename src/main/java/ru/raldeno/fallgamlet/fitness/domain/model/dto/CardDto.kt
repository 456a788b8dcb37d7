/*
 * Describes a card by id, number and active flag; isEmpty holds only for blank strings with active
 * false.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class CardDto(val id: String = "",
                   val cardNumber: String = "",
                   val active: Boolean = false) {

    val isEmpty: Boolean get() = this == EMPTY

    companion object {
        val EMPTY = CardDto()
    }
}
