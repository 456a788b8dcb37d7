/*
 * Passes a title, a list of selectable items and two identifier strings through a Bundle as one
 * value under a single key, which Bundler writes and reads.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import ru.raldeno.fallgamlet.fitness.utils.Bundler

data class SingleChoiceArgs(
    val title: String = "",
    val items: List<Item> = emptyList(),
    val requestCode: String = "",
    val screenName: String = ""
) {

    /**
     * Reads the whole object back through Bundler, with EMPTY as the default, then copies its
     * fields through the private copy constructor.
     */
    constructor(bundle: Bundle?): this(
        Bundler(bundle).get(PARAM_ARGS, EMPTY)
    )

    private constructor(args: SingleChoiceArgs): this(
        args.title,
        args.items,
        args.requestCode,
        args.screenName
    )

    fun toBundle(): Bundle {
        return Bundle().also { Bundler(it).put(PARAM_ARGS, this) }
    }

    data class Item(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val enabled: Boolean = true,
        val checked: Boolean = false
    )

    companion object {

        private const val PARAM_ARGS = "single_choice_args"

        val EMPTY: SingleChoiceArgs = SingleChoiceArgs()
        val EMPTY_ITEM: Item = Item()
    }
}
