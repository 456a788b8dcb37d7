/*
 * Builds a SetTrainerWorkTime request for a club, and its Data holds the same start and end date
 * strings as the read request plus a flag.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object TrainerWorkTimeSetReq {

    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        method = "SetTrainerWorkTime",
        clubId = clubId,
        parameters = parameters,
    )

    /**
     * enable is sent as SetWorkTime and starts false unless set.
     */
    data class Data(
        @SerializedName("StartDate") var start: String? = null,
        @SerializedName("EndDate") var end: String? = null,
        @SerializedName("SetWorkTime") var enable: Boolean? = false
    )
}
