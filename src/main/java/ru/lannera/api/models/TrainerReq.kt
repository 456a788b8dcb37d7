/*
 * Builds a GetTrainer request, giving the base wrapper the club id and a Data filter.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object TrainerReq {

    class Args(
        clubId: String,
        parameters: Data = Data(),
    ) : BaseRequestWrapperJson<Data>(
        method = "GetTrainer",
        clubId = clubId,
        parameters = parameters
    )

    /**
     * Card number and trainer ids are both optional and stay null unless set.
     */
    data class Data(
        @SerializedName("CardNumber")
        var card: String? = null,
        @SerializedName("TrainerIDs")
        var trainerIds: List<String>? = null,
    )
}
