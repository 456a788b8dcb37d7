/*
 * Describes the call that replaces the client list of an existing appointment, using the action
 * name GroupAppointmentUpdateClients. The appointment is identified by appointmentId.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object GroupAppointmentUpdateCustomersReq {

    data class Data(
        @SerializedName("AppointmentID")
        var appointmentId: String? = null,
        @SerializedName("ClientList")
        var visitors: List<ArgGroupCustomerJson>? = null
    )

    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>("GroupAppointmentUpdateClients", clubId = clubId, parameters = parameters)

    /**
     * The reply sorts client IDs into two lists, under ClientIDs and ClientIDsError.
     */
    data class Result(
        @SerializedName("AppointmentID")
        var appointmentId: String? = null,
        @SerializedName("ClientIDs")
        var clientsOk: List<String>? = null,
        @SerializedName("ClientIDsError")
        var clientsFail: List<String>? = null
    )
}
