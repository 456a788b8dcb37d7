/*
 * Gson wrapper for a JSON object whose "clubs" array lists club entries.
 */
package ru.lannera.mediator.api.models

import com.google.gson.annotations.SerializedName

data class PropertiesResultJson(
        @SerializedName("clubs") var clubs: List<ClubInfoJson>? = null
)
