/*
 * Pairs a date with an integer count; equality compares both fields.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

import java.util.Date

data class DateCount(
        val date: Date,
        val count: Int
)
