/*
 * Holds a club record read by Gson: id and name accept several key spellings, and the work-time
 * list and currency map into their own types.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Dressing times come from the "DressingTime_After" and "DressingTime_Before" keys; since every
 * field has a default, absent keys stay null.
 */
data class ClubJson(
    @SerializedName(value = "Id", alternate = ["id", "ID"])
    var id: String? = null,
    @SerializedName(value = "Name", alternate = ["name", "NAME", "Title", "title"])
    var name: String? = null,
    @SerializedName("ReadOnly")
    var readOnly: Boolean? = null,
    @SerializedName("DressingTime_After")
    var dressingTimeAfter: Int? = null,
    @SerializedName("DressingTime_Before")
    var dressingTimeBefore: Int? = null,
    @SerializedName("WorkTimeList")
    var workTimes: List<WorkTimeJson>? = null,
    @SerializedName("Features")
    var features: List<String>? = null,
    @SerializedName("Currency")
    var currency: CurrencyJson? = null,
)
