/*
 * Builds the FavoriteClients request: Args puts a Data payload carrying the client ID into the
 * shared JSON wrapper with the club ID.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object FavoriteCustomersReq {
    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>(method = "FavoriteClients", clubId = clubId, parameters = parameters)

    data class Data(
        @SerializedName("ClientID") var clientID: String = "",
    )
}
