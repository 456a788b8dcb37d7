/*
 * Auth start payload giving whether an SMS was sent and the allowed auth types, defaulting to
 * false and null.
 */
package ru.lannera.mediator.api.models

import com.google.gson.annotations.SerializedName

data class AuthInitResultJson(
    @field:SerializedName("sent_sms")
    var isSmsSended: Boolean? = false,

    @field:SerializedName("type_auth")
    var authTypes: List<String>? = null
)
