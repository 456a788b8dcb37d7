/*
 * Gson model for one JSON object, mapping the capitalised keys to nullable Kotlin properties.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class ArgGroupCustomerJson(
    @SerializedName("ClientID") var clientId: String? = null,
    @SerializedName("Count") var count: Number? = null,
    @SerializedName("TicketID") var ticketId: String? = null,
    @SerializedName("Arrived") var arrived: Boolean? = false,
    @SerializedName("NomenclatureId") var nomenclatureId: String? = null,
)
