package ru.lannera.api.models

import t7.c_2

/**
 * Every field is nullable, so an absent Date or Count stays null.
 */
data class DateCountJson(
    @c_2("Date") var date: String? = null,
    @c_2("Count") var count: Int? = null,
)
