/*
 * Builds the SetPersonalAppointment request and describes its response for Gson. Args passes the
 * method name, the club id and a Data payload to BaseRequestWrapperJson. Data carries the
 * appointment fields and a list of ArgCustomerJson participants under the exact JSON keys given in
 * the annotations. The reply is read into ResultJson, which nests AppointmentJson and a list of
 * CustomerJson.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

// Запрос SetPersonalAppointment: изменение персональной записи.
// Событие определяется полем AppointmentID.
object PersonalAppointmentUpdateReq {

    /** Запрос на обновление записи. */
    class Args(
        clubId: String,
        parameters: Data = Data()
    ) : BaseRequestWrapperJson<Data>("SetPersonalAppointment", clubId = clubId, parameters = parameters)

    /**
     * Every field is nullable and defaults to null, so Data() with no arguments is valid as the
     * default payload for Args. Callers set only the fields they need.
     */
    data class Data(
        /** ID существующего события. */
        @SerializedName("AppointmentID") var appointmentId: String? = null,
        /** Время события. */
        @SerializedName("DateTime") var dateTime: String? = null,
        /** ID сервиса-номенклатуры. */
        @SerializedName("ServiceID") var serviceId: String? = null,
        /** ID тренера. */
        @SerializedName("EmployeeID") var employeeId: String? = null,
        /** ID зала. */
        @SerializedName("RoomID") var roomId: String? = null,
        /** Длительность. */
        @SerializedName("Duration") var duration: Int? = null,
        /** Комментарий к записи. */
        @SerializedName("Comment") var comment: String? = null,
        /** Участники. */
        @SerializedName("Customers") var customers: List<ArgCustomerJson>? = null
    )

    /**
     * Gson matches JSON keys case-sensitively, so "ClientId" and "TicketId" must keep this casing,
     * which differs from the "…ID" style used in Data.
     */
    data class ArgCustomerJson(
        @SerializedName("ClientId") var clientId: String? = null,
        @SerializedName("Arrived") var arrived: Boolean? = null,
        @SerializedName("IsPaying") var isPaying: Boolean? = null,
        @SerializedName("TicketId") var ticketId: String? = null,
        @SerializedName("NomenclatureId") var nomenclatureId: String? = null
    )

    // ── Ответ ────────────────────────────────────────────────────────────────

    /** Ответ на SetPersonalAppointment. */
    data class ResultJson(
        @SerializedName("TemporarilyReserved") val temporarilyReserved: Boolean? = null,
        @SerializedName("Status") val status: String? = null,
        @SerializedName("Appointment") val appointment: AppointmentJson? = null,
        @SerializedName("Customers") val customers: List<CustomerJson>? = null
    )

    /**
     * When reading, Gson accepts any of the listed spellings, but when writing it emits only the
     * primary name "Id".
     */
    data class AppointmentJson(
        // Идентификатор читается из "Id", "ID" или "id".
        @SerializedName(value = "Id", alternate = ["ID", "id"]) val id: String? = null,
        @SerializedName("Title") val title: String? = null,
        @SerializedName("EmployeeName") val employeeName: String? = null,
        @SerializedName("DateTime") val dateTime: String? = null
    )

    /**
     * This is the response counterpart of ArgCustomerJson: it adds Name and lacks NomenclatureId.
     * Its id uses the same alternate key spellings as AppointmentJson.
     */
    data class CustomerJson(
        @SerializedName(value = "Id", alternate = ["ID", "id"]) val id: String? = null,
        @SerializedName("Name") val name: String? = null,
        @SerializedName("Arrived") val arrived: Boolean? = null,
        @SerializedName("IsPaying") val isPaying: Boolean? = null,
        @SerializedName("TicketId") val ticketId: String? = null
    )
}
