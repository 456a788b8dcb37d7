/*
 * Describes the group-appointment creation call. Data holds the appointment fields under the JSON
 * keys named in the annotations, and every field defaults to null. Args wraps that Data with the
 * club id under the action name GroupAppointment. Result reads back the outcome flag and the new
 * id.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object GroupAppointmentCreateReq {

    data class Data(
        @SerializedName("DateTime")
        var date: String? = null,

        @SerializedName("ServiceID")
        var serviceId: String? = null,

        @SerializedName("EmployeeID")
        var employeeId: String? = null,

        @SerializedName("RoomID")
        var roomId: String? = null,
        @SerializedName("Duration")
        var duration: Int? = null,
        @SerializedName("Capacity")
        var capacity: Int? = null,
        @SerializedName("Comment")
        var comment: String? = null,
        @SerializedName("Status")
        var status: Int? = null,
        @SerializedName("ClientList")
        var visitors: List<ArgGroupCustomerJson>? = null
    )

    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>("GroupAppointment", clubId = clubId, parameters = parameters)

    /**
     * success starts as false, so a reply without a Result key reads as not successful.
     */
    data class Result(
        @SerializedName("Result")
        var success: Boolean? = false,
        @SerializedName("Id")
        var id: String? = null
    )
}
