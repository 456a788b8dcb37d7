/*
 * Request body for confirming a login with a code, serialized by Gson under snake_case keys;
 * flash_call is null unless set.
 */
package ru.lannera.mediator.api.models

import com.google.gson.annotations.SerializedName

data class AuthConfirmArgsJson(
    @field:SerializedName("login")
    val login: String,

    @field:SerializedName("confirmation_code")
    val code: String,

    @field:SerializedName("flash_call")
    val flashCallAllowed: Boolean? = null,
)
