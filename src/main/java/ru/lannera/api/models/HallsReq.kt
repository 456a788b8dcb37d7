/*
 * Builds the GetRooms request for a club. Its Data carries only an optional TrainerID, which stays
 * null unless it is set.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Запрос списка ЗАЛОВ (rooms).
 */
object HallsReq {
    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>("GetRooms", clubId = clubId, parameters = parameters)

    data class Data(
        @SerializedName("TrainerID")
        var trainerID: String? = null
    )
}
