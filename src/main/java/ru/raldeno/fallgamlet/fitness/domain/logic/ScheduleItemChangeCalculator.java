/*
 * Declares a comparison of two schedule items that returns the keys of what differs between them.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic;

import java.util.List;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;

public interface ScheduleItemChangeCalculator {
    List<String> getChanges(ScheduleItemDto oldItem, ScheduleItemDto newItem);
}
