/*
 * Ticket record whose all-default value, EMPTY, marks a missing ticket.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class TicketDto(
        var id: String = "",
        var title: String = "",
        var paid: Boolean = false,
        var notPaid: Boolean = false) {

    /**
     * Data-class equality compares every field, so any all-default ticket counts as empty.
     */
    fun isEmpty(): Boolean  = (this == EMPTY)

    companion object {

        val EMPTY = TicketDto()
    }

}
