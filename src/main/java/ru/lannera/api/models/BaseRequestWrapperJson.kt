/*
 * Common request envelope that Gson serialises, carrying the method name, a request id, the club
 * and typed parameters.
 */
package ru.lannera.api.models

import java.util.UUID

import com.google.gson.annotations.SerializedName

open class BaseRequestWrapperJson<T>(
    @SerializedName("Method") var method: String = "",
    @SerializedName("Request_id") var id: String = UUID.randomUUID().toString(),
    @SerializedName("ClubId") var clubId: String? = null,
    @SerializedName("Parameters") var parameters: T? = null,
)
