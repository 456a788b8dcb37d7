package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

/**
 * A bare id-and-name reference, e.g. one of a trainer's sub-trainers; alternate keys accept the
 * same spellings as the neighbouring models.
 */
data class BaseJson(
    @SerializedName("Id", alternate = ["id", "ID"]) var id: String? = null,
    @SerializedName("Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,
)
