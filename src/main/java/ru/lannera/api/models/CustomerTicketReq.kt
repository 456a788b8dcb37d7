package ru.lannera.api.models

import t7.c_2

object CustomerTicketReq {
    /**
     * Sends the "getTickets" method for the given club. The Data defaults to a null ClientID.
     */
    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>(method = "getTickets", clubId = clubId, parameters = parameters)

    data class Data(
        @c_2("ClientID") var clientId: String? = null
    )

    /**
     * Both "TicketID" and "TicketId" fill ticketId. Count is a Number, so it keeps either an
     * integer or a fractional value.
     */
    data class ResultItem (
        @c_2(value = "TicketID", alternate = ["TicketId"] ) var ticketId: String? = null,
        @c_2("Title") var title: String? = null,
        @c_2("Type") var type: String? = null,
        @c_2("Status") var status: String? = null,
        @c_2("EndDate") var endDate: String? = null,
        @c_2("StatusDate") var statusDate: String? = null,
        @c_2("Count") var count: Number? = null,
    )
}
