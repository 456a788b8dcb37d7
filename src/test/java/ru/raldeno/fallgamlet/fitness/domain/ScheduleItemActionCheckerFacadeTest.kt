/*
 * Drives ScheduleItemActionCheckerFacade, which reads the origin and edited items through two
 * lambdas, and sets both items before every query. The helpers enabled and visitorEnabled assign
 * the two mutable fields first, then ask the facade about action keys or about a visitor. Each
 * test loops over types 1, 2 and 4 and asserts which keys come back. The expected lists keep the
 * order in which the keys were passed.
 */
package ru.raldeno.fallgamlet.fitness.domain

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemActionCheckerFacade
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

/** The rules of the group (1), personal (2) and split (4) checkers, as the edit screen asks them through the facade. */
class ScheduleItemActionCheckerFacadeTest {

    private var origin = item()
    private var edited = origin
    /**
     * The lambdas read the fields on each call rather than capturing their values, so one facade
     * instance serves every case.
     */
    private val checker = ScheduleItemActionCheckerFacade({ origin }, { edited })

    private val otherStaff = StaffDto("tr-2", "Other")
    private val types = listOf(1, 2, 4)
    /**
     * The four fields an owner may edit on a saved, planned item of any of the three types. They
     * are spread as varargs and expected back in this order.
     */
    private val baseFields = listOf("service", "room", "start_time", "custom_duration")

    /** Sets the items and returns those of [actions] the checker allows. */
    private fun enabled(o: ScheduleItemDto, e: ScheduleItemDto = o, vararg actions: String): List<String> {
        origin = o
        edited = e
        // filter keeps the order of actions, so an expected list names its keys in the same order
        // they were passed. Because actions follows a defaulted parameter, callers pass e
        // explicitly.
        return actions.filter { checker.isActionEnabled(it) }
    }

    private fun visitorEnabled(o: ScheduleItemDto, e: ScheduleItemDto, action: String, v: VisitorDto): Boolean {
        origin = o
        edited = e
        return checker.isVisitorActionEnabled(action, v)
    }

    @Test
    fun editedTypePicksTheCheckerAndReadOnlyUnitBlocksItemActions() {
        // total_arrived needs a done group item. A planned group item returns nothing, and so does
        // a done item whose edited copy is type 2 or 4.
        val done = item(type = 1, status = 3)
        assertEquals(listOf("total_arrived"), enabled(done, done, "total_arrived"))
        assertEquals(emptyList<String>(), enabled(item(type = 1), item(type = 1), "total_arrived"))
        assertEquals(emptyList<String>(), enabled(done, done.copy(type = 2), "total_arrived"))
        assertEquals(emptyList<String>(), enabled(done, done.copy(type = 4), "total_arrived"))
        // Type 3 enables neither the cancellation status nor the description.
        assertEquals(emptyList<String>(), enabled(item(type = 3), item(type = 3), "status_cancelled", "description"))
        for (t in types) {
            // Only the origin's unit is read-only, and the edited item is ordinary. Even so, every
            // item action is refused while visitor_ticket stays allowed.
            val readOnly = item(type = t).let { it.copy(unit = it.unit.copy(readOnly = true)) }
            assertEquals("type $t", emptyList<String>(), enabled(readOnly, item(type = t), "status_cancelled", "description", *baseFields.toTypedArray()))
            assertEquals("type $t", true, visitorEnabled(readOnly, item(type = t), "visitor_ticket", visitor("c-1")))
        }
    }

    @Test
    fun statusAndCancellationReasonNeedOwnPlannedItem() {
        val all = arrayOf("status_done", "status_cancelled", "status_planned", "cancellation_reason")
        for (t in types) {
            val past = item(type = t, startIn = -HOUR)
            // An hour in the past, status_done joins cancelled and planned. An hour ahead, only
            // cancelled and planned are offered, and cancellation_reason stays off until the item
            // is cancelled.
            assertEquals("type $t", listOf("status_done", "status_cancelled", "status_planned"), enabled(past, past, *all))
            assertEquals("type $t", listOf("status_cancelled", "status_planned"), enabled(item(type = t), item(type = t), *all))
            val cancelled = item(type = t, status = 2, startIn = -HOUR)
            assertEquals("type $t", listOf("cancellation_reason"), enabled(cancelled, cancelled, *all))
            // the status rules read the origin, the reason rule the edited item
            assertEquals("type $t", all.toList(), enabled(past, cancelled, *all))
            // Giving the edited item another trainer refuses all four keys, even with the past
            // origin and the cancelled edit.
            assertEquals("type $t", emptyList<String>(), enabled(past, cancelled.copy(staff = otherStaff), *all))
        }
    }

