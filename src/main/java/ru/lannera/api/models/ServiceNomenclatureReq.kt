package ru.lannera.api.models

import t7.c_2

object ServiceNomenclatureReq {

    class Args(
        clubId: String,
        parameters: Data = Data()
    ) : BaseRequestWrapperJson<ServiceNomenclatureReq.Data>("GetServiceNomenclatures", clubId = clubId, parameters = parameters)

    data class Data(
        @c_2("ClientID") var clientId: String? = null,
        @c_2("ServiceID") var serviceId: String? = null,
        @c_2("TrainerID") var trainerId: String? = null,
        @c_2("StartDate") var start: String? = null,
        @c_2("EndDate") var end: String? = null
    )

    /**
     * Price is kept as Number because it may arrive as a whole or a fractional value; convert
     * explicitly before arithmetic.
     */
    data class ResultItem(
        @c_2(value = "Id", alternate = ["ID", "id"])
        var id: String? = null,

        @c_2(value = "Title")
        var title: String? = null,

        @c_2(value = "Price")
        var price: Number? = null  // может быть целым или дробным
    )
}
