/*
 * Describes a "GetTrainerSchedule" call: Args hands the club id and a Data filter to
 * BaseRequestWrapperJson under that operation name.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object ScheduleReq {

    class Args(
        clubId: String,
        parameters: Data = Data()
    ) : BaseRequestWrapperJson<ScheduleReq.Data>("GetTrainerSchedule", clubId = clubId, parameters = parameters)

    /**
     * Every field defaults to null, so the default Data() sets no filter at all.
     */
    data class Data(
        @SerializedName("ArrayID") var ids: List<String>? = null,
        @SerializedName("TrainerID") var trainerId: String? = null,
        @SerializedName("StartDate") var start: String? = null,
        @SerializedName("EndDate") var end: String? = null,
        @SerializedName("TrainerIds") var trainerIds: List<String>? = null
    )
}
