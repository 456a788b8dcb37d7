package ru.lannera.api.models

import t7.c_2

/**
 * Id and Name accept several key spellings, so payloads that differ only in key case or use Title
 * still fill these fields.
 */
data class ServiceJson(
    @c_2(value = "Id", alternate = ["id", "ID"])
    var id: String? = null,

    @c_2(value = "Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,

    @c_2(value = "Duration")
    var duration: Int? = null,  // длительность услуги

    @c_2(value = "ActivityType")
    var activityType: Int? = null,  // тип активности

    @c_2(value = "SplitService")
    var splitService: Boolean? = null,  // флаг разделённой услуги

    @c_2(value = "DefaultRoomID")
    var hallId: String? = null,  // привязка к залу

    @c_2(value = "AvailableClientsCount")
    var capacity: Int? = null,  // вместимость

    @c_2(value = "PaymentRequired")
    var paymentRequired: Boolean? = null  // требуется ли оплата
)
