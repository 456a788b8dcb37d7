/*
 * Maps one favorite client record: the ID is read under Id or ID, and the Photo value lands in
 * image.
 */
package ru.lannera.api.models

import java.util.Date

import com.google.gson.annotations.SerializedName

data class FavoriteCustomerJson(
    @SerializedName(value = "Id", alternate = ["ID"]) var id: String? = null,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("Phone") var phone: String? = null,
    @SerializedName("Photo") var image: String? = null,
    @SerializedName("Birthday") var birthday: Date? = null,
)
