package ru.lannera.api.models

import t7.c_2

/**
 * Paid and NotPaid are separate nullable flags, both possibly absent, so one does not imply the
 * other.
 */
data class TicketJson(
    @c_2(value = "Id", alternate = ["id", "ID"])
    var id: String? = null,

    @c_2(value = "Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,

    @c_2(value = "Paid", alternate = ["paid", "PAID"])
    var paid: Boolean? = null,

    @c_2(value = "NotPaid")
    var notPaid: Boolean? = null
)
