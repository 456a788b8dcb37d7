/*
 * Reads and writes trainer work times for each unit through remote API clients, and computes unit
 * work times locally from the unit itself. For staff reads and writes, the fetcher pairs each
 * requested unit with its API client, one call is made per pair, and mergeResults combines those
 * calls into the collected data plus a list of errors. Reads return partial data together with the
 * errors in a ResultDto, while writes throw the first error. Interval bounds from the API are kept
 * as a time-of-day value produced by parseDate.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import io.reactivex.Single

import ru.lannera.api.FitnessApi
import ru.lannera.api.models.TrainerWorkTimeReq
import ru.lannera.api.models.TrainerWorkTimeSetReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.logic.UnitWorkTimeLogic
import ru.raldeno.fallgamlet.fitness.domain.model.dto.DayWorkTimeDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ResultDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TimeIntervalDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.WorkTimeRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeArgs
import ru.raldeno.fallgamlet.fitness.domain.repository.data.WorkTimeChangesArgs
import ru.raldeno.fallgamlet.fitness.utils.toDateUtil
import ru.raldeno.fallgamlet.fitness.utils.toLocalDate
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime
import ru.raldeno.fallgamlet.fitness.utils.toLocalTime
import ru.raldeno.fallgamlet.fitness.utils.toMillisecondsOfDay
import ru.raldeno.fallgamlet.fitness.utils.reactive.mergeResults

class WorkTimeRepositoryImpl(private val apiFetcher: FitnessApiFetcher)
    : WorkTimeRepository {

    override fun getStaffWorkTime(args: WorkTimeArgs): Single<ResultDto<List<DayWorkTimeDto>>> {
        // The request window covers one calendar day, from the start of args.date's day to the
        // next midnight (for example, 00:00 on the 5th to 00:00 on the 6th), and both ends are
        // sent as LocalDateTime strings.
        val dateFrom = args.date.toLocalDate().atStartOfDay()
        val dateTo = dateFrom.plusDays(1)
        val reqData = TrainerWorkTimeReq.Data(dateFrom.toString(), dateTo.toString())

        return apiFetcher
                .getApiForUnits(args.units)
                .flatMap { apiList ->
                    val callList = apiList
                            .map { getStaffWorkTime(it.first, it.second, reqData) }
                    // A failed call for one unit lands in the error list instead of failing the
                    // whole Single, so the other units' data is still returned.
                    mergeResults(callList)
                }
                .map { (data, errors) -> ResultDto(data, errors) }
    }

    override fun getUnitWorkTime(args: WorkTimeArgs): Single<List<DayWorkTimeDto>> {
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday. No API call is made here, since
        // UnitWorkTimeLogic computes the intervals from each unit.
        val week = args.date.toLocalDateTime().dayOfWeek.value
        // An empty units list yields an empty result list.
        return Single.fromCallable { args.units }
                .flattenAsObservable { it }
                .map { unit ->
                    val unitWTLogic = UnitWorkTimeLogic(unit)
                    val weekIntervals = unitWTLogic.getIntervals(week)
                    return@map DayWorkTimeDto(unit, weekIntervals)
                }
                .toList()
    }

    override fun setStaffWorkTime(args: WorkTimeChangesArgs): Single<Boolean> {
        val reqData = TrainerWorkTimeSetReq.Data(
                start = args.start.toLocalDateTime().toString(),
                end = args.end.toLocalDateTime().toString(),
                enable = args.enable
        )

        return apiFetcher
                .getApiForUnits(args.units)
                .flatMap { apiList ->
                    val callList = apiList
                            .map { setStaffWorkTime(it.first, it.second, reqData) }
                    mergeResults(callList)
                }
                .map { result ->
                    // Fails with the first error; otherwise true only if every unit accepted the change
                    val (_, errors) = result
                    val err = errors.firstOrNull()
                    if (err != null) {
                        throw err
                    }
                    // all returns true on an empty list, so a request with no units and no errors
                    // reports success.
                    result.first.all { it.second }
                }
    }


    internal fun parseDate(date: String?): Long {
        // Null or unparseable input becomes 0L. Only the time of day is kept, so the date part of
        // the value is dropped.
        if (date == null) return 0L
        return date
                .toDateUtil()
                ?.toLocalTime()
                ?.toMillisecondsOfDay()
                ?: 0L
    }

    /**
     * Intervals are mapped through parseDate and then filtered with isPositive before the
     * DayWorkTimeDto is built for this unit.
     */
    private fun getStaffWorkTime(dto: UnitDto, api: FitnessApi, data: TrainerWorkTimeReq.Data): Single<DayWorkTimeDto> {
        return api.getTrainerWorkTimes(data)
                .map { items ->
                    DayWorkTimeDto(dto, items
                            .map { TimeIntervalDto(
                                    start = parseDate(it.start),
                                    end = parseDate(it.end))
                            }
                            .filter { it.isPositive() })
                }
    }

    private fun setStaffWorkTime(dto: UnitDto, api: FitnessApi, data: TrainerWorkTimeSetReq.Data): Single<Pair<UnitDto, Boolean>> {
        return api.setTrainerWorkTime(data)
                .map { Pair(dto, it.value == true) }
    }
}
