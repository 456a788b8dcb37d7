package ru.lannera.api.models

import t7.c_2

/**
 * Work-time query; start and end go out as plain strings under StartDate and EndDate.
 */
object TrainerWorkTimeReq {

    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        method = "GetTrainerWorkTime",
        clubId = clubId,
        parameters = parameters,
    )

    data class Data(
        @c_2("StartDate") var start: String? = null,
        @c_2("EndDate") var end: String? = null,
    )
}
