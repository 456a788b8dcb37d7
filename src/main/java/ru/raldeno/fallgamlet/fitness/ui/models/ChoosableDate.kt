/*
 * Date option for a picker, with fixed enablement and mutable selection.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

import java.util.Date

class ChoosableDate(
    private val time: Date,
    val isEnabled: Boolean = true,
    var isSelected: Boolean = false
) : TimeWrapper {
    override fun getTime(): Date = time
}
