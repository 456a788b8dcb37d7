/*
 * Describes a "GetServiceNomenclatures" call: Args sends the club id and a Data filter through
 * BaseRequestWrapperJson, and ResultItem gives the shape Gson reads for one result entry.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

object ServiceNomenclatureReq {

    class Args(
        clubId: String,
        parameters: Data = Data()
    ) : BaseRequestWrapperJson<ServiceNomenclatureReq.Data>("GetServiceNomenclatures", clubId = clubId, parameters = parameters)

    /**
     * All filters default to null; StartDate and EndDate are sent as plain strings, so their
     * format is left to the caller.
     */
    data class Data(
        @SerializedName("ClientID") var clientId: String? = null,
        @SerializedName("ServiceID") var serviceId: String? = null,
        @SerializedName("TrainerID") var trainerId: String? = null,
        @SerializedName("StartDate") var start: String? = null,
        @SerializedName("EndDate") var end: String? = null
    )

    data class ResultItem(
        @SerializedName(value = "Id", alternate = ["ID", "id"])
        var id: String? = null,

        @SerializedName(value = "Title")
        var title: String? = null,

        @SerializedName(value = "Price")
        var price: Number? = null  // может быть целым или дробным
    )
}
