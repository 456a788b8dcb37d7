package ru.lannera.api.models

import java.util.UUID

import t7.c_2

/**
 * Each instance gets a fresh random UUID as Request_id unless one is assigned.
 */
open class BaseRequestWrapperJson<T>(
    @c_2("Method") var method: String = "",
    @c_2("Request_id") var id: String = UUID.randomUUID().toString(),
    @c_2("ClubId") var clubId: String? = null,
    @c_2("Parameters") var parameters: T? = null,
)
