/*
 * Holds a client record read by Gson, mapping each capitalized JSON key onto a property; the id
 * also accepts "ClientID" or "ID", and the "Card" key fills a list of cards.
 */
package ru.lannera.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; keys absent from the
 * JSON leave null, or false for editAllowed.
 */
data class ClientJson(
    @SerializedName(value = "Id", alternate = ["ClientID", "ID"])
    var id: String? = null,
    @SerializedName("FullName")
    var fullName: String? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("SecondName")
    var secondName: String? = null,
    @SerializedName("LastName")
    var lastName: String? = null,
    @SerializedName("Status")
    var status: String? = null,
    @SerializedName("Phone")
    var phone: String? = null,
    @SerializedName("Photo")
    var image: String? = null,
    @SerializedName("Favorite")
    var favorite: Boolean? = null,
    @SerializedName("Birthday")
    var birthday: Date? = null,
    @SerializedName("Sex")
    var sex: Int? = null,
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("EditAllowed")
    var editAllowed: Boolean = false,
    @SerializedName("Card")
    var cards: List<CardJson>? = null
)
