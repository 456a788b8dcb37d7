/*
 * Turns a TimeInterval into a ColoredInterval in two steps. The supplied mapper first converts it
 * to a MinuteInterval, and the result is then paired with the one color fixed at construction.
 */
package ru.raldeno.fallgamlet.fitness.ui.mappers;

import ru.fallgamlet.dayview.ColoredInterval;
import ru.fallgamlet.dayview.MinuteInterval;

import ru.raldeno.fallgamlet.fitness.data.BaseMapper;
import ru.raldeno.fallgamlet.fitness.data.Mapper;
import ru.raldeno.fallgamlet.fitness.ui.models.TimeInterval;

public class ColoredIntervalMapper extends BaseMapper<TimeInterval, ColoredInterval> {

    private final Mapper<TimeInterval, MinuteInterval> mapper;

    private final int color;

    public ColoredIntervalMapper(Mapper<TimeInterval, MinuteInterval> mapper, int color) {
        this.mapper = mapper;
        this.color = color;
    }

    @Override
    public ColoredInterval getItem(TimeInterval timeInterval) {
        MinuteInterval chartInterval = mapper.getItem(timeInterval);
        // When the inner mapper returns null, this returns null too, not a colored wrapper, so
        // callers must handle missing intervals.
        return chartInterval == null ? null : new ColoredInterval(color, chartInterval);
    }
}
