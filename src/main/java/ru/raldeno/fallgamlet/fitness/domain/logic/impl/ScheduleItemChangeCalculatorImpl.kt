/*
 * Compares an original and an edited schedule item and returns, in a fixed order, a string key for
 * each field that differs. getChanges builds one nullable entry per field and drops the nulls.
 * Visitor changes combine a size check with diffVisitors, which matches visitors by customer id.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic.impl

import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemChangeCalculator
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

class ScheduleItemChangeCalculatorImpl: ScheduleItemChangeCalculator {

    /**
     * Returns edited visitors whose customer id is absent from origin, or whose entry differs from
     * the first origin visitor with that id; visitors removed from origin are not reported here.
     */
    private fun diffVisitors(origin: ScheduleItemDto, new: ScheduleItemDto): Set<VisitorDto> {
        val newVisitors = new.visitors
        val oldVisitors = origin.visitors

        if (newVisitors.isEmpty()) {
            return emptySet()
        }
        else if (oldVisitors.isEmpty()) {
            return newVisitors.toSet()
        } else {

            return newVisitors.filter { newVisitor ->
                val oldVisitorIndex = oldVisitors.indexOfFirst {
                    it.customer.id == newVisitor.customer.id
                }
                val isCustomerAbbsent = oldVisitorIndex == -1
                val isModify = if (isCustomerAbbsent) false else newVisitor != oldVisitors[oldVisitorIndex]

                return@filter isCustomerAbbsent || isModify
            }.toSet()
        }

    }

    /**
     * Only done, planned and canceled map to keys, tested in that order, and any other state
     * yields null, so a status change into it is left out of the result.
     */
    private fun getChangeForStatus(status: ScheduleItemDto): String? {
        return when {
            status.isDone -> "status_done"
            status.isPlanned -> "status_planned"
            status.isCanceled -> "status_cancelled"
            else -> null
        }
    }


    private fun isVisitorsChanged(origin: ScheduleItemDto, new: ScheduleItemDto): Boolean {
        // The size comparison catches removals that diffVisitors misses: origin [A, B] and edited
        // [A] differ in size even though the diff is empty.
        return new.visitors.size != origin.visitors.size || diffVisitors(origin, new).isNotEmpty()
    }

    override fun getChanges(origin: ScheduleItemDto, edited: ScheduleItemDto): List<String> {
        return listOf(
            if (origin.unit != edited.unit) "unit" else null,
            if (origin.staff != edited.staff) "staff" else null,
            if (origin.status != edited.status) getChangeForStatus(edited) else null,
            if (origin.service != edited.service) "service" else null,
            if (origin.room != edited.room) "room" else null,
            if (origin.start != edited.start) "start_time" else null,
            if (origin.cancellationReason != edited.cancellationReason) "cancellation_reason" else null,
            if (origin.capacity != edited.capacity) "capacity" else null,
            if (origin.comment != edited.comment) "description" else null,
            if (origin.totalArrived != edited.totalArrived) "total_arrived" else null,
            if (origin.duration != edited.duration) "custom_duration" else null,
            if(isVisitorsChanged(origin, edited)) "visitors" else null
        )
            .mapNotNull { it }
    }

}
