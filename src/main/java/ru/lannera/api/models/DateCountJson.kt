/*
 * Pairs a date string with a count, both nullable and mapped by Gson.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class DateCountJson(
    @SerializedName("Date") var date: String? = null,
    @SerializedName("Count") var count: Int? = null,
)
