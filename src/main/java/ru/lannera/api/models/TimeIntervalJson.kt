package ru.lannera.api.models

import t7.c_2

/**
 * Start and End arrive as raw strings; no format is parsed or checked here.
 */
data class TimeIntervalJson(
    @c_2("Start") var start: String? = null,
    @c_2("End") var end: String? = null,
)
