/*
 * Builds the shared inputs for the domain tests: one unit, visitors that carry TicketDto.EMPTY
 * unless a ticket is given, and appointments whose start is measured from the current clock. Each
 * test copies these values and changes only the fields it checks.
 */
package ru.raldeno.fallgamlet.fitness.domain

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

/**
 * One hour in milliseconds, 60 × 60 × 1000. Every item lasts exactly this long, and tests move
 * starts by multiples of it.
 */
internal const val HOUR = 3_600_000L

/** Trainer tr-1's unit in club-1, with the comments feature (its case differs on purpose). */
internal val unit = UnitDto(clubId = "club-1", staffId = "tr-1", staffTitle = "Trainer", features = setOf("Comments"))

/**
 * Two calls with the same arguments build equal data objects, and the change-calculator test
 * relies on this when it compares visitor lists.
 */
internal fun visitor(id: String, isPaying: Boolean = false, ticket: TicketDto = TicketDto.EMPTY) =
    VisitorDto(customer = CustomerDto(id, "Client $id"), isPaying = isPaying, ticket = ticket)

/** A saved, planned, one-hour appointment of tr-1 starting [startIn] ms from now (status 1 planned, 2 cancelled, 3 done). */
internal fun item(
    id: String = "a-1", type: Int = 2, status: Int = 1, startIn: Long = HOUR,
    visitors: List<VisitorDto> = listOf(visitor("c-1"))
): ScheduleItemDto {
    // The clock is read on each call, so items built by separate calls can differ by a few
    // milliseconds in start and end.
    val start = Date(System.currentTimeMillis() + startIn)
    // Capacity 2 with the single default visitor leaves one place free. The 60-minute service
    // matches the one-hour span, and the staff id equals the unit's staffId.
    return ScheduleItemDto(
        id = id, start = start, end = Date(start.time + HOUR), status = status, type = type,
        unit = unit, staff = StaffDto("tr-1", "Trainer"), service = ServiceDto(id = "s-1", title = "Yoga", duration = 60),
        room = RoomDto("r-1", "Hall"), capacity = 2, visitors = visitors
    )
}
