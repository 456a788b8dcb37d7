/*
 * Decides which edit actions and per-visitor actions are enabled for a personal schedule item by
 * comparing its original state with the state being edited. Both states come from providers that
 * are called again on every property access, so each check sees the providers' current values.
 * Action keys are looked up in two maps of lambdas, and a key missing from either map gives false.
 * Many checks combine the original item's status with whether the edited item is new (blank id) or
 * whether its unit's staff matches its staff.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic.impl

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

class ScheduleItemPersonalSplitActionChecker(
    private val originItemProvider: () -> ScheduleItemDto,
    private val editedItemProvider: () -> ScheduleItemDto
) :
    ScheduleItemActionChecker {

    private val editedItem: ScheduleItemDto
        get() = editedItemProvider()

    private val originItem: ScheduleItemDto
        get() = originItemProvider()

    override fun isActionEnabled(action: String): Boolean {
        val checker: (() -> Boolean)? = checkActionsMap[action]
        // An unknown action has no map entry, so the lookup yields null and the result falls back
        // to false.
        return checker?.invoke() ?: false
    }

    /**
     * An item whose id is blank counts as not yet saved.
     */
    private fun isNew(dto: ScheduleItemDto) = dto.id.isBlank()

    /**
     * The lambdas delay evaluation, so the providers are read only when that action is queried.
     */
    private val checkActionsMap: Map<String, () -> Boolean> = mapOf(
        "status_done" to { canSetDoneStatus() },
        "status_cancelled" to { canChangeStatus() },
        "status_planned" to { canChangeStatus() },
        "cancellation_reason" to { canChangeCancellationReason() },
        "unit" to { isNew() },
        "staff" to { canChangeStaff() },
        "service" to { isBaseFieldsEditEnabled() },
        "room" to { isBaseFieldsEditEnabled() },
        "start_time" to { isBaseFieldsEditEnabled() },
        "custom_duration" to { isBaseFieldsEditEnabled() },
        "total_arrived" to { canChangeTotalArrived() },
        "description" to { canChangeComment() },
        "visitors" to { canAddVisitor() },
        "visitor_add" to { canAddVisitor() }
    )

    private fun canChangeStaff() = false

    private fun canChangeTotalArrived() = false

    private fun isBaseFieldsEditEnabled(): Boolean {
        return isEditEnabled(originItem, editedItem)
    }

    private fun isEditEnabled(originData: ScheduleItemDto, editedData: ScheduleItemDto): Boolean {
        // The base fields can be edited only if the original item is planned and the edited item
        // is either new or has matching staff.
        return originData.isPlanned && (isNew(editedData) || isStaffEquals(editedData))
    }

    private fun isNew() = isNew(editedItem)

    private fun canChangeCancellationReason(): Boolean {
        // Reads the provider once so that both conditions test the same item.
        val editedData = editedItem
        return isStaffEquals(editedData) && editedData.isCanceled
    }

    private fun canChangeStatus(): Boolean {
        return isStaffEquals(editedItem) && originItem.isPlanned
    }

    private fun canSetDoneStatus(): Boolean {
        // Done is allowed only once the current time is past the edited start, so an item starting
        // at 10:00 cannot be marked done at 09:59.
        return canChangeStatus() && Date().after(editedItem.start)
    }

    private fun canChangeComment() = editedItem.unit.hasFeature("comments")

    private fun canAddVisitor(): Boolean {
        val originData = originItem
        val editedData = editedItem
        val vCount = editedData.visitors.size
        val capacity = editedData.capacity
        // A capacity of zero or less means no limit; with a capacity of 3, two visitors still
        // allow another, but three do not.
        return (originData.isPlanned || originData.isDone)
            && (capacity <= 0 || vCount < capacity)
            && (isNew(editedData) || isStaffEquals(editedData))
    }

    // Compares the unit's staff with the staff of the currently edited item
    private fun isStaffEquals(editedData: ScheduleItemDto): Boolean {
        val item = editedItem
        return item.unit.staffId == item.staff.id
    }

    private val checkVisitorActionsMap: Map<String, (VisitorDto) -> Boolean> = mapOf(
        "visitor_arrivable" to { visitor -> canChangeArrived(visitor) },
        "visitor_remove" to { visitor ->
            canRemoveVisitor(
                visitor
            )
        },
        "visitor_ticket" to { visitor ->
            canChangeVisitorTicket(
                visitor
            )
        }
    )

    override fun isVisitorActionEnabled(action: String, visitor: VisitorDto): Boolean {
        val checker = checkVisitorActionsMap[action]
        return checker?.invoke(visitor) ?: false
    }

    private fun canChangeArrived(dto: VisitorDto): Boolean {
        val editedData = editedItem
        // Arrival can be changed only for a planned or done item, and only on the calendar day of
        // the edited start.
        return (editedData.isPlanned || editedData.isDone)
            && DateTimeUtils.isEqualsByDay(editedData.start, Date())
    }

    private fun canRemoveVisitor(visitor: VisitorDto): Boolean {
        val originData = originItem
        // While the original item is planned, any visitor may be removed; otherwise only visitors
        // whose customer id is absent from the original list can be removed.
        return originData.isPlanned || originData.visitors.none { it.customer.id == visitor.customer.id }
    }


    private fun canChangeVisitorTicket(visitor: VisitorDto): Boolean {
        // Ticket changes need matching staff and an original item that is planned or done.
        return isStaffEquals(editedItem) && originItem.let { it.isPlanned || it.isDone }
    }
}
