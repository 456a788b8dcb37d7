package ru.lannera.api.models

import t7.c_2

/**
 * Alternate keys let Id and Name parse whatever casing or Title spelling the server sends.
 */
data class CancellationReasonJson(
    @c_2(value = "Id", alternate = ["id", "ID"]) var id: String? = null,
    @c_2(value = "Name", alternate = ["name", "NAME", "Title", "title"]) var name: String? = null,
)
