package ru.lannera.api.models

import t7.c_2

object FavoriteCustomersReq {
    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>(method = "FavoriteClients", clubId = clubId, parameters = parameters)

    /**
     * ClientID is non-null and defaults to an empty string, never null.
     */
    data class Data(
        @c_2("ClientID") var clientID: String = "",
    )
}
