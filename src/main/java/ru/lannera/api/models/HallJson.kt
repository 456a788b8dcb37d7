/*
 * Gson reads a hall from any listed spelling of the id and name keys, but writes only Id and Name.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class HallJson(
    @SerializedName(value = "Id", alternate = ["id", "ID"])
    var id: String? = null,

    @SerializedName(value = "Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null
)
