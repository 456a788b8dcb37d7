/*
 * Immutable view model for the customer details screen, with nested value types for the service,
 * ticket, nomenclature and available tickets. Every field has a default, so the no-argument
 * constructor builds the empty state. The companion's shared empty instances serve as those
 * defaults, and isEmpty compares against EMPTY.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.details

import java.util.Date
import org.threeten.bp.LocalDateTime

data class CustomerDetailsViewDto(
        val id: String = "",
        val name: String = "",
        val phone: String = "",
        val photoUrl: String = "",
        val service: Service = SERVICE_EMPTY,
        val timeStart: Date = Date(0),
        val timeEnd: Date = Date(0),
        val isApplyChangesEnabled: Boolean = false,
        val ticket: Ticket = TICKET_EMPTY,
        val isTicketEnabled: Boolean = false,
        val nomenclature: Nomenclature = NOMENCLATURE_EMPTY,
        val availableTickets: List<AvailableTicket> = emptyList()
) {

        /**
         * Uses data-class structural equality, so any field that differs from its default (for
         * example a non-empty name) makes this false.
         */
        fun isEmpty(): Boolean {
                return this == EMPTY
        }

        data class Service(
                val id: String = "",
                val name: String = ""
        )

        data class Ticket(
                val id: String = "",
                val name: String = "",
                val isPaid: Boolean = false
        )

        data class Nomenclature(
                val id: String = "",
                val name: String = "",
                val price: Number = 0
        )

        data class AvailableTicket(
                val id: String = "",
                val name: String = "",
                val type: String = "",
                val status: String = "",
                val count: Number = 0,
                // defaults to the current moment
                val endDate: LocalDateTime = LocalDateTime.now(),
                val statusDate: LocalDateTime = LocalDateTime.now()
        )

        /**
         * Shared empty instances used as constructor defaults, so a default-built DTO compares
         * equal to EMPTY.
         */
        companion object {
                val SERVICE_EMPTY = Service()
                val TICKET_EMPTY = Ticket()
                val NOMENCLATURE_EMPTY = Nomenclature()
                val EMPTY = CustomerDetailsViewDto()
        }
}
