package ru.raldeno.fallgamlet.fitness.domain.logic

import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

import org.threeten.bp.DayOfWeek

class UnitWorkTimeLogic(private val unit: UnitDto) {

    private fun getWorkTime(weekDay: Int) : TimeIntervalDto? {
        return unit.workTime.firstOrNull{ it.weekDay == weekDay }
            ?.takeIf { !it.isEmpty() }
            ?.interval
    }

    fun getIntervals(weekDay: Int) : List<TimeIntervalDto> {
        val prevWeekDay = DayOfWeek.of(weekDay).minus(1L)
        // part of the previous day's work time that runs past midnight
        val prevDayEnd = (getWorkTime(prevWeekDay.value) ?.end ?: 0L) - dayEnd
        // A weekday with no entry, or an empty one, counts as open all day.
        val dayWorkTime = getWorkTime(weekDay) ?: defaultInterval

        return when {
            prevDayEnd <= 0 -> listOf(dayWorkTime) // previous day closes before midnight
            // When the spill-over reaches the day's own opening, the two merge into one interval
            // from midnight to the day's end.
            prevDayEnd >= dayWorkTime.start -> listOf(TimeIntervalDto(0, dayWorkTime.end)) // open from previous day
            else -> listOf( // open from previous day and current day
                TimeIntervalDto(0, prevDayEnd),
                dayWorkTime
            )
        }
    }

    companion object {
        const val dayStart = 0L
        val dayEnd = DateTimeUtils.DAY
        private val defaultInterval = TimeIntervalDto(dayStart, dayEnd)
    }

}
