/*
 * Carries three id strings and a start and end Date; both dates default to the moment of
 * construction.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.data

import java.util.Date

data class CustomerTicketsArgs(
    val customerId: String = "",
    val serviceId: String = "",
    val staffId: String = "",
    val start: Date = Date(),
    val end: Date = Date()
)
