package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.List;

import n9.m_2;

import ru.raldeno.fallgamlet.fitness.domain.model.DayWorkTimeModel;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeChangesArgs;

/**
 * Reads staff work time by day and applies changes to it.
 */
public interface WorkTimeInteractor {

    m_2<List<DayWorkTimeModel>> getWorkTime(WorkTimeArgs args);

    m_2<Boolean> changeStaffWorkTime(WorkTimeChangesArgs args);

}
