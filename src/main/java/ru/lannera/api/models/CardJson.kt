package ru.lannera.api.models

import t7.c_2

/**
 * Active is non-nullable and defaults to false when the field is absent.
 */
data class CardJson(
    @c_2(value = "Id", alternate = ["ID", "id"]) var id: String? = null,
    @c_2("CardNumber") var cardNumber: String? = null,
    @c_2("Active") var active: Boolean = false,
)
