/*
 * Wraps one schedule DTO as a calendar event item, passing its dates and flags straight through
 * and building a title and subtitle from it. The subtitle depends on cancellation and appointment
 * type, and the club name can be appended. Identity is split: getId is random per instance, while
 * equals and hashCode use the DTO's string id.
 */
package ru.raldeno.fallgamlet.fitness.ui.models

import android.content.Context
import java.util.Date
import java.util.UUID
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto

class EventItemImpl(
    val item: ScheduleItemDto, private val context: Context, var isShowUnit: Boolean = true, var isShowTrainer: Boolean = false
)
    : IEventItem {

    /**
     * Two wrappers of the same DTO get different ids, even though equals treats them as equal.
     */
    private val id: Long = UUID.randomUUID().mostSignificantBits

    override fun getId(): Long = id

    override fun getUuid(): String = item.id

    override fun getDateStart(): Date = item.start

    override fun getDateEnd(): Date = item.end

    override fun isCanceled(): Boolean = item.isCanceled

    override fun isPlanned(): Boolean = item.isPlanned

    override fun isPaid(): Boolean = !item.notPaid

    override fun isDone(): Boolean = item.isDone

    override fun getSubtitle(): String {
        // A cancelled event shows only the reason title, or the generic cancelled text if that
        // title is blank, and never the unit line.
        if (isCanceled) {
            return item.cancellationReason.title.ifBlank { context.getString(R.string.appointment_status_canceled) }
        } else {
            // types 0 and 2 list visitors, types 1 and 4 show place counts
            var subtitle = when (item.type) {
                AppointmentType.HALL_RENTAL -> getSubtitleForPersonal()
                AppointmentType.GROUP -> getSubtitleForGroup()
                AppointmentType.PERSONAL -> getSubtitleForPersonal()
                AppointmentType.PERSONAL_SPLIT -> getSubtitleForGroup()
                else -> ""
            }
            val unitTitle = item.unit.clubTitle
            if (isShowUnit && !unitTitle.isBlank()) {
                subtitle = if (subtitle.isBlank()) unitTitle else "$subtitle\n$unitTitle"
            }
            return subtitle
        }
    }

    private fun getArrivedCount(): Int {
        // A positive totalArrived wins; a zero or null value falls back to counting visitors
        // marked as arrived.
        var count = item.totalArrived ?: 0
        if (count > 0) return count
        count = item.visitors.count { it.arrived }
        return count
    }

    private fun getFreePlaces(capacity: Int, count: Int): Int {
        val f = capacity - count
        // Clamped at zero: capacity 10 with 12 visitors gives 0 free, not -2.
        return if (f <=0) 0 else f
    }

    private fun getSubtitleForGroup(): String {
        val count = item.visitors.size
        val capacity = getCapacity()
        return when {
            isDone -> {
                val countArrived = getArrivedCount()
                // For example, 3 arrived among 5 booked passes (3, 5); with no booked visitors
                // only the arrived count is formatted.
                if (count > 0) {
                    context.getString(R.string.visit_count_from_capacity, countArrived, count)
                } else {
                    context.getString(R.string.visit_count, countArrived)
                }
            }
            isPlanned -> {
                val free = getFreePlaces(capacity, count)
                // Zero capacity, also returned for unmatched statuses, shows the booking count
                // instead of free places.
                if (capacity == 0) {
                    context.getString(R.string.recording_count, count)
                } else {
                    context.getString(R.string.free_count_from_capacity,  free, capacity)
                }
            }
            else -> {
                ""
            }
        }
    }

    private fun getCapacity(): Int {
        // The capacity source depends on status: 1 uses the item's own capacity, 2 and 4 use the
        // service's, and anything else gives 0.
        return when (item.status) {
            1 -> {
                item.capacity
            }
            2, 4 -> {
                item.service.capacity
            }
            else -> {
                0
            }
        }
    }

    private fun getSubtitleForPersonal(): String {
        // Blank customer titles are dropped, so an event with no named visitors gets an empty
        // subtitle.
        val titles = item.visitors.map { it.customer.title }.filter { !it.isBlank() }
        return  titles.joinToString("\n")
    }

    override fun getTitle(): String {
        // Uses the staff title, or the unit's staff title if that is blank; stays empty when
        // isShowTrainer is off.
        var staffTitle: String? = ""
        if (isShowTrainer) {
            staffTitle = item.staff.title
            if (staffTitle.isNullOrBlank()){
                staffTitle = item.unit.staffTitle
            }
        }
        return if (staffTitle.isNullOrBlank()) {
            item.service.title
        } else {
            "${item.service.title} ($staffTitle)"
        }
    }

    override fun toString(): String {
        val title = item.service.title
        return if (title.isBlank()) item.toString() else title
    }

    override fun hashCode(): Int = item.id.hashCode()

    override fun equals(other: Any?): Boolean {
        // Any IEventItem with the same uuid is equal, which agrees with hashCode on the DTO id.
        if (other is IEventItem) {
            return other.uuid == this.uuid
        } else {
            return false
        }
    }

    override fun compareByDate(other: IEventItem?): Int {
        return when {
            this === other -> 0
            // A null item sorts before this one; otherwise only the start dates are compared.
            other == null -> 1
            else -> this.dateStart.compareTo(other.dateStart)
        }
    }

    override fun customFilter(constraint: String?): Boolean {
        // A null or blank constraint matches everything; otherwise a visitor's customer title must
        // contain it, ignoring case.
        if (constraint == null || constraint.isBlank()) return true
        val visitor = item.visitors.find { item -> item.customer.title.contains(constraint, ignoreCase = true) }
        return visitor != null
    }
}
