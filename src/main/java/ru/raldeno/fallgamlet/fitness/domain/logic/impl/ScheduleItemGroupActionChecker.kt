/*
 * Decides which edit actions are enabled for a group schedule item by looking up an action key in
 * one of two maps and running the matching predicate. The predicates compare the original item
 * with the edited item, and both are fetched through the providers on every check. Nothing is
 * cached, so each answer reflects the current state of both items. Visitor-specific actions take
 * the visitor as an extra argument.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic.impl

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

class ScheduleItemGroupActionChecker(
    private val originItemProvider: () -> ScheduleItemDto,
    private val editedItemProvider: () -> ScheduleItemDto
) : ScheduleItemActionChecker {

    /**
     * Any key missing from this map disables its action. Both "visitors" and "visitor_add" share
     * the add-visitor rule, and several base fields share the edit rule.
     */
    private val checkActionsMap: Map<String, () -> Boolean> = hashMapOf(
        "status_done" to this::canSetDoneStatus,
        "status_cancelled" to this::canChangeStatus,
        "status_planned" to this::canChangeStatus,
        "cancellation_reason" to this::canChangeCancellationReason,
        "unit" to this::isBaseFieldsEditEnabled,
        "staff" to this::canChangeStaff,
        "service" to this::isBaseFieldsEditEnabled,
        "room" to this::isBaseFieldsEditEnabled,
        "start_time" to this::isBaseFieldsEditEnabled,
        "custom_duration" to this::isBaseFieldsEditEnabled,
        "total_arrived" to this::canChangeTotalArrived,
        "description" to this::canChangeComment,
        "visitors" to this::canAddVisitor,
        "visitor_add" to this::canAddVisitor
    )

    private val checkVisitorActionsMap: Map<String, (VisitorDto) -> Boolean> = hashMapOf(
        "visitor_arrivable" to this::canChangeArrived,
        "visitor_remove" to this::canRemoveVisitor,
        "visitor_ticket" to this::canChangeVisitorTicket
    )

    /**
     * An unknown action returns false rather than throwing.
     */
    override fun isActionEnabled(action: String): Boolean {
        val check = checkActionsMap[action]
        return check?.invoke() ?: false
    }

    override fun isVisitorActionEnabled(action: String, visitor: VisitorDto): Boolean {
        val check = checkVisitorActionsMap[action]
        return check?.invoke(visitor) ?: false
    }

    internal fun canChangeStatus(): Boolean {
        return isStaffEquals(getEditedItem()) && getOriginItem().isPlanned
    }

    internal fun canSetDoneStatus(): Boolean {
        // Allowed only after the start time has passed. For example, with a start at 10:00, a
        // check at 10:01 enables it and a check at 09:59 does not.
        return canChangeStatus() && Date().after(getEditedItem().start)
    }

    internal fun canChangeCancellationReason(): Boolean {
        val editedItem = getEditedItem()
        return isStaffEquals(editedItem) && editedItem.isCanceled
    }

    internal fun canChangeTotalArrived(): Boolean {
        return getEditedItem().isDone
    }

    internal fun canChangeArrived(dto: VisitorDto): Boolean {
        val editedItem = getEditedItem()
        // Arrival marks are editable only on the calendar day of the start, as judged by
        // DateTimeUtils.isEqualsByDay.
        return (editedItem.isPlanned || editedItem.isDone)
                && DateTimeUtils.isEqualsByDay(editedItem.start, Date())
    }

    internal fun canChangeStaff(): Boolean { return false }

    internal fun canChangeComment(): Boolean {
        return getEditedItem()
            .unit
            .hasFeature("comments")
    }

    internal fun canAddVisitor(): Boolean {
        val originItem = getOriginItem()
        val dto = getEditedItem()
        val size = dto.visitors.size
        val capacity = dto.capacity
        // A capacity of zero or below means no limit. With a capacity of 10, the tenth visitor is
        // accepted and an eleventh is blocked.
        return (originItem.isPlanned || originItem.isDone)
                && (isNew(dto) || isStaffEquals(dto))
                && (capacity <= 0 || size < capacity)
    }

    internal fun canRemoveVisitor(visitor: VisitorDto): Boolean {
        val originItem = getOriginItem()
        // Once the original item is no longer planned, only visitors added in this edit can be
        // removed. These are visitors whose customer id is absent from the original list.
        return originItem.isPlanned
                || originItem.visitors.none { customer -> customer.customer.id == visitor.customer.id }
    }

    internal fun canChangeVisitorTicket(visitor: VisitorDto): Boolean {
        return isStaffEquals(getEditedItem())
                && getOriginItem().let { it.isPlanned || it.isDone }
    }

    internal fun isBaseFieldsEditEnabled(): Boolean {
        // The original item must be planned, and the edited item must either be unsaved or pass
        // the staff match.
        return getOriginItem().isEditEnabled(getEditedItem())
    }

    private fun getOriginItem() = originItemProvider()
    private fun getEditedItem() = editedItemProvider()

    private fun ScheduleItemDto.isEditEnabled(dto: ScheduleItemDto): Boolean {
        return isPlanned && (isNew(dto) || isStaffEquals(dto))
    }

    private fun isStaffEquals(dto: ScheduleItemDto): Boolean {
        val editedItem = getEditedItem()
        // Compares the edited item's unit staff id with the id of its assigned staff.
        return editedItem.unit.staffId == editedItem.staff.id
    }

    // An item with a blank id has not been saved yet
    private fun isNew(dto: ScheduleItemDto): Boolean {
        return dto.id.isBlank()
    }
}
