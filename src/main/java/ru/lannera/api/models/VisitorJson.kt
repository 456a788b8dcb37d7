package ru.lannera.api.models

import t7.c_2

/**
 * Wire names come from the c_2 annotations, so renaming a property keeps its JSON key; only
 * arrived defaults to false, the rest stay null.
 */
data class VisitorJson(
    @c_2("ClientID")
    var clientId: String? = null,
    @c_2("Client")
    var client: ClientJson? = null,
    @c_2("Arrived")
    var arrived: Boolean = false,
    @c_2("Ticket")
    var ticket: TicketJson? = null,
    @c_2("TicketID")
    var ticketId: String? = null,
    @c_2("Count")
    var count: Number? = null,
    @c_2("IsPaying")
    var isPaying: Boolean? = null,
    @c_2("NomenclatureId")
    var nomenclatureId: String? = null
)
