package ru.lannera.api.models

import t7.c_2

/**
 * Alternate keys let the same model read "Id", "id" or "ID" and similar spellings, and "Title"
 * maps onto name.
 */
data class TrainerJson(
    @c_2("Id", alternate = ["id", "ID"]) var id: String? = null,
    @c_2("Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,
    @c_2("Phone", alternate = ["phone", "PHONE"]) var phone: String? = null,
    @c_2("ClubIds", alternate = ["clubids", "CLUBIDS"]) var unitIds: List<String>? = null,
    @c_2("Photo") var image: String? = null,
    @c_2("Role") var role: String? = null,
    @c_2("Trainers") var trainers: List<BaseJson>? = null,
    @c_2("ChangeOfWorkScheduleIsAvailable") var isWorkScheduleEditAllowed: Boolean? = false,
    @c_2("AccessCreateGroupAppointments") var isGroupAppointmentCreateAllowed: Boolean? = false,
)
