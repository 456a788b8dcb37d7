/*
 * Carries unit, staff, customer and service ids and a start/end time between screens by writing
 * them into an Android Bundle under fixed keys and reading them back.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import java.util.Date

data class ChooseTicketArgs(
    val unitId: String = "",
    val staffId: String = "",
    val customerId: String = "",
    val serviceId: String = "",
    val start: Date = Date(0L),
    val end: Date = Date(0L)
) {
    /**
     * A null Bundle or a missing key falls back to the defaults: an empty string for an id, and 0
     * from getLong for a time, which gives an epoch zero Date.
     */
    constructor(bundle: Bundle?): this(
        bundle?.getString(PARAM_UNIT) ?: "",
        bundle?.getString(PARAM_STAFF) ?: "",
        bundle?.getString(PARAM_CUSTOMER) ?: "",
        bundle?.getString(PARAM_SERVICE) ?: "",
        Date(bundle?.getLong(PARAM_START) ?: 0L),
        Date(bundle?.getLong(PARAM_END) ?: 0L)
    )

    fun toBundle(): Bundle = Bundle().apply {
        putString(PARAM_UNIT, unitId)
        putString(PARAM_STAFF, staffId)
        putString(PARAM_CUSTOMER, customerId)
        putString(PARAM_SERVICE, serviceId)
        putLong(PARAM_START, start.time)
        putLong(PARAM_END, end.time)
    }

    /**
     * Data class equality checks every field and Date compares milliseconds, so only values that
     * all match the defaults count as empty.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {
        private const val PARAM_UNIT = "unit"
        private const val PARAM_STAFF = "staff"
        private const val PARAM_CUSTOMER = "customer"
        private const val PARAM_SERVICE = "service"
        private const val PARAM_START = "start"
        private const val PARAM_END = "end"

        val EMPTY = ChooseTicketArgs()
    }
}
