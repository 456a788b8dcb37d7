/*
 * Builds the FindClients request: Args puts a Data search filter into the shared JSON wrapper
 * together with the club ID.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object CustomersReq {
    class Args(clubId: String, parameters: Data = Data()) :
        BaseRequestWrapperJson<Data>(method = "FindClients", clubId = clubId, parameters = parameters)

    /**
     * Offset and OnlyMy default to 0 and false rather than null, unlike the other filters.
     */
    data class Data(
        @SerializedName("Phone") var phone: String? = null,
        @SerializedName("CardNumber") var cardNumber: String? = null,
        @SerializedName("Name") var name: String? = null,
        @SerializedName("Offset") var offset: Int? = 0,
        @SerializedName("ArrayID") var idList: List<String>? = null,
        @SerializedName("OnlyMy") var onlyMy: Boolean? = false,
    )
}
