/*
 * Carries a unit id and a staff id between screens by writing them into an Android Bundle under
 * fixed keys and reading them back.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

class ChooseBaseArgs(val unitId: String = "", val staffId: String = "") {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(PARAM_UNIT, unitId)
            putString(PARAM_STAFF, staffId)
        }
    }

    /**
     * A null bundle or a missing key gives empty strings, so a bundle made by toBundle restores
     * both ids.
     */
    constructor(bundle: Bundle?): this(
        bundle?.getString(PARAM_UNIT, "") ?: "",
        bundle?.getString(PARAM_STAFF, "") ?: ""
    )

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {
        private const val PARAM_UNIT = "unit"
        private const val PARAM_STAFF = "staff"

        val EMPTY = ChooseBaseArgs()
    }
}
