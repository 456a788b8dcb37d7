/*
 * Holds one service as Gson reads it from JSON; every field is nullable with a null default, so
 * any key missing from the input leaves its field null.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class ServiceJson(
    @SerializedName(value = "Id", alternate = ["id", "ID"])
    var id: String? = null,

    @SerializedName(value = "Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,

    @SerializedName(value = "Duration")
    var duration: Int? = null,  // длительность услуги

    @SerializedName(value = "ActivityType")
    var activityType: Int? = null,  // тип активности

    @SerializedName(value = "SplitService")
    var splitService: Boolean? = null,  // флаг разделённой услуги

    @SerializedName(value = "DefaultRoomID")
    var hallId: String? = null,  // привязка к залу

    @SerializedName(value = "AvailableClientsCount")
    var capacity: Int? = null,  // вместимость

    @SerializedName(value = "PaymentRequired")
    var paymentRequired: Boolean? = null  // требуется ли оплата
)
