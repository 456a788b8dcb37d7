/*
 * Checks the keys ScheduleItemChangeCalculatorImpl.getChanges lists between a saved item and an
 * edited one. The origin holds two visitors, so cases can add, drop, swap, edit or reorder them
 * against it. An unchanged copy must give an empty list.
 */
package ru.raldeno.fallgamlet.fitness.domain

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemChangeCalculatorImpl
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto

class ScheduleItemChangeCalculatorImplTest {

    private val origin = item(visitors = listOf(visitor("c-1"), visitor("c-2")))

    /**
     * from defaults to the shared origin. Passing it explicitly lets a case change the starting
     * point, as the status and visitor cases do.
     */
    private fun changes(edited: ScheduleItemDto, from: ScheduleItemDto = origin) =
        ScheduleItemChangeCalculatorImpl().getChanges(from, edited)

    @Test
    fun everyChangedFieldGivesItsKeyInOrder() {
        assertEquals(emptyList<String>(), changes(origin.copy()))
        // Every listed field differs from the origin. end moves three hours while start moves one,
        // so the length grows from 1 h to 3 h, and custom_duration appears along with start_time.
        val edited = origin.copy(
            unit = unit.copy(clubId = "club-2"), staff = StaffDto("tr-2", "Other"), status = 3,
            service = origin.service.copy(id = "s-2"), room = RoomDto("r-2", "Pool"),
            start = Date(origin.start.time + HOUR), end = Date(origin.end.time + 3 * HOUR),
            cancellationReason = CancellationReasonDto("cr-1", "Ill"), capacity = 5, comment = "note",
            totalArrived = 1, visitors = listOf(visitor("c-1"))
        )
        // The list pins the order of keys. The new status 3 is reported as status_done.
        assertEquals(listOf("unit", "staff", "status_done", "service", "room", "start_time", "cancellation_reason",
            "capacity", "description", "total_arrived", "custom_duration", "visitors"), changes(edited))
        // moving the whole item keeps its duration
        assertEquals(listOf("start_time"), changes(origin.copy(start = Date(origin.start.time + HOUR), end = Date(origin.end.time + HOUR))))
    }

    @Test
    fun statusChangeNamesTheNewStatus() {
        assertEquals(listOf("status_cancelled"), changes(origin.copy(status = 2)))
        // From 5 to 0 the key is status_planned. From 1 to -1 no key appears at all, although the
        // values differ.
        assertEquals(listOf("status_planned"), changes(origin.copy(status = 0), origin.copy(status = 5)))
        assertEquals(emptyList<String>(), changes(origin.copy(status = -1)))
    }

    @Test
    fun visitorsChangeOnAddRemoveSwapOrEditButNotOnReorder() {
        val c1 = visitor("c-1")
        val c2 = visitor("c-2")
        // Filling the list from empty and emptying it both report visitors.
        assertEquals(listOf("visitors"), changes(origin, origin.copy(visitors = emptyList())))
        assertEquals(listOf("visitors"), changes(origin.copy(visitors = emptyList())))
        // Replacing c-2 with c-3 and setting arrived on c-2 each count as a change. The reversed
        // order [c-2, c-1] does not.
        assertEquals(listOf("visitors"), changes(origin.copy(visitors = listOf(c1, visitor("c-3")))))
        assertEquals(listOf("visitors"), changes(origin.copy(visitors = listOf(c1, c2.copy(arrived = true)))))
        assertEquals(emptyList<String>(), changes(origin.copy(visitors = listOf(c2, c1))))
    }
}
