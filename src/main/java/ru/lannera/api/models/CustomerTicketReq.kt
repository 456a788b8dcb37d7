/*
 * Describes the getTickets call: Args wraps a Data payload, which carries a client ID, into the
 * shared JSON request wrapper with the club ID, and ResultItem maps one ticket entry.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object CustomerTicketReq {
    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>(method = "getTickets", clubId = clubId, parameters = parameters)

    data class Data(
        @SerializedName("ClientID") var clientId: String? = null
    )

    /**
     * Gson reads the ticket ID under either TicketID or TicketId, and any field missing from the
     * reply stays null.
     */
    data class ResultItem (
        @SerializedName(value = "TicketID", alternate = ["TicketId"] ) var ticketId: String? = null,
        @SerializedName("Title") var title: String? = null,
        @SerializedName("Type") var type: String? = null,
        @SerializedName("Status") var status: String? = null,
        @SerializedName("EndDate") var endDate: String? = null,
        @SerializedName("StatusDate") var statusDate: String? = null,
        @SerializedName("Count") var count: Number? = null,
    )
}
