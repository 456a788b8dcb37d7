/*
 * Sorts TimeWrapper items into the morning, afternoon and evening of one day by comparing each
 * item's time to fixed boundaries. The constructor derives all boundaries once from the day, and
 * each getter filters with inInterval between two adjacent boundaries, keeping input order.
 */
package ru.raldeno.fallgamlet.fitness.ui.helpers

import java.util.Date
import ru.raldeno.fallgamlet.fitness.ui.models.TimeWrapper
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

class TimePeriodHelper(day: Date) {

    private val day: Date
    private val morningMin: Date
    private val afternoonMin: Date
    private val eveningMin: Date
    private val eveningMax : Date

    init {
        this.day = DateTimeUtils.getDateWithoutTime(day)
        // Boundaries are offsets of 0, 12, 18 and 24 hours from the normalized day; each period
        // runs from its own boundary up to the next one.
        this.morningMin = DateTimeUtils.addHours(this.day, 0)
        this.afternoonMin = DateTimeUtils.addHours(this.day, 12)
        this.eveningMin = DateTimeUtils.addHours(this.day, 18)
        this.eveningMax = DateTimeUtils.addHours(this.day, 24)
    }

    private fun <T : TimeWrapper> getFilteredItems(items: Iterable<T>,
                                                   min: Date, max: Date): List<T> {
        val result = ArrayList<T>()
        for (item in items) {
            if (inInterval(item.getTime(), min, max)) {
                result.add(item)
            }
        }
        return result
    }

    fun <T : TimeWrapper> getMorning(items: Iterable<T>) = getFilteredItems(items, morningMin, afternoonMin)
    fun <T : TimeWrapper> getAfternoon(items: Iterable<T>) = getFilteredItems(items, afternoonMin, eveningMin)
    fun <T : TimeWrapper> getEvening(items: Iterable<T>) = getFilteredItems(items, eveningMin, eveningMax)


    companion object {

        @JvmStatic
        fun inInterval(value: Date?, min: Date, max: Date): Boolean = when {
            value == null -> false
            value.before(min) -> false
            !value.before(max) -> false
            else -> true
        }
    }
}
