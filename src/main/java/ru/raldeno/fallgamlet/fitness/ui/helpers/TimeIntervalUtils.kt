/*
 * Performs set arithmetic on TimeIntervalDto intervals: subtracting a list of intervals from one,
 * intersecting one with many, and testing overlap or adjacency. Subtraction and intersection both
 * call getSubIntervalsByTimes, which cuts the combined start and end points into consecutive
 * segments, and then keep only the segments that overlap the right inputs. Validity always goes
 * through the private isValid, so null intervals and intervals failing isPositive are skipped
 * rather than rejected.
 */
package ru.raldeno.fallgamlet.fitness.ui.helpers

import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto

object TimeIntervalUtils {

    /**
     * Возвращает части src, не пересекающиеся с subtrahend.
     * Если пересечения нет, возвращается сам src.
     */
    private fun cutInterval(src: TimeIntervalDto, subtrahend: TimeIntervalDto?): List<TimeIntervalDto> {
        // An absent or non-overlapping subtrahend leaves src whole, which cutIntervals reads as a
        // one-element result.
        if (subtrahend == null || !src.isValid() || !src.isIntersect(subtrahend)) {
           return listOf(src)
        }

        val parts = getSubIntervalsByTimes(src, subtrahend)

        val result = ArrayList<TimeIntervalDto>()
        for (s in parts) {
            // Keeps segments inside src but outside subtrahend; e.g. src 0..10 minus 3..5 splits
            // at 0, 3, 5, 10 and keeps 0..3 and 5..10, left piece first.
            if (s.isValid() && src.isIntersect(s) && !subtrahend.isIntersect(s)) {
                result.add(s)
            }
        }

        return result
    }

    private fun getSubIntervalsByTimes(vararg times: TimeIntervalDto): List<TimeIntervalDto> {
        if (times.isEmpty()) {
            return listOf()
        }

        val timeflags = ArrayList<TimeIntervalDto>()
        for (time in times) {
            if (time.isValid())
                timeflags.add(time)
        }

        // список времени начал и концов
        val timepoints = ArrayList<Long>()
        for (time in timeflags) {
            timepoints.addAll(listOf(time.start, time.end))
        }
        val sortedTimepoints = timepoints.sorted()

        // разбиваем входящий интервал на отрезки на основе точек
        val parts = (0 until sortedTimepoints.size -1)
                .map { i-> TimeIntervalDto(sortedTimepoints.get(i), sortedTimepoints.get(i+1)) }
                .filter { s -> s.isValid() }

        return parts
    }

    private fun TimeIntervalDto?.isIntersect(other: TimeIntervalDto?): Boolean {
        if (this == null || other == null) {
            return false
        }

        if (!isValid() || !other.isValid()) {
            return false
        }

        // Strict comparisons, so intervals that only share an endpoint do not intersect; isTouched
        // covers that case.
        return (other.end > start) && (end > other.start)
    }


    /**
     * Выбрасывает отрезки, попадающие в removableItems из src
     */
    fun cutIntervals(src: TimeIntervalDto, removableItems: List<TimeIntervalDto>) : List<TimeIntervalDto> {
        if (removableItems.isEmpty()) {
            return listOf(src)
        }

        var cutInterval = src
        val newIntervals = ArrayList<TimeIntervalDto>()
        // Sorting by start makes the left piece of a two-part result lie before every later
        // subtrahend, so it is final, while the right piece is carried on; e.g. 0..10 minus 2..3
        // and 6..7 yields 0..2, 3..6, 7..10.
        for (subtrahend in removableItems.sortedBy { t -> t.start}) {
            val parts = cutInterval(cutInterval, subtrahend)
            when(parts.size)  {
                0 -> cutInterval = TimeIntervalDto.EMPTY
                1 -> cutInterval = parts[0]
                2 -> {
                    newIntervals.add(parts[0])
                    cutInterval = parts[1]
                }
            }
        }

        if (cutInterval.isValid()) {
            newIntervals.add(cutInterval)
        }

        return newIntervals
    }

    fun getIntersect(src: TimeIntervalDto, items: List<TimeIntervalDto>): List<TimeIntervalDto> {
        if (items.isEmpty()) {
            return listOf(src)
        }

        if (!src.isValid()) {
            return emptyList()
        }

        // Each item is clipped to src separately; items missing src drop out, and overlapping
        // items give overlapping results.
        return items
                .map { it -> getIntersect(src, it) }
                .filter { it -> it.isValid() }
    }

    fun TimeIntervalDto?.isTouched(other: TimeIntervalDto?): Boolean {
        if (this == null || other == null)
            return false

        if (!isValid() || !other.isValid())
            return false

        return other.end == start || end == other.start
    }

    /**
     * Picks the first split segment that overlaps both inputs; 0..10 and 5..15 split into 0..5,
     * 5..10, 10..15, giving 5..10.
     */
    private fun getIntersect(i1: TimeIntervalDto, i2: TimeIntervalDto): TimeIntervalDto {
        if (!i1.isIntersect(i2)) {
            return TimeIntervalDto.EMPTY
        }

        val intervals = getSubIntervalsByTimes(i1, i2)

        return intervals
                .firstOrNull { it -> it.isValid() && i1.isIntersect(it) && i2.isIntersect(it) }
                ?: TimeIntervalDto.EMPTY
    }

    private fun TimeIntervalDto?.isValid(): Boolean = this?.isPositive() ?: false

    /**
     * Milliseconds since the epoch of value, or defaultValue when value is null.
     */
    fun getTime(value: Date?, defaultValue: Long) = value?.time ?: defaultValue
}
