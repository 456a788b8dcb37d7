package ru.lannera.api.models

import t7.c_2

/**
 * Request for trainers; Data leaves card and trainerIds null unless the caller sets them.
 */
object TrainerReq {

    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        method = "GetTrainer",
        clubId = clubId,
        parameters = parameters
    )

    data class Data(
        @c_2("CardNumber")
        var card: String? = null,
        @c_2("TrainerIDs")
        var trainerIds: List<String>? = null,
    )
}
