/*
 * Builds the GetDateSchedule request. Data holds an optional date range and a list of trainer ids,
 * and Args passes it to BaseRequestWrapperJson with a club id.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object ScheduleDatesReq {

    data class Data(
        @SerializedName("StartDate") var start: String? = null,
        @SerializedName("EndDate") var end: String? = null,
        @SerializedName("TrainerIds") var trainerIds: List<String>? = null
    )

    class Args(clubId: String, parameters: Data = Data()) : BaseRequestWrapperJson<Data>(
        method = "GetDateSchedule",
        clubId = clubId,
        parameters = parameters
    )

}
