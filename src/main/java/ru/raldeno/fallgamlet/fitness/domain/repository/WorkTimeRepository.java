/*
 * Work-time contract with two reads and one write, all built on WorkTimeArgs-style argument
 * objects.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.DayWorkTimeDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ResultDto;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeChangesArgs;

public interface WorkTimeRepository {

    /**
     * Only the staff read wraps its list in ResultDto; the unit read emits a plain list, and
     * setStaffWorkTime writes changes from WorkTimeChangesArgs and reports a Boolean.
     */
    Single<ResultDto<List<DayWorkTimeDto>>> getStaffWorkTime(WorkTimeArgs args);
    Single<List<DayWorkTimeDto>> getUnitWorkTime(WorkTimeArgs args);
    Single<Boolean> setStaffWorkTime(WorkTimeChangesArgs args);

}
