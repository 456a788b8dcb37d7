/*
 * Declares a check of a schedule item that reports its problems as a list of Throwable values
 * instead of throwing them.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic;

import java.util.List;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;

public interface ScheduleItemValidator {
    List<Throwable> validate(ScheduleItemDto scheduleItem);
}
