/*
 * Turns a schedule item, or a visitor plus its schedule item, into the argument objects for the
 * chooser screens and the customer details screen. Every mapper reads the club id from the item's
 * unit and the staff id from its staff. Durations are turned into whole minutes before they are
 * passed on. Service choices are limited to the appointment types that getAvailableTypes allows
 * for the item's type.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseBaseArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseDurationArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseServiceArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseStaffArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.ChooseTimeArgs
import ru.raldeno.fallgamlet.fitness.ui.models.args.CustomerDetailsArgs
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

/**
 * A group appointment can only stay a group. PERSONAL and PERSONAL_SPLIT may switch to each other.
 * Any other type value yields an empty list, so no type is offered.
 */
fun getAvailableTypes(type: Int): List<Int> {
    return when (type) {
        AppointmentType.GROUP -> listOf(AppointmentType.GROUP)
        AppointmentType.PERSONAL, AppointmentType.PERSONAL_SPLIT -> listOf(
            AppointmentType.PERSONAL,
            AppointmentType.PERSONAL_SPLIT
        )
        else -> listOf<Int>()
    }
}

/**
 * The current staff id is passed as the preselected choice, and resultKey comes from the caller.
 */
fun ScheduleItemDto.toChooseStaffArgs(resultKey: String): ChooseStaffArgs {
    return ChooseStaffArgs(
        unitId = unit.clubId,
        selectedStaffId = staff.id,
        resultKey = resultKey
    )
}

fun ScheduleItemDto.toChooseBaseArgs(): ChooseBaseArgs {
    return ChooseBaseArgs(
        unitId = unit.clubId,
        staffId = staff.id
    )
}

fun ScheduleItemDto.toChooseTimeArgs(): ChooseTimeArgs {
    return ChooseTimeArgs(
        unitId = unit.clubId,
        staffId = staff.id,
        date = start
    )
}

/**
 * toMinutes().toInt() yields a whole-minute Int, and the unit's scheduleShiftMinutes is passed as
 * the durationShift.
 */
fun ScheduleItemDto.toChooseDurationArgs(): ChooseDurationArgs {
    return ChooseDurationArgs(
        unitId = unit.clubId,
        staffId = staff.id,
        duration = duration.toMinutes().toInt(),
        durationShift = unit.scheduleShiftMinutes
    )
}

/**
 * Because of getAvailableTypes, a GROUP item only offers GROUP services, while a PERSONAL item
 * offers both PERSONAL and PERSONAL_SPLIT.
 */
fun ScheduleItemDto.toChooseServiceArgs(): ChooseServiceArgs {
    return ChooseServiceArgs(
        unitId = unit.clubId,
        staffId = staff.id,
        appointmentTypes = getAvailableTypes(type)
    )
}

fun VisitorDto.toCustomerDetailsArgs(
    scheduleItem: ScheduleItemDto,
    createCopy: Boolean,
    resultKey: String = ""
): CustomerDetailsArgs {
    // The item's service is carried over only when createCopy is true. Otherwise ServiceDto.EMPTY
    // is sent.
    val service = if (createCopy) scheduleItem.service else ServiceDto.EMPTY
    val start = scheduleItem.start
    // The end is the start plus the duration in whole minutes. For example, a 10:00 start with a
    // 60-minute duration gives 11:00.
    val end = DateTimeUtils.addMinutes(start, scheduleItem.duration.toMinutes().toInt())
    return CustomerDetailsArgs.Companion.create(
        clubId = scheduleItem.unit.clubId,
        staffId = scheduleItem.staff.id,
        customer = this,
        service = service,
        startTime = start,
        endTime = end,
        resultKey = resultKey
    )
}
