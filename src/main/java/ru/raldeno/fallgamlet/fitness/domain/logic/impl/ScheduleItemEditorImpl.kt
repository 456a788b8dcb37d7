/*
 * Keeps an editable copy of one schedule item and publishes every change through an RxJava
 * BehaviorSubject. Each setter builds a new ScheduleItemDto with copy() and assigns it to the
 * private data property, whose setter pushes the value to subscribers of observeData. Visitor
 * edits pass through updateVisitors, which fixes ticket payment flags and arrival flags according
 * to the appointment type. Time edits pass through updateDates, which moves the start into the
 * unit's working hours for that weekday.
 */
package ru.raldeno.fallgamlet.fitness.domain.logic.impl

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemEditor
import ru.raldeno.fallgamlet.fitness.domain.logic.UnitWorkTimeLogic
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime
import ru.raldeno.fallgamlet.fitness.utils.toLocalTime
import ru.raldeno.fallgamlet.fitness.utils.toMillisecondsOfDay
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils

class ScheduleItemEditorImpl(data: ScheduleItemDto = ScheduleItemDto()) : ScheduleItemEditor {

    /**
     * Only the setter emits; this initializer writes the backing field directly, so the
     * constructor value reaches subscribers through createDefault and then again through initData.
     */
    private var data: ScheduleItemDto = data
        private set (value) {
            field = value
            dataSubject.onNext(value)
        }

    override fun getData(): ScheduleItemDto = data

    /**
     * Must be declared before the init block: property initializers and init run in source order,
     * so init's assignment to data would otherwise call onNext on an uninitialized subject.
     */
    private val dataSubject: BehaviorSubject<ScheduleItemDto> = BehaviorSubject.createDefault(data)

    init {
        initData(data)
    }

    private fun updateData(dto: ScheduleItemDto): ScheduleItemDto {
        return updateDates(updateVisitors(dto))
    }

    private fun updateDates(dto: ScheduleItemDto): ScheduleItemDto {
        // java.time DayOfWeek values run from 1 for Monday to 7 for Sunday.
        val day = dto.start.toLocalDateTime().dayOfWeek.value
        val unitWorkTimeLogic = UnitWorkTimeLogic(dto.unit)
        val workIntervals = unitWorkTimeLogic.getIntervals(day)

        // With no working intervals that day, the item is returned unchanged.
        if (workIntervals.isEmpty()) {
            return dto
        }

        // All values here are milliseconds from midnight; the day's window runs from the first
        // interval's start to the last interval's end.
        var start = workIntervals.first().start
        val end = workIntervals.last().end
        val duration = dto.duration.toMillis()
        val dtoStart = dto.start.toLocalTime().toMillisecondsOfDay()

        // keep the start within the unit's working hours
        if (dtoStart >= start) {
            // Example with hours 09:00–21:00 and a 60 minute duration: a start of 20:30 would end
            // at 21:30, so it becomes 20:00; 10:00 stays 10:00; 08:00 fails the check above and
            // becomes 09:00.
            start = if (dtoStart + duration > end) end - duration else dtoStart
        }

        // The chosen time of day is added to the item's original calendar date, and the end is the
        // new start plus the unchanged duration.
        val startDate = DateTimeUtils.getDateWithoutTime(dto.start)
        val startTime = DateTimeUtils.addMilliseconds(startDate, start)
        val endTime = DateTimeUtils.addMilliseconds(startTime, duration)

        return dto.copy(
            start = startTime,
            end = endTime
        )
    }

    private fun updateVisitors(dto: ScheduleItemDto): ScheduleItemDto {
        // Non-empty tickets with a blank id are marked paid; a ticket already paid stays paid.
        var data = dto.copy(visitors = dto.visitors.map { visitor ->
            visitor.copy(
                ticket = if (visitor.ticket.isEmpty()) visitor.ticket
                else visitor.ticket.copy(paid = visitor.ticket.paid || visitor.ticket.id.isBlank())
            )
        })

        data = when (data.type) {
            AppointmentType.GROUP -> updateVisitorsForGroup(data)
            AppointmentType.PERSONAL -> updateVisitorsForPersonal(data)
            AppointmentType.PERSONAL_SPLIT -> updateVisitorsForPersonalSplit(data)
            else -> data
        }

        return data
    }

    private fun updateVisitorsForGroup(dto: ScheduleItemDto): ScheduleItemDto {
        return dto.copy(visitors = dto.visitors.map { visitor ->
            visitor.copy(
                arrived = true
            )
        })
    }

    private fun updateVisitorsForPersonal(dto: ScheduleItemDto): ScheduleItemDto {
        return dto.copy(visitors = dto.visitors.map { visitor ->
            visitor.copy(
                arrived = true
            )
        })
    }

    /**
     * When nobody is paying, only the first visitor is marked arrived; an empty visitor list
     * leaves the item unchanged.
     */
    private fun updateVisitorsForPersonalSplit(dto: ScheduleItemDto): ScheduleItemDto {
        val visitors = dto.visitors
        // check if anyone is paying
        if (visitors.any { visitor -> visitor.isPaying }) {
            return dto
        }

        // make first visitor as arrived
        return visitors.firstOrNull()?.let { visitor ->
            val newVisitor = visitor.copy(
                arrived = true
            )
            val newVisitors = visitors.toMutableList()
            newVisitors[0] = newVisitor
            dto.copy(visitors = newVisitors.toList())
        } ?: dto
    }

