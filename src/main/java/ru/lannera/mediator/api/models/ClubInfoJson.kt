/*
 * Holds one club's settings as parsed by Gson. Each JSON key maps to a nullable property that
 * stays null when the key is absent.
 */
package ru.lannera.mediator.api.models

import com.google.gson.annotations.SerializedName

data class ClubInfoJson(
        @SerializedName("api_key") var apiKey: String? = null,
        @SerializedName("user_token") var userToken: String? = null,
        @SerializedName("club_id") var clubId: String? = null,
        @SerializedName("club_name") var clubName: String? = null,
        @SerializedName("url") var url: String? = null
)
