/*
 * Pairs a value with its default, a tag naming which appointment detail it belongs to, and whether
 * it may be edited. The companion object holds the tag strings and `createStr`, which builds a
 * `Field<String>` from arguments that all default to empty strings with editing off.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

data class Field<T>(
    val tag: String = "",
    val editEnable: Boolean = false,
    val defaultValue: T,
    val value: T
) {
    companion object {
        const val START = "start"
        const val DURATION = "duration"
        const val SERVICE = "service"
        const val STATUS = "status"
        const val CANCELLATION_REASON = "cancellationReason"
        const val MAX_CAPACITY = "maxCapacity"
        const val ARRIVED_COUNT = "arrivedCount"
        const val COMMENT = "comment"
        const val UNIT = "unit"
        const val ROOM = "room"
        const val STAFF = "staff"

        fun createStr(tag: String = "", editEnable: Boolean = false, defaultValue: String = "", value: String = ""): Field<String> {
            return Field(tag, editEnable, defaultValue, value)
        }
    }
}
