/*
 * Describes a "GetTrainerServices" call; Args wraps the club id and Data, whose ServiceIDs list
 * stays null by default.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object ServicesReq {

    class Args(clubId: String,
               parameters: Data = Data()
    ) : BaseRequestWrapperJson<ServicesReq.Data>("GetTrainerServices", clubId = clubId, parameters = parameters)

    data class Data(
        @SerializedName("ServiceIDs") var serviceIdList: List<String>? = null
    )

}
