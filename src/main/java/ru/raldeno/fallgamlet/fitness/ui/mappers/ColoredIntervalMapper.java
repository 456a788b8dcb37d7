package ru.raldeno.fallgamlet.fitness.ui.mappers;

import fc.b_2;
import fc.e_2;

import ru.raldeno.fallgamlet.fitness.data.BaseMapper;
import ru.raldeno.fallgamlet.fitness.data.Mapper;
import ru.raldeno.fallgamlet.fitness.ui.models.TimeInterval;

/**
 * Adds a fixed color to the interval that the wrapped mapper produces.
 */
public class ColoredIntervalMapper extends BaseMapper<TimeInterval, b_2> {

    private final Mapper<TimeInterval, e_2> mapper;

    private final int color;

    public ColoredIntervalMapper(Mapper<TimeInterval, e_2> mapper, int color) {
        this.mapper = mapper;
        this.color = color;
    }

    @Override
    public b_2 getItem(TimeInterval timeInterval) {
        e_2 chartInterval = mapper.getItem(timeInterval);
        // A null from the wrapped mapper stays null, so no colored item is built without an
        // interval.
        return chartInterval == null ? null : new b_2(color, chartInterval);
    }
}
