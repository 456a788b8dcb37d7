/*
 * Mutable start and end pair; nothing here checks that start precedes end.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

import java.util.Date

data class TimeInterval(
        var start: Date,
        var end: Date
)
