/*
 * Packs unit and staff ids, whether the unit may be changed, and a result key into a Bundle as one
 * object under a single key.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import ru.raldeno.fallgamlet.fitness.utils.Bundler

data class CustomersArgs(
    val unitId: String = "",
    val staffId: String = "",
    val changeUnitAllowed: Boolean = true,
    val resultKey: String = ""
) {
    constructor(bundle: Bundle?): this(
        Bundler(bundle).get(PARAM_ARGS, EMPTY)
    )

    private constructor(args: CustomersArgs): this(
        args.unitId,
        args.staffId,
        args.changeUnitAllowed,
        args.resultKey
    )

    fun toBundle(): Bundle = Bundle().apply {
        Bundler(this).put(PARAM_ARGS, this@CustomersArgs)
    }

    companion object {
        private const val PARAM_ARGS = "customers_args"

        val EMPTY = CustomersArgs()
    }
}
