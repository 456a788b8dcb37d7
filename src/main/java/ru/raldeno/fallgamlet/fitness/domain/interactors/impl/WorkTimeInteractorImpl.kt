/*
 * Builds per-unit daily work-time models by combining unit schedules and staff schedules from the
 * repository. getWorkTime waits for both requests together. Errors that come with the staff result
 * are handed to the error notification repository, and its data is still used. Each unit listed in
 * the arguments then gets one model, matched to both schedules by clubId.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import java.util.Date

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.DayWorkTimeModel
import ru.raldeno.fallgamlet.fitness.domain.model.dto.DayWorkTimeDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ResultDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeChangesArgs

class WorkTimeInteractorImpl(
    private val errorNotificationRepository: ErrorNotificationRepository,
    private val workTimeRepository: WorkTimeRepository
) : WorkTimeInteractor {

    /**
     * Takes the first schedule whose unit has the same clubId; if a side has no match, that side
     * gets an empty interval list instead of failing.
     */
    private fun createDayWorkTimeModel(date: Date,
                                       unit: UnitDto,
                                       unitsWorkTime: List<DayWorkTimeDto>,
                                       staffsWorkTime: List<DayWorkTimeDto>): DayWorkTimeModel {
        val clubId = unit.clubId

        val unitWorkTime = unitsWorkTime
                .firstOrNull { it.unit.clubId == clubId }

        val staffWorkTime = staffsWorkTime
                .firstOrNull { it.unit.clubId == clubId }

        return DayWorkTimeModel(
                date,
                unit,
                unitWorkTime?.intervals ?: listOf(),
                staffWorkTime?.intervals ?: listOf()
        )
    }

    /**
     * Each error is stored separately, in the order received.
     */
    private fun putErrorNotifications(errors: List<Throwable>) {
        for (error in errors) {
            errorNotificationRepository.put(error)
        }
    }

    override fun changeStaffWorkTime(args: WorkTimeChangesArgs): Single<Boolean> {
        return workTimeRepository.setStaffWorkTime(args)
    }

    override fun getWorkTime(args: WorkTimeArgs): Single<List<DayWorkTimeModel>> {

        val unitWorkTime = workTimeRepository.getUnitWorkTime(args)
        val staffWorkTime = workTimeRepository.getStaffWorkTime(args)


        // zip emits only once both Singles succeed; if either fails, the whole result fails and no
        // models are built.
        return Single.zip(
                unitWorkTime,
                staffWorkTime,
                { unitsWorkTime: List<DayWorkTimeDto>, staffsWorkTime: ResultDto<List<DayWorkTimeDto>> ->

                    putErrorNotifications(staffsWorkTime.errors)

                    // Example: units with clubs 1 and 2, but unit schedules only for club 1, gives
                    // two models, and club 2's model has empty unit intervals.
                    args.units.map { createDayWorkTimeModel(
                            args.date,
                            it,
                            unitsWorkTime,
                            staffsWorkTime.data
                    ) } } )
    }
}
