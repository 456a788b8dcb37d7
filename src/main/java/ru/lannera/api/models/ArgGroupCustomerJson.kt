package ru.lannera.api.models

import t7.c_2

/**
 * Arrived defaults to false rather than null, so a new instance reports not arrived unless set.
 */
data class ArgGroupCustomerJson(
    @c_2("ClientID") var clientId: String? = null,
    @c_2("Count") var count: Number? = null,
    @c_2("TicketID") var ticketId: String? = null,
    @c_2("Arrived") var arrived: Boolean? = false,
    @c_2("NomenclatureId") var nomenclatureId: String? = null,
)
