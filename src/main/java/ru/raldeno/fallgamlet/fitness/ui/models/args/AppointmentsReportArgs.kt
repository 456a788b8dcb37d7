package ru.raldeno.fallgamlet.fitness.ui.models.args

import vb.h_2

/**
 * Only unitId has a default, so every other field must be supplied.
 */
data class AppointmentsReportArgs (
    var start: h_2,
    var end: h_2,
    val unitId: String = "",
    var employeeID: String,
    var typeAppointments: String?,
    var format: String,
    var columns: List<String>
)
