package ru.lannera.api.models

import t7.c_2

object CustomersReq {
    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>(method = "FindClients", clubId = clubId, parameters = parameters)

    /**
     * Offset defaults to 0 and OnlyMy to false rather than null. Every other filter stays null
     * unless the caller sets it.
     */
    data class Data(
        @c_2("Phone") var phone: String? = null,
        @c_2("CardNumber") var cardNumber: String? = null,
        @c_2("Name") var name: String? = null,
        @c_2("Offset") var offset: Int? = 0,
        @c_2("ArrayID") var idList: List<String>? = null,
        @c_2("OnlyMy") var onlyMy: Boolean? = false,
    )
}
