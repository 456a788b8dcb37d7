/*
 * Holds a boolean Result flag that Gson accepts under three key spellings; if the key is missing,
 * the value stays false.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class ResultJson(
    @SerializedName(value = "Result", alternate = ["result", "RESULT"]) var value: Boolean? = false
)
