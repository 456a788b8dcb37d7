package ru.raldeno.fallgamlet.fitness.domain

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.raldeno.fallgamlet.fitness.domain.logic.UnitWorkTimeLogic
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.WeekDayTimeIntervalDto

class UnitWorkTimeLogicTest {

    /**
     * Hours become ms from midnight; a [toHour] above 24 runs into the next day.
     */
    private fun day(weekDay: Int, fromHour: Long, toHour: Long) =
        WeekDayTimeIntervalDto(weekDay, TimeIntervalDto(fromHour * HOUR, toHour * HOUR))

    /** The day's intervals in whole hours. */
    private fun hours(weekDay: Int, vararg days: WeekDayTimeIntervalDto) =
        UnitWorkTimeLogic(UnitDto(workTime = days.toList())).getIntervals(weekDay).map { it.start / HOUR to it.end / HOUR }

    /**
     * Past-midnight hours count from the previous day's start. 26 spills 0–2 (26 − 24). 33 spills
     * 0–9, which reaches the 09:00 opening and merges with it. Day 1 looks back at day 7.
     */
    @Test
    fun dayIntervalsTakeInThePreviousNightsHours() {
        // no entry for the day: open all day
        assertEquals(listOf(0L to 24L), hours(3, day(2, 9, 21)))
        // the previous day closes by midnight: the day's own hours
        assertEquals(listOf(9L to 21L), hours(3, day(2, 9, 24), day(3, 9, 21)))
        // the previous day runs to 02:00: that spill-over, then the day's own hours
        assertEquals(listOf(0L to 2L, 9L to 21L), hours(3, day(2, 9, 26), day(3, 9, 21)))
        // a spill-over reaching the opening merges into one interval
        assertEquals(listOf(0L to 21L), hours(3, day(2, 9, 33), day(3, 9, 21)))
        // Monday looks back at Sunday
        assertEquals(listOf(0L to 3L, 10L to 20L), hours(1, day(7, 10, 27), day(1, 10, 20)))
    }
}
