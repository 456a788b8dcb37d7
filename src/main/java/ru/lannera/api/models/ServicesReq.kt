package ru.lannera.api.models

import t7.c_2

/**
 * Sends GetTrainerServices; a null serviceIdList applies no ID filter.
 */
object ServicesReq {

    class Args(clubId: String,
               parameters: Data = Data()
    ) : BaseRequestWrapperJson<ServicesReq.Data>("GetTrainerServices", clubId = clubId, parameters = parameters)

    data class Data(
        @c_2("ServiceIDs") var serviceIdList: List<String>? = null
    )

}
