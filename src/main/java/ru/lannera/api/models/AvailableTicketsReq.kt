package ru.lannera.api.models

import t7.c_2

/**
 * Requests the club's available tickets; every Data filter is optional and left null when unset.
 */
object AvailableTicketsReq {
    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        clubId = clubId, method = "GetAvailableTickets", parameters = parameters
    )

    /**
     * StartDate and EndDate are plain strings, so callers must format dates as the server expects.
     */
    data class Data(
        @c_2("ClientID") var clientId: String? = null,
        @c_2("ServiceID") var serviceId: String? = null,
        @c_2("TrainerID") var trainerId: String? = null,
        @c_2("StartDate") var start: String? = null,
        @c_2("EndDate") var end: String? = null,
    )
}
