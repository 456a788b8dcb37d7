/*
 * Gson model for a card with an id, number and active flag.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName

data class CardJson(
    @SerializedName(value = "Id", alternate = ["ID", "id"]) var id: String? = null,
    @SerializedName("CardNumber") var cardNumber: String? = null,
    @SerializedName("Active") var active: Boolean = false,
)
