/*
 * Builds a GetTicketsByArrayID request, passing the club id and a Data payload of ticket ids to
 * the base wrapper.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object TicketsByIdReq {

    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        method = "GetTicketsByArrayID",
        clubId = clubId,
        parameters = parameters,
    )

    data class Data(
        @SerializedName("TicketsIDs") var ticketsIDs: List<String>? = null,
    )
}
