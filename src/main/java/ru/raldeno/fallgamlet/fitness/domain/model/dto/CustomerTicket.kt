/*
 * Immutable value holder for one customer ticket, compared field by field as a data class.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

import java.util.Date

/**
 * Every field has a default, so CustomerTicket() gives epoch dates and a count of 0.
 */
data class CustomerTicket(
        val ticketId: String = "",
        val title: String = "",
        val type: String = "",
        val status: String = "",
        val endDate: Date = Date(0),
        val statusDate: Date = Date(0),
        val count: Number = 0
)
