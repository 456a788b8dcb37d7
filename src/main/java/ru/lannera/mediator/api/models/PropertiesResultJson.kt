package ru.lannera.mediator.api.models

import t7.c_2

/**
 * A null list means the response had no "clubs" key, which is not the same as an empty list.
 */
data class PropertiesResultJson(
        @c_2("clubs") var clubs: List<ClubInfoJson>? = null
)
