/*
 * Describes the setAppointment call: Args wraps a Data payload with the club id, Data's fields go
 * to JSON under their annotated keys, and the reply is read into Result, which nests an
 * Appointment and a Customer.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object AppointmentEditReq {
    /**
     * The default Data() leaves every field null except reserve, which starts as false, so callers
     * set the mutable vars they need.
     */
    class Args(clubId: String, parameters: Data = Data()) : BaseRequestWrapperJson<Data>("setAppointment", clubId = clubId, parameters = parameters)

    data class Data(
        @SerializedName("AppointmentID")
        var appointmentId: String? = null,
        @SerializedName("EmployeeID")
        var trainerId: String? = null,
        @SerializedName("ServiceID")
        var serviceId: String? = null,
        @SerializedName("RoomID")
        var hallId: String? = null,
        @SerializedName("ClientID")
        var clientId: String? = null,
        @SerializedName("TicketID")
        var ticketId: String? = null,
        @SerializedName("Reserve")
        var reserve: Boolean? = false,
        @SerializedName("DateTime")
        var date: String? = null,
        @SerializedName("Comment")
        var comment: String? = null,
        @SerializedName("Duration")
        var duration: Int? = null,
    )

    data class Result(
        @SerializedName("TemporarilyReserved")
        var isTemporarilyReserved: Boolean = false,
        @SerializedName("Status")
        var status: String? = null,
        @SerializedName("Appointment")
        var appointment: Appointment? = null,
        @SerializedName("Customer")
        var client: Customer? = null,
    )

    /**
     * Gson's alternate names let id be filled from Id, ClientID or ID, whichever key the reply
     * carries.
     */
    data class Appointment(
        @SerializedName("Id", alternate = ["ClientID", "ID"])
        var id: String? = null,
        @SerializedName("Title")
        var title: String? = null,
        @SerializedName("EmployeeName")
        var trainerName: String? = null,
        @SerializedName("DateTime")
        var date: String? = null,
    )

    /**
     * Phone and Email are read as JSON arrays, so one customer can hold several of each, and
     * either stays null when the key is absent.
     */
    data class Customer(
        @SerializedName("Id", alternate = ["ClientID", "ID"])
        var id: String? = null,
        @SerializedName("ClientName")
        var name: String? = null,
        @SerializedName("Phone")
        var phone: MutableList<String>? = null,
        @SerializedName("Email")
        var email: MutableList<String>? = null,
    )
}
