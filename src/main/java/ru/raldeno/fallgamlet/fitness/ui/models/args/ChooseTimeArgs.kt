/*
 * Passes a unit id, a staff id and one date between screens through a Bundle, storing the date as
 * epoch milliseconds.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import java.util.Date

/**
 * The default date is the current moment, but the Bundle constructor reads a missing date as epoch
 * zero, so the two ways of building it differ.
 */
class ChooseTimeArgs(
    val unitId: String = "",
    val staffId: String = "",
    val date: Date = Date()
) {
    constructor(bundle: Bundle?): this(
        bundle?.getString(PARAM_UNIT) ?: "",
        bundle?.getString(PARAM_STAFF) ?: "",
        Date(bundle?.getLong(PARAM_DATE) ?: 0L)
    )

    fun toBundle(): Bundle = Bundle().apply {
        putString(PARAM_UNIT, unitId)
        putString(PARAM_STAFF, staffId)
        putLong(PARAM_DATE, date.time)
    }

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {
        private const val PARAM_UNIT = "unit"
        private const val PARAM_STAFF = "staff"
        private const val PARAM_DATE = "date"

        val EMPTY = ChooseTimeArgs()
    }
}
