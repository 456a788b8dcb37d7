/*
 * Holds one ticket read by Gson; Paid and NotPaid are separate nullable flags, so both may be set,
 * both absent, or any mix.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class TicketJson(
    @SerializedName(value = "Id", alternate = ["id", "ID"])
    var id: String? = null,

    @SerializedName(value = "Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,

    @SerializedName(value = "Paid", alternate = ["paid", "PAID"])
    var paid: Boolean? = null,

    @SerializedName(value = "NotPaid")
    var notPaid: Boolean? = null
)
