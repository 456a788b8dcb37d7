/*
 * Carries a unit id, a staff id and a list of appointment type codes between screens through an
 * Android Bundle.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

class ChooseServiceArgs(
    val unitId: String = "",
    val staffId: String = "",
    val appointmentTypes: List<Int> = listOf()) {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(PARAM_UNIT, unitId)
            putString(PARAM_STAFF, staffId)
            // Bundle has no putter for a List of Int, so the list is stored as an IntArray. For
            // example, listOf(1, 2) is written as [1, 2] and comes back as listOf(1, 2).
            putIntArray(PARAM_TYPES, appointmentTypes.toIntArray())
        }
    }

    /**
     * A missing array or a null bundle gives an empty list rather than null.
     */
    constructor(bundle: Bundle?): this(
        bundle?.getString(PARAM_UNIT, "") ?: "",
        bundle?.getString(PARAM_STAFF, "") ?: "",
        bundle?.getIntArray(PARAM_TYPES)?.let { it.toList() } ?: emptyList()
    )

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {
        private const val PARAM_UNIT = "unit"
        private const val PARAM_STAFF = "staff"
        private const val PARAM_TYPES = "types"

        val EMPTY = ChooseServiceArgs()
    }
}
