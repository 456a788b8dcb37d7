/*
 * Holds an interval's start and end as raw strings, both optional.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class TimeIntervalJson(
    @SerializedName("Start") var start: String? = null,
    @SerializedName("End") var end: String? = null,
)
