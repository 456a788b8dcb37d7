/*
 * Selectable time slot wrapping a Date, with only an enabled flag.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

import java.util.Date

class ChoosableTime(
    private val time: Date,
    val isEnabled: Boolean = true
) : TimeWrapper {
    override fun getTime(): Date = time
}
