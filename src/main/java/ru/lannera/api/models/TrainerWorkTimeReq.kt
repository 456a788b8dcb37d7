/*
 * Builds a GetTrainerWorkTime request for a club, with Data giving the start and end dates of the
 * period.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object TrainerWorkTimeReq {

    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        method = "GetTrainerWorkTime",
        clubId = clubId,
        parameters = parameters,
    )

    /**
     * Dates are plain strings, and no format is checked here.
     */
    data class Data(
        @SerializedName("StartDate") var start: String? = null,
        @SerializedName("EndDate") var end: String? = null,
    )
}
