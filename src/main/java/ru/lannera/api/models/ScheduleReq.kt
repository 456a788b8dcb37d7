package ru.lannera.api.models

import t7.c_2

/**
 * Each Args names the remote method it calls; Data fields left null carry no filter, and the
 * default Data() sends none.
 */
object ScheduleReq {

    class Args(
        clubId: String,
        parameters: Data = Data()
    ) : BaseRequestWrapperJson<ScheduleReq.Data>("GetTrainerSchedule", clubId = clubId, parameters = parameters)

    data class Data(
        @c_2("ArrayID") var ids: List<String>? = null,
        @c_2("TrainerID") var trainerId: String? = null,
        @c_2("StartDate") var start: String? = null,
        @c_2("EndDate") var end: String? = null,
        @c_2("TrainerIds") var trainerIds: List<String>? = null
    )
}
