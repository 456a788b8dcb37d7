/*
 * Gson model for a reason that has an id and a name.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class CancellationReasonJson(
    @SerializedName(value = "Id", alternate = ["id", "ID"]) var id: String? = null,
    @SerializedName(value = "Name", alternate = ["name", "NAME", "Title", "title"]) var name: String? = null,
)
