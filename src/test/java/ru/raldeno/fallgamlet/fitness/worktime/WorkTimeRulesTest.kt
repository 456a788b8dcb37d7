/*
 * Runs StaffWorkTimeHelper on fixed interval lists for one day, with a selection that each test
 * step reassigns, and checks its slots, edit type and selection interval; then checks
 * TimeIntervalUtils.getIntersect on its own.
 */
package ru.raldeno.fallgamlet.fitness.worktime

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.ui.helpers.StaffWorkTimeHelper
import ru.raldeno.fallgamlet.fitness.ui.helpers.TimeIntervalUtils
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import java.util.Date
import java.util.GregorianCalendar

/** The slot statuses, the add-or-remove choice by the first slot, and clipping a selection to the club's hours. */
@RunWith(RobolectricTestRunner::class)
class WorkTimeRulesTest {

    /**
     * Month 0 is January here, and the time is local midnight.
     */
    private val day = GregorianCalendar(2026, 0, 15).time
    /**
     * Milliseconds since midnight, e.g. ms(9, 10) = 550 min × 60,000 = 33,000,000.
     */
    private fun ms(h: Int, m: Int = 0) = (h * 60L + m) * 60_000L
    private fun at(h: Int, m: Int = 0) = DateTimeUtils.addMilliseconds(day, ms(h, m))
    private fun interval(h1: Int, m1: Int, h2: Int, m2: Int) = TimeIntervalDto(ms(h1, m1), ms(h2, m2))

    private val unit = listOf(interval(9, 10, 10, 30), interval(11, 0, 12, 0), interval(13, 0, 14, 0))
    /**
     * Read through the lambda below, so reassigning it changes the helper's next results.
     */
    private var selected = listOf<Date>()
    private val helper = StaffWorkTimeHelper({ unit }, { listOf(interval(10, 0, 11, 30)) }, { ms(0, 30) }, { day }, { selected })

    /**
     * Field 2 of each string is the slot type, which the later asserts pick out.
     */
    private fun slots() = helper.getGroups().flatMap { group ->
        group.items.map { "${DateTimeUtils.getTimeOnly(it.time)} ${it.status} ${it.type} ${group.type}" } }

    @Test
    fun slotsAreColouredByTheTrainersTimeAndTheFirstSelectedSlotDecides() {
        // 30-minute slots from the club's start rounded up; a gap over one slot starts a new row
        assertEquals(listOf("09:30 off none new_row", "10:00 on none new_row", "11:00 on none morning",
            "11:30 off none morning", "13:00 off none afternoon", "13:30 off none afternoon"), slots())
        assertEquals("none" to TimeIntervalDto.EMPTY, helper.getWorkEditType() to helper.getSelectionInterval())

        selected = listOf(at(10, 0), at(11, 30))
        // The first selected slot, 10:00, is on, so the edit removes; the interval ends one
        // 30-minute slot after 11:30, at 12:00.
        assertEquals("remove" to interval(10, 0, 12, 0), helper.getWorkEditType() to helper.getSelectionInterval())
        // Every slot from 10:00 to 11:30 is marked, the off 11:30 slot too.
        assertEquals(listOf("none", "remove", "remove", "remove", "none", "none"), slots().map { it.split(" ")[2] })

        selected = listOf(at(9, 30), at(11, 0))
        // 09:30 is off, so the edit adds; 11:00 plus 30 minutes ends it at 11:30.
        assertEquals("add" to interval(9, 30, 11, 30), helper.getWorkEditType() to helper.getSelectionInterval())
        assertEquals(listOf("add", "add", "add", "none", "none", "none"), slots().map { it.split(" ")[2] })
    }

    @Test
    fun selectionIsClippedToTheClubsHours() {
        val hours = listOf(interval(7, 0, 12, 0), interval(13, 0, 14, 0), interval(15, 0, 23, 0))
        // 11:00–16:30 is cut at the gaps 12–13 and 14–15.
        assertEquals(listOf(interval(11, 0, 12, 0), interval(13, 0, 14, 0), interval(15, 0, 16, 30)),
            TimeIntervalUtils.getIntersect(interval(11, 0, 16, 30), hours))
        assertEquals(listOf(interval(9, 0, 10, 0)), TimeIntervalUtils.getIntersect(interval(9, 0, 10, 0), hours))
        // A selection wholly inside a gap gives nothing, while with no hours at all it comes back
        // whole.
        assertEquals(emptyList<TimeIntervalDto>(), TimeIntervalUtils.getIntersect(interval(12, 0, 13, 0), hours))
        assertEquals(listOf(interval(12, 0, 13, 0)), TimeIntervalUtils.getIntersect(interval(12, 0, 13, 0), emptyList()))
    }
}
