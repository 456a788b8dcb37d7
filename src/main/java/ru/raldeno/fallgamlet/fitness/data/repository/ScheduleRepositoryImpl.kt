/*
 * Loads schedule data from the clubs' fitness APIs and maps the JSON into domain DTOs. Month and
 * day queries get a list of unit and API pairs from apiFetcher and send the same request to every
 * API. They then merge the per-API results with mergeResults and flatten them into one ResultDto
 * that also carries the errors. A single appointment is fetched by id from the API of its unit's
 * club. The private mappers run on every response and replace missing JSON values with empty
 * strings, 0, -1, the epoch date or the EMPTY objects.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import java.util.Date
import io.reactivex.Single
import org.threeten.bp.LocalDate
import ru.lannera.api.FitnessApi
import ru.lannera.api.models.CancellationReasonJson
import ru.lannera.api.models.ClientJson
import ru.lannera.api.models.DateCountJson
import ru.lannera.api.models.HallJson
import ru.lannera.api.models.ScheduleDatesReq
import ru.lannera.api.models.ScheduleItemJson
import ru.lannera.api.models.ScheduleReq
import ru.lannera.api.models.ServiceJson
import ru.lannera.api.models.TicketJson
import ru.lannera.api.models.TrainerJson
import ru.lannera.api.models.VisitorJson
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ResultDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleDayDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.DayScheduleArgs
import ru.raldeno.fallgamlet.fitness.domain.repository.data.MonthScheduleArgs
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorCodes
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.utils.toDateUnit
import ru.raldeno.fallgamlet.fitness.utils.toDateUtil
import ru.raldeno.fallgamlet.fitness.utils.toLocalDate
import ru.raldeno.fallgamlet.fitness.utils.reactive.mergeResults

class ScheduleRepositoryImpl(private val apiFetcher: FitnessApiFetcher)
    : ScheduleRepository {

    /**
     * Gives per-day appointment counts for a month across all requested units, together with the
     * errors returned by mergeResults.
     */
    override fun getMonthSchedule(args: MonthScheduleArgs): Single<ResultDto<List<ScheduleDayDto>>> {
        // The request covers the whole month: from the first day at midnight up to the first day
        // of the next month; month is 1-based.
        val dateFrom = LocalDate.of(args.year, args.month, 1).atStartOfDay()
        // plusMonths also rolls the year, so month 12 ends at midnight on the first of January of
        // the next year.
        val dateTo = dateFrom.plusMonths(1)
        // A LocalDateTime at midnight prints without seconds, in the form yyyy-MM-ddTHH:mm; an
        // empty staffIds list is sent as null instead of an empty list.
        val reqData = ScheduleDatesReq.Data(
                start = dateFrom.toString(),
                end = dateTo.toString(),
                trainerIds = args.staffIds.takeIf { it.isNotEmpty() }
        )

        return apiFetcher
                .getApiForUnits(args.units)
                .flatMap { apiList ->
                    val callList = apiList
                            .map { it.second.getScheduleDates(reqData) }
                    // Each call uses only it.second, the API of the pair; the unit is not needed
                    // because the per-API lists are flattened and same-day counts are summed in
                    // mapScheduleDays.
                    mergeResults(callList)
                }
                .map { (data, errors) -> ResultDto(mapScheduleDays(data.flatten()), errors) }
    }

    override fun getScheduleOnDay(args: DayScheduleArgs): Single<ResultDto<List<ScheduleItemDto>>> {
        // The window runs from local midnight of args.date to the next midnight, so one calendar
        // day is requested.
        val dateFrom = args.date.toLocalDate().atStartOfDay()
        val dateTo = dateFrom.plusDays(1)
        val reqData = ScheduleReq.Data(
                start = dateFrom.toString(),
                end = dateTo.toString(),
                trainerIds = args.staffIds.takeIf { it.isNotEmpty() }
        )

        return apiFetcher
                .getApiForUnits(args.units)
                .flatMap { apiList ->
                    val callList = apiList
                            .map { getScheduleItems(it.first, it.second, reqData) }
                    // Each API's items are mapped with that pair's unit, so every item records the
                    // club it came from; the lists are joined in the order of apiList without
                    // sorting.
                    mergeResults(callList)
                }
                .map { (data, errors) -> ResultDto(data.flatten(), errors) }
    }

    /**
     * Looks up one appointment in the unit's club only; the request carries the id but no date
     * window.
     */
    override fun getSchedule(appointmentId: String, unit: UnitDto): Single<ScheduleItemDto> {
        val reqData = ScheduleReq.Data(ids = listOf(appointmentId))
        // The throw happens inside map, so a missing id ends the Single with the GET_APPOINTMENT
        // error instead of emitting a value; an empty response fails the same way.
        return apiFetcher.getApiForUnit(unit.clubId)
                .flatMap { getScheduleItems(unit, it, reqData) }
                .map { list ->
                    list.firstOrNull { it.id == appointmentId }
                            ?: throw ErrorUtils.getException(ErrorCodes.GET_APPOINTMENT)
                }
    }

    /**
     * Mapping drops items with a blank id and attaches the given unit to the rest.
     */
    private fun getScheduleItems(unit: UnitDto, api: FitnessApi, data: ScheduleReq.Data): Single<List<ScheduleItemDto>> {
        return api.getScheduleItems(data)
                .map { list -> mapScheduleItems(unit, list) }
    }

    /**
     * Counts of the same day coming from several units are added up; entries whose date cannot
     * be parsed are dropped.
     */
    private fun mapScheduleDays(list: List<DateCountJson>): List<ScheduleDayDto> {
        // For example, two units reporting the same day with counts 3 and null give one day with
        // count 3; the result is ordered from the earliest day.
        return list
                .mapNotNull { json ->
                    json.date?.toDateUtil()?.let { date -> Pair(date.toLocalDate(), json.count ?: 0) }
                }
                .groupBy({ it.first }, { it.second })
                .map { (day, counts) ->
                    ScheduleDayDto(
                            date = day.atStartOfDay().toDateUnit(),
                            scheduleCount = counts.sum()
                    )
                }
                .sortedBy { it.date }
    }

    /**
     * Because blank ids are filtered here, the empty-string fallback for id in mapScheduleItem is
     * not reached through this path.
     */
    private fun mapScheduleItems(unit: UnitDto, list: List<ScheduleItemJson>): List<ScheduleItemDto> {
        return list
                .filter { !it.id.isNullOrBlank() }
                .map { mapScheduleItem(unit, it) }
    }

    /**
     * Missing start or end become Date(0), the epoch; missing status, type and capacity become -1;
     * notPaid is true only when the JSON holds true, and totalArrived is passed through unchanged.
     */
    private fun mapScheduleItem(unit: UnitDto, json: ScheduleItemJson): ScheduleItemDto {
        return ScheduleItemDto(
                id = json.id ?: "",
                start = json.start?.toDateUtil() ?: Date(0),
                end = json.end?.toDateUtil() ?: Date(0),
                status = json.status ?: -1,
                type = json.type ?: -1,
                totalArrived = json.totalArrived,
                notPaid = json.notPaid == true,
                unit = unit,
                staff = json.trainer?.let(this::mapStaff) ?: StaffDto.EMPTY,
                service = json.service?.let(this::mapService) ?: ServiceDto.EMPTY,
                room = json.hall?.let(this::mapRoom) ?: RoomDto.EMPTY,
                capacity = json.capacity ?: -1,
                cancellationReason = mapCancellationReason(json.cancellationReason, json.cancellationReasonId),
                visitors = json.visitors?.map(this::mapVisitor) ?: listOf(),
                comment = json.comment ?: ""
        )
    }

    private fun mapStaff(json: TrainerJson): StaffDto {
        return StaffDto(
                id = json.id ?: "",
                title = json.name ?: "",
                photo = json.image ?: "",
                phone = json.phone ?: ""
        )
    }

    /**
     * Missing duration and capacity default to 0 here, unlike the -1 used for activityType and for
     * an item's capacity.
     */
    private fun mapService(json: ServiceJson): ServiceDto {
        return ServiceDto(
                id = json.id ?: "",
                title = json.name ?: "",
                duration = json.duration ?: 0,
                activityType = json.activityType ?: -1,
                roomId = json.hallId ?: "",
                capacity = json.capacity ?: 0,
                paymentRequired = json.paymentRequired == true
        )
    }

    private fun mapRoom(json: HallJson): RoomDto {
        return RoomDto(
                id = json.id ?: "",
                title = json.name ?: ""
        )
    }

    // The reason id may come inside the reason object or beside it; no id and no reason give EMPTY
    private fun mapCancellationReason(json: CancellationReasonJson?, reasonId: String?): CancellationReasonDto {
        // The object's id wins over the separate reasonId; with no object, a reasonId alone still
        // yields a reason with that id and an empty title.
        val id = json?.id ?: reasonId
        // A reason that has only a name is kept with an empty id.
        if (id.isNullOrBlank() && json?.name.isNullOrBlank()) {
            return CancellationReasonDto.EMPTY
        }
        return CancellationReasonDto(
                id = id ?: "",
                title = json?.name ?: ""
        )
    }

    /**
     * count becomes a Float, with 0f when missing; isPaying is false unless the JSON holds true.
     */
    private fun mapVisitor(json: VisitorJson): VisitorDto {
        return VisitorDto(
                customer = mapCustomer(json.client, json.clientId),
                arrived = json.arrived,
                ticket = mapTicket(json.ticket, json.ticketId),
                count = json.count?.toFloat() ?: 0f,
                isPaying = json.isPaying == true,
                nomenclatureId = json.nomenclatureId ?: ""
        )
    }

    private fun mapCustomer(json: ClientJson?, clientId: String?): CustomerDto {
        // The id comes from the client object, then from clientId, then the empty string; without
        // a client object the EMPTY customer is copied with that id.
        return (json?.toCustomerDto() ?: CustomerDto.EMPTY).copy(id = json?.id ?: clientId ?: "")
    }

    // A visitor without ticket data but with a ticket id keeps just the id
    private fun mapTicket(json: TicketJson?, ticketId: String?): TicketDto {
        // The ticket object's id wins over the separate ticketId.
        val id = json?.id ?: ticketId
        // A ticket object without any id still gives a TicketDto with an empty id.
        if (json == null && id.isNullOrBlank()) {
            return TicketDto.EMPTY
        }
        return TicketDto(
                id = id ?: "",
                title = json?.name ?: "",
                paid = json?.paid == true,
                notPaid = json?.notPaid == true
        )
    }
}
