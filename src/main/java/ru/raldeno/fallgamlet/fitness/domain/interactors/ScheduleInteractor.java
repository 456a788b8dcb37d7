package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.Date;
import java.util.List;

import n9.h_2;
import n9.m_2;

import ru.raldeno.fallgamlet.fitness.domain.model.DayScheduleModel;
import ru.raldeno.fallgamlet.fitness.domain.model.MonthScheduleModel;
import ru.raldeno.fallgamlet.fitness.domain.model.ScheduleSettingsModel;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto;

/**
 * Schedule state: settings, search text and filters, plus day and month views.
 */
public interface ScheduleInteractor {

    h_2<ScheduleSettingsModel> observeSettings();
    m_2<Boolean> setViewType(String viewType);
    m_2<Boolean> selectDay(Date date);

    /**
     * Search text is published to observers of observeSearch.
     */
    void setSearch(String patternSequence);
    void setFilter(List<String> ids);

    h_2<String> observeSearch();

    m_2<DayScheduleModel> getDaySchedule(Date date);

    /**
     * Year and month are passed as given; this contract does not say whether month counts from 0
     * or 1.
     */
    m_2<MonthScheduleModel> getMonthSchedule(int year, int month);

    m_2<ScheduleItemDto> getScheduleItem(String unitId, String itemId);

}
