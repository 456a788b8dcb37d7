/*
 * Builds the grouped time slots for one day's staff schedule editor. Every input is read through a
 * lambda on each call, so getGroups reflects current values. getGroups first stores the selection
 * interval and edit type. It then steps slots by the shift across the unit's work intervals and
 * keeps those inside a work interval. Each slot is marked disabled, on or off, plus the edit type
 * when it lies in the selection. Finally it splits the slots into morning, afternoon and evening
 * groups, broken at gaps.
 */
package ru.raldeno.fallgamlet.fitness.ui.helpers

import java.util.Date

import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeEditType
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableDto
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeSelectableGroup
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTimeStatus
import ru.raldeno.fallgamlet.fitness.ui.models.WorkTypeGroupType
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.toLocalTime
import ru.raldeno.fallgamlet.fitness.utils.toMillisecondsOfDay

class StaffWorkTimeHelper(private val unitWorkIntervals: () -> List<TimeIntervalDto>,
                          private val staffWorkTimeIntervals: () -> List<TimeIntervalDto>,
                          private val timeDuration: () -> Long,
                          private val day: () -> Date,
                          private val selectedItems: () -> List<Date>
) {

    /**
     * Set by getGroups before slots are mapped; getTimeType returns it for slots inside
     * selectionInterval.
     */
    @WorkTimeEditType
    private var editType: String = "none"
    private var selectionInterval: TimeIntervalDto = TimeIntervalDto.EMPTY


    private fun getShift(): Long {
        return timeDuration()
    }

    private fun isEnabledTime(date: Date): Boolean = containsIn(date, unitWorkIntervals())

    // True when the time of day of the date falls into one of the intervals (start inclusive, end exclusive)
    private fun containsIn(date: Date?, list: List<TimeIntervalDto>): Boolean {
        var isExisted = false
        if (date != null && !list.isEmpty()) {
            val time = date.toLocalTime().toMillisecondsOfDay()
            isExisted = !list.isEmpty() && list.any { time >= it.start && time < it.end }
        }
        return isExisted
    }

    @WorkTimeStatus
    private fun getTimeStatus(date: Date): String {
        @WorkTimeStatus
        val status: String = if (!isEnabledTime(date)) {
            "disabled"
        } else {
            // A slot outside the unit's hours is disabled; inside them it is on when the staff
            // interval list already covers it.
            if (containsIn(date, staffWorkTimeIntervals())) "on" else "off"
        }
        return status
    }

    @WorkTimeEditType
    private fun getTimeType(date: Date): String {
        // With an empty selection every slot gets none.
        if (!selectionInterval.isEmpty()) {
            if (containsIn(date, listOf(selectionInterval))) {
                return editType
            }
        }
        return "none"
    }

    // Time slots from the earliest interval start, rounded up to the shift, through the latest interval end
    private fun getTimesAsLong(): List<Long> {
        val intervals: List<TimeIntervalDto> = unitWorkIntervals()
        val minTime: Long? = intervals.minByOrNull { it.start }?.start
        val start: Long? = fixStartDateByInterval(minTime)
        val maxTime: Long? = intervals.maxByOrNull { it.end }?.end
        val end: Long? = maxTime
        if (start != null && end != null && start < end) {
            val interval = getShift()
            // The range 0..count includes the end itself. Example: start 9:05 is rounded to 9:30,
            // end is 10:00 and the shift is 30 minutes, so count is 1 and the slots are 9:30 and
            // 10:00. The 10:00 slot is later dropped because interval ends are exclusive.
            val count = (end - start) / interval
            return (0L..count).map { start + it * interval }
        }
        return emptyList()
    }

    private fun getTimes(): List<Date> {
        // Slots are millisecond offsets, added to day() with its time part removed.
        val date = DateTimeUtils.getDateWithoutTime(day())
        val times = getTimesAsLong()
        return times.map { DateTimeUtils.addMilliseconds(date, it) }
    }

    // Starts a new sub list wherever the gap to the previous item exceeds the shift
    private fun splitByDividedTime(list: List<WorkTimeSelectableDto>): List<List<WorkTimeSelectableDto>> {
        if (list.isEmpty()) {
            return emptyList()
        }

        val shift = getShift()
        val result = ArrayList<List<WorkTimeSelectableDto>>()
        var subList = ArrayList<WorkTimeSelectableDto>()
        for (dto in list) {
            // Gaps are measured from the last collected slot. Example with a 30 minute shift:
            // 9:00, 9:30, 11:00 becomes [9:00, 9:30] and [11:00]. A gap of exactly one shift stays
            // in the same sub list.
            val timeDiff = if (subList.isEmpty()) 0L else DateTimeUtils.getDuration(dto.time, subList.last().time)
            if (Math.abs(timeDiff) > shift) {
                result.add(subList)
                subList = ArrayList()
            }
            subList.add(dto)
        }
        if (!subList.isEmpty()) {
            result.add(subList)
        }
        return result.toList()
    }

    private fun getSeparatedGroups(@WorkTypeGroupType groupType: String, list: List<WorkTimeSelectableDto>): List<WorkTimeSelectableGroup> {
        val dividedLists = splitByDividedTime(list).filter { !it.isEmpty() }
        val groups = ArrayList<WorkTimeSelectableGroup>()
        // Every group is typed new_row except the last, which takes the period type. So only the
        // final group of each period carries morning, afternoon or evening.
        dividedLists.mapTo(groups) { WorkTimeSelectableGroup("new_row", it) }
        if (!groups.isEmpty()) {
            groups.last().type = groupType
        }
        return groups
    }

    private fun getWorkTimes(): List<WorkTimeSelectableDto> {
        val times = getTimes()
        val filteredTimes = filterEnabledTimes(times)
        return mappingWorkTime(filteredTimes)
    }

    private fun mappingWorkTime(collection: Collection<Date>): List<WorkTimeSelectableDto> {
        return collection.map {
            WorkTimeSelectableDto(it, getTimeStatus(it), getTimeType(it))
        }
    }

    private fun filterEnabledTimes(collection: Collection<Date>): List<Date>{
        return if (collection.isEmpty()) emptyList() else collection.filter { isEnabledTime(it) }
    }

    // Rounds the start up to a multiple of the shift
    private fun fixStartDateByInterval(start: Long?): Long? {
        if (start != null) {
            val interval = getShift()
            // Integer division floors the value. Example with a 30 minute shift: 9:05 becomes 9:00
            // and is then bumped to 9:30, while 9:00 stays as is.
            val result = start / interval * interval
            return if (result == start) result else result + interval
        }
        return null
    }

    fun getSelectionInterval(): TimeIntervalDto {
        // The first and last selected items, in list order, bound the selection.
        val items = selectedItems()
        val dateStart = items.firstOrNull()
        if (dateStart != null) {
            val timeStart = dateStart.toLocalTime()
            if (timeStart != null) {
                val startInMilliseconds = timeStart.toMillisecondsOfDay()
                val dateEnd = items.lastOrNull()
                if (dateEnd != null) {
                    val timeEnd = dateEnd.toLocalTime()
                    if (timeEnd != null) {
                        // The end adds one shift so the last selected slot is fully covered.
                        // Example: 9:00 and 9:30 with a 30 minute shift give 9:00 to 10:00.
                        return TimeIntervalDto(startInMilliseconds, timeEnd.toMillisecondsOfDay() + getShift())
                    }
                }
            }
        }
        return TimeIntervalDto.EMPTY
    }

    @WorkTimeEditType
    fun getWorkEditType(): String {
        val list = selectedItems()
        return if (list.isEmpty()) {
            "none"
        } else {
            // Only the first selected item decides: time the staff member already works is
            // removed, anything else is added.
            if (containsIn(list[0], staffWorkTimeIntervals())) "remove" else "add"
        }
    }

    fun getGroups(): List<WorkTimeSelectableGroup> {
        // Both fields must be set before getWorkTimes, because getTimeType reads them while each
        // slot is mapped.
        this.selectionInterval = getSelectionInterval()
        editType = getWorkEditType()
        val items = getWorkTimes()
        return getGroups(items)
    }

    private fun getGroups(collection: Collection<WorkTimeSelectableDto>): List<WorkTimeSelectableGroup> {
        if (collection.isEmpty()) {
            return emptyList()
        }
        val helper = TimePeriodHelper(day())
        // Groups are appended in morning, afternoon, evening order.
        val result = ArrayList<WorkTimeSelectableGroup>()
        result.addAll(getSeparatedGroups("morning", helper.getMorning(collection)))
        result.addAll(getSeparatedGroups("afternoon", helper.getAfternoon(collection)))
        result.addAll(getSeparatedGroups("evening", helper.getEvening(collection)))
        return result.toList()
    }
}
