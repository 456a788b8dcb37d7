/*
 * Holds five strings and moves them through an Android Bundle. The Bundle constructor reads each
 * one under its own key, and toBundle writes the same keys, so a Bundle written by toBundle reads
 * back to an equal object.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

data class EditTextArgs(
    val title: String = "",
    val hint: String = "",
    val defaultValue: String = "",
    val requestCode: String = "",
    val screenName: String = ""
) {

    /**
     * A null bundle or an absent key yields an empty string, so EditTextArgs(null) equals EMPTY.
     */
    constructor(bundle: Bundle?): this(
        title = bundle?.getString(PARAM_TITLE).orEmpty(),
        hint = bundle?.getString(PARAM_HINT).orEmpty(),
        defaultValue = bundle?.getString(PARAM_DEFAULT_VALUE).orEmpty(),
        requestCode = bundle?.getString(PARAM_REQUEST_CODE).orEmpty(),
        screenName = bundle?.getString(PARAM_SCREEN_NAME).orEmpty()
    )

    /**
     * Copies every field of another instance; being private, it is callable only from inside this
     * class.
     */
    private constructor(args: EditTextArgs): this(
        args.title,
        args.hint,
        args.defaultValue,
        args.requestCode,
        args.screenName
    )

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(PARAM_TITLE, title)
            putString(PARAM_HINT, hint)
            putString(PARAM_DEFAULT_VALUE, defaultValue)
            putString(PARAM_REQUEST_CODE, requestCode)
            putString(PARAM_SCREEN_NAME, screenName)
        }
    }

    companion object {

        val EMPTY: EditTextArgs = EditTextArgs()

        private const val PARAM_TITLE = "title"
        private const val PARAM_HINT = "hint"
        private const val PARAM_DEFAULT_VALUE = "defaultValue"
        private const val PARAM_REQUEST_CODE = "requestCode"
        private const val PARAM_SCREEN_NAME = "screenName"
    }
}
