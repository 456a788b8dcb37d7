/*
 * Declares work-time access: a Single list of DayWorkTimeModel for WorkTimeArgs, and a staff
 * work-time change from WorkTimeChangesArgs reported as Single<Boolean>.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.DayWorkTimeModel;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeChangesArgs;

public interface WorkTimeInteractor {

    Single<List<DayWorkTimeModel>> getWorkTime(WorkTimeArgs args);

    Single<Boolean> changeStaffWorkTime(WorkTimeChangesArgs args);

}
