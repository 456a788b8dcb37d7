/*
 * Builds the AppointmentComment call: Args pairs the club id with a Data that holds the
 * appointment id and the new comment text.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object AppointmentUpdateCommentReq {
    class Args(clubId: String, parameters: Data = Data()) : BaseRequestWrapperJson<Data>("AppointmentComment", clubId = clubId, parameters = parameters)

    data class Data(
        @SerializedName("AppointmentID")
        var appointmentId: String? = null,
        @SerializedName("Comment")
        var comment: String? = null,
    )
}
