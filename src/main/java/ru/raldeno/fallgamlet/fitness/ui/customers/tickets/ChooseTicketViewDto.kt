/*
 * Holds what the ticket-choice screen shows: the tickets and the priced nomenclatures a customer
 * can pick, the currency for the prices, and empty defaults used before anything has loaded.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.tickets

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CurrencyDto

data class ChooseTicketViewDto(
    val availableTickets: List<Ticket>,
    val nomenclatures: List<Nomenclature>,
    val currency: CurrencyDto
) {
    companion object {
        /**
         * Starting value the view model keeps until the first load succeeds.
         */
        val EMPTY = ChooseTicketViewDto(emptyList(), emptyList(), CurrencyDto.EMPTY)
        val TICKET_EMPTY = Ticket("", "", false, false)
        val NOMENCLATURE_EMPTY = Nomenclature("", "", 0)
    }

    data class Ticket(
        val id: String,
        val name: String,
        val isPaid: Boolean,
        val notPaidAlert : Boolean = false,
    )

    data class Nomenclature(
        val id: String,
        val name: String,
        val price: Number
    )
}