    @Test
    fun baseFieldsUnitStaffAndComment() {
        val fields = (baseFields + listOf("unit", "staff", "description")).toTypedArray()
        for (t in types) {
            val own = item(type = t)
            // Only a saved group item keeps unit editable. For types 2 and 4, unit is fixed once
            // the item has an id. staff is never in an expected list here.
            val unitOnSaved = if (t == 1) listOf("unit") else emptyList()
            assertEquals("type $t", baseFields + unitOnSaved + "description", enabled(own, own, *fields))
            // a new item skips the staff match; a saved one of another trainer is read-only
            val newOther = item(id = "", type = t).copy(staff = otherStaff)
            // With an empty id, unit comes back for every type, even though the staff differs.
            assertEquals("type $t", baseFields + "unit" + "description", enabled(newOther, newOther, *fields))
            assertEquals("type $t", listOf("description"), enabled(own, own.copy(staff = otherStaff), *fields))
            // A done origin freezes the base fields and unit but leaves description, although the
            // edited item is planned.
            assertEquals("type $t", listOf("description"), enabled(item(type = t, status = 3), own, *fields))
            // With an empty features set, the comment is refused even on the trainer's own planned
            // item.
            val noComments = own.copy(unit = unit.copy(features = emptySet()))
            assertEquals("type $t", emptyList<String>(), enabled(noComments, noComments, "description"))
        }
    }

    @Test
    fun visitorAddFollowsCapacityOrSingleClient() {
        val two = listOf(visitor("c-1"), visitor("c-2"))
        for (t in types) {
            val one = item(type = t)
            // A personal item with one client offers neither adding nor the visitor list. Group
            // and split items offer both.
            assertEquals("type $t", if (t == 2) emptyList() else listOf("visitor_add", "visitors"), enabled(one, one, "visitor_add", "visitors"))
            // Once the edited list is emptied, every type offers visitor_add again, so the count
            // comes from the edited visitors.
            assertEquals("type $t", listOf("visitor_add"), enabled(one, one.copy(visitors = emptyList()), "visitor_add"))
            // capacity 2 is full with two; 0 means no limit
            assertEquals("type $t", emptyList<String>(), enabled(one, one.copy(visitors = two), "visitor_add"))
            // With capacity 0 and two visitors, type 2 still refuses because it already has a
            // client.
            val unlimited = if (t == 2) emptyList() else listOf("visitor_add")
            assertEquals("type $t", unlimited, enabled(one, one.copy(visitors = two, capacity = 0), "visitor_add"))
            val empty = one.copy(visitors = emptyList())
            // A done origin still lets an empty edited item take a visitor. A cancelled origin
            // does not.
            assertEquals("type $t", listOf("visitor_add"), enabled(item(type = t, status = 3), empty, "visitor_add"))
            assertEquals("type $t", emptyList<String>(), enabled(item(type = t, status = 2), empty, "visitor_add"))
            assertEquals("type $t", emptyList<String>(), enabled(one, empty.copy(staff = otherStaff), "visitor_add"))
        }
    }

    @Test
    fun visitorRemoveArrivalAndTicket() {
        // c-1 is on the saved item and c-9 is not, so c-9 counts as added during this edit.
        val saved = visitor("c-1")
        val added = visitor("c-9")
        for (t in types) {
            val planned = item(type = t)
            val done = item(type = t, status = 3)
            assertEquals("type $t", true, visitorEnabled(planned, planned, "visitor_remove", saved))
            // Once the item is done, only visitors missing from the saved list may be removed.
            assertEquals("type $t", false, visitorEnabled(done, done, "visitor_remove", saved))
            assertEquals("type $t", true, visitorEnabled(done, done, "visitor_remove", added))
            // arrival only on the day of the start, and not once cancelled
            val today = item(type = t, startIn = 0)
            // startIn = 0 puts the start at the current moment, so it is always today. 48 hours
            // ahead is always another day.
            assertEquals("type $t", true, visitorEnabled(today, today, "visitor_arrivable", saved))
            assertEquals("type $t", false, visitorEnabled(today, today.copy(status = 2), "visitor_arrivable", saved))
            val later = item(type = t, startIn = 48 * HOUR)
            assertEquals("type $t", false, visitorEnabled(later, later, "visitor_arrivable", saved))
            assertEquals("type $t", true, visitorEnabled(done, done, "visitor_ticket", saved))
            // A cancelled origin refuses the ticket even though the edited item is planned, while
            // a done origin allows it.
            assertEquals("type $t", false, visitorEnabled(item(type = t, status = 2), planned, "visitor_ticket", saved))
            assertEquals("type $t", false, visitorEnabled(planned, planned.copy(staff = otherStaff), "visitor_ticket", saved))
        }
    }
}
