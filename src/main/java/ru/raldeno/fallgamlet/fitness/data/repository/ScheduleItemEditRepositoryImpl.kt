/*
 * Saves a schedule item to its club server by one of three paths: a new group class is created in
 * a single call, an existing group class gets a separate call for each changed area, and a
 * personal appointment is saved in one call followed, if needed, by a status call. The club api is
 * found from the item's own unit. Server replies that report failure are turned into ErrorUtils
 * exceptions whose codes name the failed step. The item comes back unchanged, or with the server's
 * id for a saved personal or new group item.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import java.util.concurrent.TimeUnit
import io.reactivex.Single
import ru.lannera.api.FitnessApi
import ru.lannera.api.models.AppointmentEditReq
import ru.lannera.api.models.AppointmentUpdateCommentReq
import ru.lannera.api.models.AppointmentUpdateStatusReq
import ru.lannera.api.models.ArgGroupCustomerJson
import ru.lannera.api.models.GroupAppointmentCreateReq
import ru.lannera.api.models.GroupAppointmentUpdateCustomersReq
import ru.lannera.api.models.PersonalAppointmentUpdateReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorCodes
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime

/**
 * Sends an edited schedule item to its club. syncList holds the change keys of
 * ScheduleItemChangeCalculator ("service", "status_done", "visitors", ...); only the calls those
 * keys need are made, except for a new item, which is always created in full.
 */
class ScheduleItemEditRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher
) : ScheduleItemEditRepository {

    /**
     * The club is taken from item.unit.clubId, not from stored state, so no setUnit call is needed
     * before saving.
     */
    override fun save(item: ScheduleItemDto, syncList: List<String>): Single<ScheduleItemDto> {
        return apiFetcher.getApiForUnit(item.unit.clubId)
            .flatMap { api ->
                when {
                    // A blank id marks a group class not yet on the server; this branch comes
                    // first because the update calls below all need an existing id.
                    item.type == TYPE_GROUP && item.id.isBlank() -> createGroupAppointment(api, item)
                    item.type == TYPE_GROUP -> updateGroupAppointment(api, item, syncList)
                    else -> savePersonalAppointment(api, item, syncList)
                }
            }
    }

    // A new group class carries its status and visitors in the create call itself
    private fun createGroupAppointment(api: FitnessApi, item: ScheduleItemDto): Single<ScheduleItemDto> {
        // Blank ids and a negative capacity are sent as null so the server leaves them unset; e.g.
        // capacity -1 is omitted while 0 is sent as 0.
        val data = GroupAppointmentCreateReq.Data(
            date = getDateTime(item),
            serviceId = item.service.id.takeIf { it.isNotBlank() },
            employeeId = item.staff.id.takeIf { it.isNotBlank() },
            roomId = item.room.id.takeIf { it.isNotBlank() },
            duration = getDurationMinutes(item),
            capacity = item.capacity.takeIf { it >= 0 },
            comment = item.comment,
            status = item.status,
            visitors = item.visitors.map(this::mapGroupVisitor)
        )
        return api.createGroupAppointment(data)
            .map { result ->
                val id = result.id
                // The reply counts only with success true and a non-blank id, since without the id
                // the class could not be edited later.
                if (result.success != true || id.isNullOrBlank()) {
                    throw ErrorUtils.getException(ErrorCodes.APPOINTMENT_CREATE_UPDATE)
                }
                item.copy(id = id)
            }
    }

    /**
     * Base fields go through setAppointment with the appointment id, then visitors, the comment
     * and, last, the status, so a cancellation comes after the other changes.
     */
    private fun updateGroupAppointment(api: FitnessApi, item: ScheduleItemDto, syncList: List<String>): Single<ScheduleItemDto> {
        // Calls are queued in a fixed order, whatever order the keys have in syncList.
        val calls = mutableListOf<Single<Boolean>>()
        // Any one base key sends all base fields at once, because editAppointment always carries
        // the whole set.
        if (syncList.any { it in BASE_FIELD_KEYS }) {
            calls.add(editAppointment(api, item))
        }
        if (syncList.contains(KEY_VISITORS)) {
            calls.add(updateGroupVisitors(api, item))
        }
        if (syncList.contains(KEY_DESCRIPTION)) {
            calls.add(updateComment(api, item))
        }
        if (syncList.any { it in STATUS_KEYS }) {
            calls.add(updateStatus(api, item, item.id))
        }
        // concat subscribes each call only after the previous one succeeds, so the order holds and
        // the first failure stops the rest; with no matching keys nothing is sent and the item is
        // returned as it was.
        return Single.concat(calls)
            .toList()
            .map { item }
    }

    /**
     * SetPersonalAppointment creates the item when it has no id yet and updates it otherwise; the
     * status is then set with the id the server returned.
     */
    private fun savePersonalAppointment(api: FitnessApi, item: ScheduleItemDto, syncList: List<String>): Single<ScheduleItemDto> {
        val isNew = item.id.isBlank()
        // needUpdate is false only for an existing item whose keys are all status keys, or an
        // empty list; e.g. id "42" with ["status_done"] skips the save and sends just the status.
        val needUpdate = isNew || syncList.any { it !in STATUS_KEYS }
        val saveSingle = if (needUpdate) setPersonalAppointment(api, item) else Single.just(item.id)
        return saveSingle
            .flatMap { id ->
                if (syncList.any { it in STATUS_KEYS }) {
                    // The status is set on the id the save step produced, so a new appointment
                    // gets its status on the server's fresh id; the Boolean result is dropped.
                    updateStatus(api, item, id).map { id }
                } else {
                    Single.just(id)
                }
            }
            .map { id -> item.copy(id = id) }
    }

    private fun setPersonalAppointment(api: FitnessApi, item: ScheduleItemDto): Single<String> {
        val data = PersonalAppointmentUpdateReq.Data(
            appointmentId = item.id.takeIf { it.isNotBlank() },
            dateTime = getDateTime(item),
            serviceId = item.service.id.takeIf { it.isNotBlank() },
            employeeId = item.staff.id.takeIf { it.isNotBlank() },
            roomId = item.room.id.takeIf { it.isNotBlank() },
            duration = getDurationMinutes(item),
            comment = item.comment,
            customers = item.visitors.map(this::mapPersonalVisitor)
        )
        return api.setPersonalAppointment(data)
            .map { result ->
                val id = result.appointment?.id?.takeIf { it.isNotBlank() } ?: item.id
                if (id.isBlank()) {
                    throw ErrorUtils.getException(ErrorCodes.APPOINTMENT_CREATE_UPDATE)
                }
                id
            }
    }

    private fun editAppointment(api: FitnessApi, item: ScheduleItemDto): Single<Boolean> {
        val data = AppointmentEditReq.Data(
            appointmentId = item.id,
            trainerId = item.staff.id.takeIf { it.isNotBlank() },
            serviceId = item.service.id.takeIf { it.isNotBlank() },
            hallId = item.room.id.takeIf { it.isNotBlank() },
            date = getDateTime(item),
            duration = getDurationMinutes(item)
        )
        // The reply content is not checked; only an error from the call itself fails this step.
        return api.editAppointment(data)
            .map { true }
    }

    private fun updateGroupVisitors(api: FitnessApi, item: ScheduleItemDto): Single<Boolean> {
        // The list sent is the complete new visitor list, so removed visitors reach the server too.
        val data = GroupAppointmentUpdateCustomersReq.Data(
            appointmentId = item.id,
            visitors = item.visitors.map(this::mapGroupVisitor)
        )
        return api.updateAppointmentVisitors(data)
            .map { result ->
                if (!result.clientsFail.isNullOrEmpty()) {
                    throw ErrorUtils.getException(ErrorCodes.VISITORS_UPDATE)
                }
                true
            }
    }

    private fun updateComment(api: FitnessApi, item: ScheduleItemDto): Single<Boolean> {
        val data = AppointmentUpdateCommentReq.Data(
            appointmentId = item.id,
            comment = item.comment
        )
        return api.updateAppointmentComment(data)
            .map { result ->
                if (result.value != true) {
                    throw ErrorUtils.getException(ErrorCodes.REQUEST_TO_SERVER)
                }
                true
            }
    }

    private fun updateStatus(api: FitnessApi, item: ScheduleItemDto, appointmentId: String): Single<Boolean> {
        // A blank cancellation reason id is sent as null, so no reason is attached.
        val data = AppointmentUpdateStatusReq.Data(
            appointmentId = appointmentId,
            status = item.status,
            cancellationReasonId = item.cancellationReason.id.takeIf { it.isNotBlank() },
            totalArrived = item.totalArrived
        )
        return api.updateAppointmentStatus(data)
            .map { result ->
                if (result.value != true) {
                    throw ErrorUtils.getException(ErrorCodes.APPOINTMENT_STATUS_UPDATE)
                }
                true
            }
    }

    /**
     * Group visitors carry a count; blank ticket or nomenclature ids become null so none is
     * attached.
     */
    private fun mapGroupVisitor(dto: VisitorDto): ArgGroupCustomerJson {
        return ArgGroupCustomerJson(
            clientId = dto.customer.id,
            count = dto.count,
            ticketId = dto.ticket.id.takeIf { it.isNotBlank() },
            arrived = dto.arrived,
            nomenclatureId = dto.nomenclatureId.takeIf { it.isNotBlank() }
        )
    }

    /**
     * Personal visitors carry isPaying instead of a count, otherwise they are mapped like group
     * visitors.
     */
    private fun mapPersonalVisitor(dto: VisitorDto): PersonalAppointmentUpdateReq.ArgCustomerJson {
        return PersonalAppointmentUpdateReq.ArgCustomerJson(
            clientId = dto.customer.id,
            arrived = dto.arrived,
            isPaying = dto.isPaying,
            ticketId = dto.ticket.id.takeIf { it.isNotBlank() },
            nomenclatureId = dto.nomenclatureId.takeIf { it.isNotBlank() }
        )
    }

    // Local wall-clock time without a zone, e.g. "2024-05-20T10:00"
    private fun getDateTime(item: ScheduleItemDto): String = item.start.toLocalDateTime().toString()

    /**
     * Whole minutes between start and end, truncated: a span of 90.5 minutes gives 90.
     */
    private fun getDurationMinutes(item: ScheduleItemDto): Int =
        TimeUnit.MILLISECONDS.toMinutes(item.end.time - item.start.time).toInt()

    companion object {
        // AppointmentType.GROUP; every other type is saved as a personal appointment
        private const val TYPE_GROUP = 1

        private const val KEY_VISITORS = "visitors"
        private const val KEY_DESCRIPTION = "description"

        // For a group update, a key in neither set and not one of the two keys above leads to no
        // call; for a personal item, any non-status key triggers the full save.
        private val BASE_FIELD_KEYS = setOf("unit", "staff", "service", "room", "start_time", "custom_duration", "capacity")
        private val STATUS_KEYS = setOf("status_planned", "status_done", "status_cancelled", "cancellation_reason", "total_arrived")
    }
}
