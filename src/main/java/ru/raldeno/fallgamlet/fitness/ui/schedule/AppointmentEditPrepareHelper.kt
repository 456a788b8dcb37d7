/*
 * Normalises a schedule item for the appointment editor: the item arrives directly or from a
 * Bundle, and each read through getItem or the bundle property first runs prepare on the stored
 * copy. An empty item gets planned and personal defaults. An item with an empty id has its start
 * kept no earlier than now on today, pulled into the unit's working hours and rounded up onto the
 * unit's schedule grid. Its end is then recomputed from the service duration.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule

import android.os.Bundle
import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.logic.UnitWorkTimeLogic
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentStatus
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.utils.Bundler
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime
import ru.raldeno.fallgamlet.fitness.utils.toLocalTime
import ru.raldeno.fallgamlet.fitness.utils.toMillisecondsOfDay

class AppointmentEditPrepareHelper private constructor(private var item: ScheduleItemDto) {

    companion object {
        private const val ARG_APPOINTMENT = "appointment"

        fun from(dto: ScheduleItemDto?): AppointmentEditPrepareHelper =
            AppointmentEditPrepareHelper(dto ?: ScheduleItemDto.EMPTY)

        @JvmStatic
        fun from(bundle: Bundle?): AppointmentEditPrepareHelper {
            // A null bundle or a missing key yields ScheduleItemDto.EMPTY.
            val dto = Bundler(bundle).get<ScheduleItemDto>(ARG_APPOINTMENT, ScheduleItemDto.EMPTY)
            return AppointmentEditPrepareHelper(dto)
        }
    }

    private fun fixDates() {
        // Grid rounding runs last so the final start sits on a shift boundary, and the end is
        // derived from that rounded start.
        val correctedStart = fixStartDateByInterval(fixStartDateForWorkTime(fixStartDateForToday(item.start), item.unit))
        val correctedEnd = getEndDate(correctedStart, item.service)
        item = item.copy(start = correctedStart, end = correctedEnd)
    }

    private fun fixStartDateByInterval(date: Date): Date {
        val shift = getShift()
        // Rounds up in epoch milliseconds: with a 900000 ms shift, 2000000 floors to 1800000,
        // which is earlier, so 2700000 is returned; an exact multiple stays as it is.
        val t = date.time / shift * shift
        val fixedTime = if (t < date.time) t + shift else t
        return Date(fixedTime)
    }

    private fun fixStartDateForToday(date: Date): Date {
        val now = Date()
        // Only a start earlier today becomes the current moment; starts on other days are kept.
        return if (DateTimeUtils.getDateWithoutTime(now) == DateTimeUtils.getDateWithoutTime(date) && now.after(date)) now else date
    }

    private fun fixStartDateForWorkTime(date: Date, dto: UnitDto): Date {
        if (dto.workTime.isEmpty()) return date
        val day = date.toLocalDateTime().dayOfWeek.value
        val logic = UnitWorkTimeLogic(dto)
        val startTimeMs = date.toLocalTime().toMillisecondsOfDay()
        val intervals = logic.getIntervals(day)
        val interval = TimeIntervalDto(intervals.first().start, intervals.last().end)
        var fixedTimeMs = startTimeMs
        // Checks against one span from the first interval's start to the last interval's end, in
        // milliseconds of the day: for 09:00–21:00, 07:30 becomes 09:00, 22:00 becomes 20:00 and
        // 13:00 stays.
        if (startTimeMs < interval.start) {
            fixedTimeMs = interval.start
        } else if (startTimeMs > interval.end) {
            fixedTimeMs = interval.end - DateTimeUtils.HOUR
        }
        return DateTimeUtils.addMilliseconds(DateTimeUtils.getDateWithoutTime(date), fixedTimeMs)
    }

    private fun getEndDate(startDate: Date, serviceDto: ServiceDto): Date {
        // A negative duration counts as zero, so the end is never before the start.
        val duration = serviceDto.duration.let { if (it < 0) 0 else it }
        return DateTimeUtils.addMinutes(startDate, duration)
    }

    private fun prepare() {
        if (item.isEmpty()) {
            setDefaultData()
        }
        if (item.id.isEmpty()) {
            prepareNewAppointment()
        } else {
            prepareExistsAppointment()
        }
    }

    val bundle: Bundle get() {
        prepare()
        val bundle = Bundle()
        Bundler(bundle).put(ARG_APPOINTMENT, item)
        return bundle
    }

    fun getItem(): ScheduleItemDto {
        prepare()
        return item
    }

    private fun getShift(): Long {
        return item.unit.scheduleShiftMinutes * DateTimeUtils.MINUTE
    }

    private fun prepareExistsAppointment() {
    }

    private fun prepareNewAppointment() {
        fixDates()
    }

    private fun setDefaultData() {
        item = item.copy(
            status = AppointmentStatus.PLANNED,
            type = AppointmentType.PERSONAL
        )
    }

}
