package ru.lannera.api.models

import t7.c_2

/**
 * Day defaults to 0 but stays nullable, so a payload may still set it null.
 */
data class WorkTimeJson(
    @c_2("Active")
    var active: Boolean = false,
    @c_2("Day")
    var day: Int? = 0,
    @c_2("Start")
    var start: String? = null,
    @c_2("End")
    var end: String? = null
)
