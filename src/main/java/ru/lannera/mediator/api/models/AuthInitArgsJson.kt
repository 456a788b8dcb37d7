/*
 * Request body that starts a login; flash_call stays null unless the caller sets it.
 */
package ru.lannera.mediator.api.models

import com.google.gson.annotations.SerializedName

data class AuthInitArgsJson(
    @field:SerializedName("login")
    val login: String,

    @field:SerializedName("flash_call")
    val flashCallAllowed: Boolean? = null,
)
