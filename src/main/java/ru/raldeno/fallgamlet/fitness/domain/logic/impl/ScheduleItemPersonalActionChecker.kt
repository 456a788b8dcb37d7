/*
 * Decides which actions on a personal schedule item are enabled by looking up an action key in one
 * of two maps of predicates, one for the item and one for a given visitor. Each predicate reads
 * originItem and editedItem afresh through the provider lambdas, so answers follow whatever those
 * providers return at call time. Most rules combine the status of originItem with whether the
 * edited unit's staffId matches the edited staff id or the item is new.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic.impl

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import java.util.Date

@Suppress("UNUSED")
class ScheduleItemPersonalActionChecker(
        private val originItemProvider: () -> ScheduleItemDto,
        private val editedItemProvider: () -> ScheduleItemDto
        ): ScheduleItemActionChecker {

    /**
     * Several keys share one predicate: "status_cancelled" and "status_planned" both use
     * canChangeStatus, "visitors" and "visitor_add" both use canAddVisitor, and four base fields
     * use isBaseFieldsEditEnabled.
     */
    private val checkActionsMap: Map<String, () -> Boolean> = mapOf(
            Pair("status_done",          { canSetDoneStatus() } ),
            Pair("status_cancelled",     { canChangeStatus() } ),
            Pair("status_planned",       { canChangeStatus() } ),
            Pair("cancellation_reason",  { canChangeCancellationReason() } ),
            Pair("unit",                 { isNew() } ),
            Pair("staff",                { canChangeStaff() } ),
            Pair("service",              { isBaseFieldsEditEnabled() } ),
            Pair("room",                 { isBaseFieldsEditEnabled() } ),
            Pair("start_time",           { isBaseFieldsEditEnabled() } ),
            Pair("custom_duration",      { isBaseFieldsEditEnabled() } ),
            Pair("total_arrived",        { canChangeTotalArrived() } ),
            Pair("description",          { canChangeComment() } ),
            Pair("visitors",             { canAddVisitor() } ),
            Pair("visitor_add",          { canAddVisitor() } )
    )

    private val checkVisitorActionsMap: Map<String, (VisitorDto) -> Boolean> = mapOf(
            Pair("visitor_arrivable", { it: VisitorDto -> canChangeArrived(it) }),
            Pair("visitor_remove", { it: VisitorDto -> canRemoveVisitor(it) }),
            Pair("visitor_ticket", { it: VisitorDto -> canChangeVisitorTicket(it) })
    )

    /**
     * Each access invokes the provider again, so methods copy the value into a local before
     * reading it more than once.
     */
    private val editedItem: ScheduleItemDto
        get() = editedItemProvider()

    private val originItem: ScheduleItemDto
        get() = originItemProvider()

    override fun isActionEnabled(action: String): Boolean {
        // An unknown key finds no predicate, and the elvis turns the resulting null into false.
        return checkActionsMap[action]?.invoke() ?: false
    }

    override fun isVisitorActionEnabled(action: String, visitor: VisitorDto): Boolean {
        return checkVisitorActionsMap[action]?.invoke(visitor) ?: false
    }

    private fun isNew(): Boolean {
        return isNew(editedItem)
    }

    private fun isNew(dto: ScheduleItemDto): Boolean {
        // A blank id, whether empty or whitespace only, marks the item as not yet created.
        return dto.id.isBlank()
    }

    /**
     * The dto argument is not read; the comparison always uses editedItem.
     */
    private fun isStaffEquals(dto: ScheduleItemDto): Boolean {
        val item = editedItem
        return item.unit.staffId == item.staff.id
    }

    private fun canAddVisitor(): Boolean {
        val origin = originItem
        val edited = editedItem
        // Example: origin done, edited item new with no visitors gives true; once the edited item
        // holds one visitor it gives false whatever the status.
        return (origin.isPlanned || origin.isDone)
                && edited.visitors.isEmpty()
                && (isNew(edited) || isStaffEquals(edited))
    }

    private fun canChangeArrived(dto: VisitorDto): Boolean {
        val edited = editedItem
        // The visitor argument does not affect the result; only the edited item's status and
        // whether its start falls on today count.
        return (edited.isPlanned || edited.isDone)
                && DateTimeUtils.isEqualsByDay(edited.start, Date())
    }

    private fun canChangeTotalArrived(): Boolean {
        return false
    }

    private fun canChangeCancellationReason(): Boolean {
        val edited = editedItem
        // Requires both matching staff and a cancelled edited item.
        return isStaffEquals(edited) && edited.isCanceled
    }

    private fun canChangeComment(): Boolean {
        return editedItem.unit.hasFeature("comments")
    }

    private fun canChangeStaff(): Boolean {
        return false
    }

    private fun canChangeStatus(): Boolean {
        // Status comes from originItem, while the staff match comes from editedItem.
        return isStaffEquals(editedItem) && originItem.isPlanned
    }

    private fun canChangeVisitorTicket(dto: VisitorDto): Boolean {
        if (!isStaffEquals(editedItem)) {
            return false
        }
        val origin = originItem
        return origin.isPlanned || origin.isDone
    }

    private fun canRemoveVisitor(dto: VisitorDto): Boolean {
        val origin = originItem
        // Once the item is no longer planned, visitors already saved on it cannot be removed
        return if (origin.isPlanned) {
            true
         } else {
            // Visitors are matched by customer id, so on a done or cancelled item only visitors
            // whose customer is absent from originItem.visitors can be removed.
            origin.visitors.none { visitorDto -> visitorDto.customer.id == dto.customer.id }
        }
    }

    private fun isEditEnabled(origin: ScheduleItemDto, edited: ScheduleItemDto): Boolean {
        return (origin.isPlanned && (isNew(edited) || isStaffEquals(edited)))
    }

    private fun canSetDoneStatus(): Boolean {
        if (canChangeStatus()) {
            val edited = editedItem
            // Done is allowed only once the current time is strictly after the edited start, on
            // top of the status-change rule.
            return Date().after(edited.start)
        }
        return false
    }

    private fun isBaseFieldsEditEnabled(): Boolean {
        return isEditEnabled(originItem, editedItem)
    }
}
