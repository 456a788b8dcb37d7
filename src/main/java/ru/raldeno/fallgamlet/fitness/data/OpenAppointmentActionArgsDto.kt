/*
 * Shape Gson fills from an action's args JSON, read by the unitId and appointmentId keys.
 */
package ru.raldeno.fallgamlet.fitness.data

import com.google.gson.annotations.SerializedName

data class OpenAppointmentActionArgsDto(
    @SerializedName("unitId")
    val unitId: String,
    @SerializedName("appointmentId")
    val appointmentId: String,
)
