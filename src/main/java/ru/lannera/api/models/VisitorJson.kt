package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Wire names come from the SerializedName annotations, so renaming a property keeps its JSON key; only
 * arrived defaults to false, the rest stay null.
 */
data class VisitorJson(
    @SerializedName("ClientID")
    var clientId: String? = null,
    @SerializedName("Client")
    var client: ClientJson? = null,
    @SerializedName("Arrived")
    var arrived: Boolean = false,
    @SerializedName("Ticket")
    var ticket: TicketJson? = null,
    @SerializedName("TicketID")
    var ticketId: String? = null,
    @SerializedName("Count")
    var count: Number? = null,
    @SerializedName("IsPaying")
    var isPaying: Boolean? = null,
    @SerializedName("NomenclatureId")
    var nomenclatureId: String? = null
)
