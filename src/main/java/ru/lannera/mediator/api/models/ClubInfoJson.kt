package ru.lannera.mediator.api.models

import t7.c_2

/**
 * Each field is nullable with a null default, so a club entry missing any key still deserializes.
 */
data class ClubInfoJson(
        @c_2("api_key") var apiKey: String? = null,
        @c_2("user_token") var userToken: String? = null,
        @c_2("club_id") var clubId: String? = null,
        @c_2("club_name") var clubName: String? = null,
        @c_2("url") var url: String? = null
)
