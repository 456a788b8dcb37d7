/*
 * Carries the settings for an appointments report: a start-to-end date-time range, unit, employee,
 * an optional appointment type, an output format and the columns to include.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import org.threeten.bp.LocalDateTime

data class AppointmentsReportArgs (
    var start: LocalDateTime,
    var end: LocalDateTime,
    val unitId: String = "",
    var employeeID: String,
    var typeAppointments: String?,
    var format: String,
    var columns: List<String>
)
