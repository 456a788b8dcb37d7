/*
 * Converts a TimeInterval into a MinuteInterval counted in whole minutes. The start comes from the
 * time of day of the start date, and the end is that start plus the interval's duration.
 */
package ru.raldeno.fallgamlet.fitness.ui.mappers;

import ru.fallgamlet.dayview.MinuteInterval;

import ru.raldeno.fallgamlet.fitness.data.BaseMapper;
import ru.raldeno.fallgamlet.fitness.ui.models.TimeInterval;
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils;

public class MinuteIntervalMapper extends BaseMapper<TimeInterval, MinuteInterval> {

    @Override
    public MinuteInterval getItem(TimeInterval item) {
        if (item == null) {
            return null;
        }
        long startTime = DateTimeUtils.getDayTime(item.getStart());
        // If either bound is null, the end equals the start, which gives a zero-length interval.
        long endTime = item.getStart() != null && item.getEnd() != null
                ? DateTimeUtils.getDuration(item.getStart(), item.getEnd()) + startTime
                : startTime;

        // Dividing by MINUTE truncates any partial minute, so a short span can end in the same
        // minute it starts.
        int start = (int) (startTime / DateTimeUtils.MINUTE);
        int end = (int) (endTime / DateTimeUtils.MINUTE);

        return new MinuteInterval(start, end);
    }
}
