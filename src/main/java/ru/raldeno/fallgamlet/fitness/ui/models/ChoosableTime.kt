package ru.raldeno.fallgamlet.fitness.ui.models

import java.util.Date

/**
 * A time slot that may be shown disabled.
 */
class ChoosableTime(
    override val time: Date,
    val isEnabled: Boolean = true
) : TimeWrapper
