/*
 * Builds the GetAvailableTickets request, in which Args puts a Data filter object into the shared
 * request envelope for one club.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object AvailableTicketsReq {
    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        clubId = clubId, method = "GetAvailableTickets", parameters = parameters
    )

    data class Data(
        @SerializedName("ClientID") var clientId: String? = null,
        @SerializedName("ServiceID") var serviceId: String? = null,
        @SerializedName("TrainerID") var trainerId: String? = null,
        @SerializedName("StartDate") var start: String? = null,
        @SerializedName("EndDate") var end: String? = null,
    )
}
