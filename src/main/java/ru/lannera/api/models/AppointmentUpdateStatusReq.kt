/*
 * Builds the AppointmentStatusUpdate call, with Args wrapping a Data payload for the given club.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object AppointmentUpdateStatusReq {
    class Args(clubId: String, parameters: Data = Data()) : BaseRequestWrapperJson<Data>("AppointmentStatusUpdate", clubId = clubId, parameters = parameters)

    /**
     * status and totalArrived start at 0, not null, so an untouched Data still carries zero for
     * both.
     */
    data class Data(
        @SerializedName("AppointmentID")
        var appointmentId: String? = null,
        @SerializedName("Status")
        var status: Int? = 0,
        @SerializedName("CancellationReasonID")
        var cancellationReasonId: String? = null,
        @SerializedName("TotalArrived")
        var totalArrived: Int? = 0,
    )
}
