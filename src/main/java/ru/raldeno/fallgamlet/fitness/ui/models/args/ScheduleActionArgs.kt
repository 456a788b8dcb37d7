/*
 * Carries a date and a set of allowed action strings through a Bundle. The date is stored as epoch
 * milliseconds and the set as a string array, and checkAction treats an empty set as allowing
 * every action.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

import android.os.Bundle

import java.util.Date

data class ScheduleActionArgs(
    val date: Date = Date(),
    val filter: Set<String> = emptySet()
) {

    /**
     * A null bundle gives Date(0) rather than the current time, and an empty filter.
     */
    constructor(bundle: Bundle?) : this(
        Date(bundle?.getLong(PARAM_DATE, 0L) ?: 0L),
        bundle?.getStringArray(PARAM_FILTER)?.toSet().orEmpty()
    )

    fun checkAction(action: String): Boolean {
        return (filter.isEmpty() || filter.contains(action))
    }

    fun toBundle(): Bundle = Bundle().apply {
        putLong(PARAM_DATE, date.time)
        putStringArray(PARAM_FILTER, filter.toTypedArray())
    }

    fun isEmpty(): Boolean {
        // Data-class equality also compares the date, so an instance counts as empty only if it
        // has EMPTY's exact creation-time milliseconds and an empty filter.
        return this == EMPTY
    }

    companion object {

        val EMPTY: ScheduleActionArgs = ScheduleActionArgs()

        private const val PARAM_DATE = "date"
        private const val PARAM_FILTER = "filter"

        const val APPOINTMENT_PERSONAL: String = "appointment_personal"
        const val APPOINTMENT_GROUP: String = "appointment_group"
        const val WORK_TIME_EDIT: String = "work_time_edit"

        val FILTER_APPOINTMENT_ACTIONS_ONLY: Set<String> = setOf(
            APPOINTMENT_PERSONAL,
            APPOINTMENT_GROUP
        )
    }
}
