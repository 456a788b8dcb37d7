/*
 * Holds the "result" flag, which MediatorApiImpl unwraps into a plain Boolean.
 */
package ru.lannera.mediator.api.models

import com.google.gson.annotations.SerializedName

data class BooleanResultJson(
    @field:SerializedName("result")
    var success: Boolean = false

)
