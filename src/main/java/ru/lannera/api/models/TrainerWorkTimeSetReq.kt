package ru.lannera.api.models

import t7.c_2

/**
 * Sets trainer work time over the StartDate–EndDate span; enable defaults to false when the caller
 * does not set it.
 */
object TrainerWorkTimeSetReq {

    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        method = "SetTrainerWorkTime",
        clubId = clubId,
        parameters = parameters,
    )

    data class Data(
        @c_2("StartDate") var start: String? = null,
        @c_2("EndDate") var end: String? = null,
        @c_2("SetWorkTime") var enable: Boolean? = false
    )
}
