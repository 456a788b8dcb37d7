/*
 * Schedule read contract at three levels of detail: a month of days and one day's items, both
 * wrapped in ResultDto, plus a single appointment fetched by its id.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ResultDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleDayDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.DayScheduleArgs;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.MonthScheduleArgs;

public interface ScheduleRepository {

    Single<ResultDto<List<ScheduleDayDto>>> getMonthSchedule(MonthScheduleArgs args);
    Single<ResultDto<List<ScheduleItemDto>>> getScheduleOnDay(DayScheduleArgs args);
    /**
     * There is no setUnit here, so the unit is passed with each call; getSchedule takes it as a
     * UnitDto next to the appointment id.
     */
    Single<ScheduleItemDto> getSchedule(String appointmentId, UnitDto unit);

}
