/*
 * Auth confirmation payload; its no-argument form, with a null token, is returned for an empty
 * successful reply.
 */
package ru.lannera.mediator.api.models

import com.google.gson.annotations.SerializedName

data class AuthConfirmResultJson(
    @field:SerializedName("user_token")
    var userToken: String? = null
)
