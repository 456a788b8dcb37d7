/*
 * Holds the filter values used to query a service's nomenclature within a time window.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository.remote

import org.joda.time.DateTime

data class ServiceNomenclatureSelector(
    val customerId: String,
    val serviceId: String,
    val timeStart: DateTime,
    val timeEnd: DateTime
)
