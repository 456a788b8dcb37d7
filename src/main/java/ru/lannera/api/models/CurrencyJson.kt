/*
 * Holds a currency's code, symbol, title and short form, read by Gson from capitalized keys;
 * absent keys stay null.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class CurrencyJson(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Symbol")
    var symbol: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Short")
    var short: String? = null
)
