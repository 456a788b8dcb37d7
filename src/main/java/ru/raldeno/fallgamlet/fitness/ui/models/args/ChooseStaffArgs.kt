/*
 * Stores the whole argument object in an Android Bundle under one key through Bundler, and
 * rebuilds it from a bundle with EMPTY as the fallback.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import ru.raldeno.fallgamlet.fitness.utils.Bundler

data class ChooseStaffArgs (
    val unitId: String = "",
    val selectedStaffId: String = "",
    val resultKey: String = ""
) {

    fun toBundle(): Bundle {
        return Bundle().apply {
            // Inside apply, this is the new Bundle, so the label is needed to pass the args object
            // itself.
            Bundler(this).put(PARAM_ARGS, this@ChooseStaffArgs)
        }
    }

    private constructor(args: ChooseStaffArgs): this(args.unitId, args.selectedStaffId, args.resultKey)

    /**
     * The value read through Bundler is copied field by field through the private constructor.
     */
    constructor(bundle: Bundle?): this(Bundler(bundle).get(PARAM_ARGS, EMPTY))

    companion object {
        private const val PARAM_ARGS = "choose_staff_args"

        val EMPTY = ChooseStaffArgs()
    }
}
