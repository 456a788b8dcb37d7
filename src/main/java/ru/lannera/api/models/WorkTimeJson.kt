/*
 * Gson model for one work-time entry; active defaults to false, day to 0, start and end to null.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class WorkTimeJson(
    @SerializedName("Active")
    var active: Boolean = false,
    @SerializedName("Day")
    var day: Int? = 0,
    @SerializedName("Start")
    var start: String? = null,
    @SerializedName("End")
    var end: String? = null
)
