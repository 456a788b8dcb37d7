/*
 * Carries a unit id, a staff id, a duration and a duration shift between screens by packing them
 * into an Android Bundle and rebuilding them from one.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

class ChooseDurationArgs(
    val unitId: String = "",
    val staffId: String = "",
    val duration: Int = DURATION_DEFAULT,
    val durationShift: Int = DURATION_SHIFT_DEFAULT
) {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(PARAM_UNIT, unitId)
            putString(PARAM_STAFF, staffId)
            putInt(PARAM_DURATION, duration)
            putInt(PARAM_DURATION_SHIFT, durationShift)
        }
    }

    /**
     * Each value falls back to the same default when the bundle is null or lacks the key. For
     * example, a bundle holding only "unit" yields staffId "", duration -1 and durationShift 0.
     */
    constructor(bundle: Bundle?): this(
        bundle?.getString(PARAM_UNIT, "") ?: "",
        bundle?.getString(PARAM_STAFF, "") ?: "",
        bundle?.getInt(PARAM_DURATION, DURATION_DEFAULT) ?: DURATION_DEFAULT,
        bundle?.getInt(PARAM_DURATION_SHIFT, DURATION_SHIFT_DEFAULT) ?: DURATION_SHIFT_DEFAULT
    )

    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    companion object {
        private const val PARAM_UNIT = "unit"
        private const val PARAM_STAFF = "staff"
        private const val PARAM_DURATION = "duration"
        private const val PARAM_DURATION_SHIFT = "duration_shift"
        /**
         * Both the constructor default and the bundle reads fall back to -1 when no duration is
         * given.
         */
        private const val DURATION_DEFAULT = -1
        private const val DURATION_SHIFT_DEFAULT = 0

        val EMPTY = ChooseDurationArgs()
    }
}
