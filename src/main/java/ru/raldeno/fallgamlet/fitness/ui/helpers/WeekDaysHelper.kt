/*
 * Computes week boundaries and lists whole weeks of dates with Calendar, whose locale-dependent
 * firstDayOfWeek decides where each week starts. The set methods change the passed Calendar in
 * place, while the get methods and getFullWeekDates run them on fresh Calendar instances.
 */
package ru.raldeno.fallgamlet.fitness.ui.helpers

import java.util.Calendar
import java.util.Date
import java.util.LinkedList

class WeekDaysHelper {

    fun getFirstDayOfWeek(date: Date): Date {
        val firstDay = Calendar.getInstance()
        firstDay.time = date
        setFirstDayOfWeek(firstDay)
        return firstDay.time
    }

    fun getLasDayOfWeek(date: Date): Date {
        val lastDay = Calendar.getInstance()
        lastDay.time = date
        setLasDayOfWeek(lastDay)
        return lastDay.time
    }

    fun setFirstDayOfWeek(date: Calendar) {
        date.set(Calendar.DAY_OF_WEEK, date.firstDayOfWeek)
    }

    fun setLasDayOfWeek(date: Calendar) {
        // The last day is the first day plus six, and the time of day is kept from the input.
        date.set(Calendar.DAY_OF_WEEK, date.firstDayOfWeek)
        date.add(Calendar.DAY_OF_WEEK, 6)
    }

    fun getFullWeekDates(min: Date, max: Date): List<Date> {
        val firstDay = Calendar.getInstance()
        firstDay.time = min
        firstDay.set(Calendar.HOUR_OF_DAY, 0)
        firstDay.set(Calendar.MINUTE, 0)
        firstDay.set(Calendar.SECOND, 0)

        val lastDay = Calendar.getInstance()
        lastDay.time = max
        lastDay.set(Calendar.HOUR_OF_DAY, 23)

        setFirstDayOfWeek(firstDay)
        setLasDayOfWeek(lastDay)

        val result = LinkedList<Date>()
        // With Monday as the first day, min and max in the same week yield seven dates, Monday to
        // Sunday, each with hour, minute and second zeroed.
        while (firstDay.before(lastDay)) {
            result.add(firstDay.time)
            firstDay.add(Calendar.DAY_OF_YEAR, 1)
        }

        return result
    }


    companion object {
        val instance = WeekDaysHelper()
    }
}
