/*
 * Maps a trainer record from JSON, where the alternate names let Gson accept several key casings
 * when parsing, while writing uses the first name.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

/**
 * ClubIds lands in unitIds and Photo in image, and the two permission flags start as false rather
 * than null.
 */
data class TrainerJson(
    @SerializedName("Id", alternate = ["id", "ID"]) var id: String? = null,
    @SerializedName("Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,
    @SerializedName("Phone", alternate = ["phone", "PHONE"]) var phone: String? = null,
    @SerializedName("ClubIds", alternate = ["clubids", "CLUBIDS"]) var unitIds: List<String>? = null,
    @SerializedName("Photo") var image: String? = null,
    @SerializedName("Role") var role: String? = null,
    @SerializedName("Trainers") var trainers: List<BaseJson>? = null,
    @SerializedName("ChangeOfWorkScheduleIsAvailable") var isWorkScheduleEditAllowed: Boolean? = false,
    @SerializedName("AccessCreateGroupAppointments") var isGroupAppointmentCreateAllowed: Boolean? = false,
)
