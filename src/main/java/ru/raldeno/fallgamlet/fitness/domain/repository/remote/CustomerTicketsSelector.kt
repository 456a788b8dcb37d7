/*
 * Holds the filter values used to query a customer's tickets within a time window.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.remote

import org.joda.time.DateTime

data class CustomerTicketsSelector(
    val customerId: String,
    val serviceId: String,
    val trainerId: String,
    val timeStart: DateTime,
    val timeEnd: DateTime
)