    /**
     * Добавление посетителя
     */
    override fun addVisitor(visitor: VisitorDto) {
        // Delegates to changeVisitor, so adding a customer who is already listed replaces that
        // entry instead of duplicating it.
        changeVisitor(visitor)
    }

    /**
     * Изменение данных посетителя
     */
    override fun changeVisitor(visitor: VisitorDto) {
        // Visitors are matched by customer id; only the first match is replaced, and with no match
        // the visitor is appended at the end.
        val updIndex = data.visitors
            .indexOfFirst { it.customer.id == visitor.customer.id }

        val updVisitors = data.visitors.toMutableList()
        if (updIndex == -1) {
            updVisitors.add(visitor)
        } else {
            updVisitors[updIndex] = visitor
        }

        data = updateVisitors(data.copy(
            visitors = updVisitors.toList()
        ))
    }

    override fun initData(data: ScheduleItemDto) {
        // Dates and visitor flags are recalculated only when the id is blank. Otherwise the
        // item is kept exactly as passed in.
        this.data = if (data.id.isBlank()) updateData(data) else data
    }

    /**
     * Удаление посетителя
     */
    override fun removeVisitor(visitorId: String) {
        // Removes every visitor with this customer id; an unknown id leaves the list as it was,
        // though the item is still recomputed and emitted.
        val visitors = data.visitors.filter { it.customer.id != visitorId }
        data = updateVisitors(data.copy(
            visitors = visitors
        ))
    }

    /**
     * Задание причины отмены
     * @param reason Причина отмены
     */
    override fun setCancellationReason(reason: CancellationReasonDto) {
        data = data.copy(
            cancellationReason = reason
        )
    }

    /**
     * Задание комментария
     * @param comment Комментарий
     */
    override fun setComment(comment: String) {
        data = data.copy(
            comment = comment
        )
    }

    /**
     * Задание длительности посещения
     * @param duration продолжительность в минутах
     */
    override fun setDuration(duration: Int) {
        // A negative argument falls back to the service duration, and to 0 if that is negative
        // too; for example, -1 with a 45 minute service ends 45 minutes after the start. The start
        // itself is not adjusted.
        val minutes = when {
            duration >= 0 -> duration
            data.service.duration >= 0 -> data.service.duration
            else -> 0
        }
        val end = DateTimeUtils.addMinutes(data.start, minutes)
        data = data.copy(
            end = end
        )
    }

    /**
     * Задание помещения
     * @param room помещение для занятия
     */
    override fun setRoom(room: RoomDto) {
        data = data.copy(
            room = room
        )
    }

    /**
     * Задание услуги. При этом пересчитывается время окончания занятия и тип занятия
     */
    override fun setService(service: ServiceDto) {
        // Setting an equal service returns early, so nothing is emitted.
        if (data.service == service) {
            return
        }

        // An empty service keeps the current type. Visitors are cleared because they belong to the
        // previous service, and updateDates then fits the times into working hours.
        val type = if (service.isEmpty()) data.type else service.activityType
        val duration = service.duration
        val end = DateTimeUtils.addMinutes(data.start, duration)
        val capacity = service.capacity
        val visitors = emptyList<VisitorDto>()
        data = updateDates(data.copy(
            service = service,
            type = type,
            end = end,
            visitors = visitors,
            capacity = capacity
        ))
    }

    /**
     * Задание преподавателя
     */
    override fun setStaff(staff: StaffDto) {
        if (data.staff == staff) {
            return
        }

        // Visitors are kept, but service, room and cancellation reason are reset.
        data = data.copy(
            staff = staff,
            service = ServiceDto.EMPTY,
            room = RoomDto.EMPTY,
            cancellationReason = CancellationReasonDto.EMPTY
        )
    }

    /**
     * Задание времени начала тренировки
     */
    override fun setStartTime(time: Date) {
        // The end keeps the current duration, rounded down to whole minutes, before updateDates
        // may shift both times.
        val end = DateTimeUtils.addMinutes(time, data.duration.toMinutes().toInt())
        data = updateDates(data.copy(
            start = time,
            end = end
        ))
    }

    /**
     * Установка фактически прибывшего числа клиентов
     */
    override fun setTotalArrived(totalArrived: Int) {
        // Negative or unchanged counts are ignored and do not emit.
        if (totalArrived < 0 || totalArrived == data.totalArrived) {
            return
        }

        data = data.copy(
            totalArrived = totalArrived
        )
    }

    override fun setUnit(unit: UnitDto) {
        // The unit's main staff becomes the staff, and everything that depends on the unit is
        // cleared. There is no equality check, so this always emits.
        data = data.copy(
            unit = unit,
            staff = unit.mainStaff,
            service = ServiceDto.EMPTY,
            room = RoomDto.EMPTY,
            cancellationReason = CancellationReasonDto.EMPTY,
            visitors = emptyList()
        )
    }

    override fun observeData(): Observable<ScheduleItemDto> {
        // The subject is looked up at subscription time, and as a BehaviorSubject it first replays
        // the latest item to each new subscriber.
        return Observable.defer { dataSubject }
    }

    override fun setCapacity(capacity: Int) {
        data = data.copy(
            capacity = capacity
        )
    }

    override fun setStatus(status: Int) {
        data = data.copy(
            status = status
        )
    }
}
