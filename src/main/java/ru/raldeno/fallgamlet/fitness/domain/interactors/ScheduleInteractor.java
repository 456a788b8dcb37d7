/*
 * Declares schedule access: settings are streamed, and view type and selected day change through
 * Single<Boolean> calls. Search text and id filters are set by void calls, and the search text can
 * be observed back as a stream. Day and month schedules, and one item by unit id and item id, are
 * each read once through a Single.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.DayScheduleModel;
import ru.raldeno.fallgamlet.fitness.domain.model.MonthScheduleModel;
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleSettingsModel;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;

public interface ScheduleInteractor {

    Observable<ScheduleSettingsModel> observeSettings();
    Single<Boolean> setViewType(String viewType);
    Single<Boolean> selectDay(Date date);

    void setSearch(String patternSequence);
    void setFilter(List<String> ids);

    Observable<String> observeSearch();

    Single<DayScheduleModel> getDaySchedule(Date date);

    Single<MonthScheduleModel> getMonthSchedule(int year, int month);

    Single<ScheduleItemDto> getScheduleItem(String unitId, String itemId);

}
