package ru.lannera.api.models

import java.util.Date

import t7.c_2

/**
 * Both "Id" and "ID" fill id. The "Photo" key maps to image.
 */
data class FavoriteCustomerJson(
    @c_2(value = "Id", alternate = ["ID"]) var id: String? = null,
    @c_2("Title") var title: String? = null,
    @c_2("Phone") var phone: String? = null,
    @c_2("Photo") var image: String? = null,
    @c_2("Birthday") var birthday: Date? = null,
)
