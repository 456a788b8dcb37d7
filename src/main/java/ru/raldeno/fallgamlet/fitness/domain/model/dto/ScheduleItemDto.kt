/*
 * Holds one scheduled appointment together with its unit, staff, service, room, cancellation
 * reason and visitors. Every field has a default, so the no-argument instance serves as the EMPTY
 * sentinel. isEmpty compares against that sentinel, and the getters derive the length of the item
 * and its state from start, end and status.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

import org.threeten.bp.Duration
import java.util.Date

import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentStatus
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime

data class ScheduleItemDto(
        val id: String = "",
        val start: Date = Date(0),
        val end: Date = Date(0),
        val status: Int = -1,
        val type: Int = -1,
        val totalArrived: Int? = null,
        val notPaid: Boolean = false,
        val unit: UnitDto = UnitDto.EMPTY,
        val staff: StaffDto = StaffDto.EMPTY,
        val service: ServiceDto = ServiceDto.EMPTY,
        val room: RoomDto = RoomDto.EMPTY,
        val capacity: Int = -1,
        val enabled: Boolean = true,
        val cancellationReason: CancellationReasonDto = CancellationReasonDto.EMPTY,
        val visitors: List<VisitorDto> = listOf(),
        val comment: String = ""
) {

    /**
     * Uses data-class equality, so a separately built item counts as empty if all its fields equal
     * their defaults; any one changed field, such as comment, makes it non-empty.
     */
    fun isEmpty(): Boolean {
        return this == EMPTY
    }

    /**
     * Recomputed on each read by converting both dates to local date-times. With both left at
     * Date(0), as in EMPTY, the result is zero.
     */
    val duration: Duration get() {
        return Duration.between(
                start.toLocalDateTime(),
                end.toLocalDateTime()
        )
    }

    // Status codes 2 and 5 mark a cancelled item
    val isCanceled: Boolean get() {
        return status == AppointmentStatus.CANCELED || status == AppointmentStatus.EXPIRED
    }

    // Status codes 1, 0 and 4 mark a planned item
    val isPlanned: Boolean get() {
        return status == AppointmentStatus.PLANNED || status == AppointmentStatus.BOOKING_SITE
                || status == AppointmentStatus.IN_PROCESS
    }

    // Status code 3 marks a completed item
    val isDone: Boolean get() {
        return status == AppointmentStatus.DONE
    }

    companion object {

        /**
         * Built entirely from defaults, including each nested EMPTY, which makes it the reference
         * value for isEmpty.
         */
        val EMPTY: ScheduleItemDto = ScheduleItemDto()
    }
}
