/*
 * Save contract for one schedule item; it takes a list of strings named syncList alongside the
 * item and emits the resulting ScheduleItemDto.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;

public interface ScheduleItemEditRepository {
    Single<ScheduleItemDto> save(ScheduleItemDto item, List<String> syncList);
}
