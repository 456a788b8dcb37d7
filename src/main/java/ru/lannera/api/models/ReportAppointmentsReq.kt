/*
 * Builds the appointments-report request. Data carries the filters and output options, and Args
 * passes them to BaseRequestWrapperJson under the method GetReportAppointments, together with a
 * club id.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object ReportAppointmentsReq {

    data class Data(
        @SerializedName("StartDate") var start: String? = null,
        @SerializedName("EndDate") var end: String? = null,
        @SerializedName("EmployeeID") var employeeID: String? = null,
        @SerializedName("TypeAppointments") var typeAppointments: String? = null,
        @SerializedName("ReportFormat") var format: String? = null,
        @SerializedName("Columns") var columns: List<String>? = null
    )

    class Args(clubId: String, parameters: Data = Data()) : BaseRequestWrapperJson<Data>(
        method = "GetReportAppointments",
        clubId = clubId,
        parameters = parameters
    )

    data class Result(
        @SerializedName("ReportTable") var content: String?
    )
}
