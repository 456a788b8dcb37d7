/*
 * Coordinates the editing of one schedule item. initData stores a normalized origin copy and gives
 * it to the editor, and most setters wrap one editor mutation in a Single that emits true. The
 * action checker, change calculator and validator get lambdas that read the origin and edited
 * items, so they see the current state instead of a snapshot. save validates the edited item,
 * computes its changes against the origin and passes both to the edit repository. Rooms are cached
 * per club, and switching the club repoints both repositories and clears that cache.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDateTime
import java.util.Date
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppointmentEditInteractor
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemActionChecker
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemChangeCalculator
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemEditor
import ru.raldeno.fallgamlet.fitness.domain.logic.ScheduleItemValidator
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentStatus
import ru.raldeno.fallgamlet.fitness.domain.model.AppointmentType
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.RoomRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.ScheduleItemEditRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerArgs
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime
import ru.raldeno.fallgamlet.fitness.utils.reactive.subscribeDisposable

class AppointmentEditInteractorImpl constructor(
        private val editRepository: ScheduleItemEditRepository,
        private val customerRepository: CustomerRepository,
        private val roomRepository: RoomRepository,
        editorProvider: () -> ScheduleItemEditor,
        actionCheckerProvider: (() -> ScheduleItemDto, () -> ScheduleItemDto) -> ScheduleItemActionChecker,
        changeCalculatorProvider: (() -> ScheduleItemDto, () -> ScheduleItemDto) -> ScheduleItemChangeCalculator,
        validatorProvider: (() -> ScheduleItemDto, () -> ScheduleItemDto) -> ScheduleItemValidator
) : AppointmentEditInteractor {

    /**
     * Together with lastRoomsUpdated this forms the room cache; lastRoomsUpdated holds epoch
     * milliseconds, and 0 with an empty list means nothing is cached.
     */
    private var roomsLocal: List<RoomDto> = emptyList()
    private var lastRoomsUpdated: Long = 0L

    private val editor: ScheduleItemEditor = editorProvider.invoke()

    /**
     * Stays EMPTY until initData runs, so the checker, calculator and validator lambdas read EMPTY
     * if they are used before initialization.
     */
    private var originItem = ScheduleItemDto.EMPTY

    override fun getOriginItem(): ScheduleItemDto = originItem

    /**
     * Passing lambdas instead of values lets the checker read originItem and editedItem at call
     * time, including after a later initData.
     */
    private val actionChecker: ScheduleItemActionChecker = actionCheckerProvider(
            { originItem },
            { editedItem }
    )

    override fun getActionChecker(): ScheduleItemActionChecker = actionChecker

    private val changeCalculator = changeCalculatorProvider(
            { originItem },
            { editedItem }
    )

    private val validator: ScheduleItemValidator = validatorProvider(
            { originItem },
            { editedItem }
    )

    override fun getEditedItem(): ScheduleItemDto = editor.data

    // Cached rooms stay valid for 10 minutes
    private val canUseRoomsCache: Boolean
        get() = roomsLocal.isNotEmpty()
                && Date(lastRoomsUpdated).toLocalDateTime().plusMinutes(10).isAfter(LocalDateTime.now())

    /**
     * Deferred so the duplicate check runs at subscription against the edited item as it is then.
     * A customer id already present yields false and leaves the visitors unchanged; otherwise the
     * customer is added with count 1.
     */
    override fun addVisitor(customer: CustomerDto): Single<Boolean> {
        return Single.defer {
            if (editedItem.visitors.any { it.customer.id == customer.id }) Single.just(false)
            else setVisitor(VisitorDto(customer, count = 1f))
        }
    }

    override fun addVisitorByLabel(label: String): Single<Boolean> {
        // The action gate applies only to adding by label; addVisitor itself does not check it.
        if (!actionChecker.isActionEnabled("visitor_add")) {
            return Single.just(false)
        }
        return customerRepository.getCustomers(CustomerArgs(label = label))
                .flatMap {
                    var customer = it.firstOrNull()
                    // Only the first match is used when several customers match, and an empty
                    // result fails the Single with the error built from code 1010, so nothing is
                    // added.
                    customer = customer ?: throw ErrorUtils.getException(1010)
                    addVisitor(customer)
                }
    }

    override fun initData(data: ScheduleItemDto) {
        // The origin is normalized first, then the repositories are repointed to the club and the
        // room cache is cleared, and only then does the editor receive the same normalized copy.
        originItem = getPreparedData(data)
        updateUnitIdForRepository(data.unit.clubId)
        editor.initData(originItem)
    }

    override fun removeVisitor(visitorId: String): Single<Boolean> {
        return Single.fromCallable { editor.removeVisitor(visitorId); true }
    }

    override fun setCancellationReason(reason: CancellationReasonDto): Single<Boolean> {
        return Single.fromCallable { editor.setCancellationReason(reason); true }
    }

    override fun setComment(comment: String): Single<Boolean> {
        return Single.fromCallable { editor.setComment(comment); true }
    }

    override fun setRoom(room: RoomDto): Single<Boolean> {
        return Single.fromCallable { editor.setRoom(room); true }
    }

    override fun setService(service: ServiceDto): Single<Boolean> {
        return Single.fromCallable {
            editor.setService(service)

            val item = editedItem
            // The room is looked up only when the service names a room other than the current one.
            // The lookup runs on the io scheduler, so this Single returns true without waiting for
            // it, and an EMPTY result (no matching room) is filtered out without changing the
            // room.
            if (service.roomId.isNotBlank() && item.room.id != service.roomId) {
                this.getRoom(service)
                        .subscribeOn(Schedulers.io())
                        .filter { !it.isEmpty }
                        .flatMapSingle { this.setRoom(it) }
                        .subscribeDisposable()
            }
            true
        }
    }

    override fun setStaff(staff: StaffDto): Single<Boolean> {
        return Single.fromCallable { editor.setStaff(staff); true }
    }

    override fun setStartTime(time: Date): Single<Boolean> {
        return Single.fromCallable { editor.setStartTime(time); true }
    }

    override fun setUnit(unit: UnitDto): Single<Boolean> {
        return Single.fromCallable {
            // Picking the same unit again returns false and keeps the repositories and the room
            // cache as they are.
            if (unit == editedItem.unit) {
                return@fromCallable false
            }
            updateUnitIdForRepository(unit.clubId)
            editor.setUnit(unit)
            return@fromCallable true
        }
    }

    override fun setVisitor(visitor: VisitorDto): Single<Boolean> {
        return Single.fromCallable { editor.changeVisitor(visitor); true }
    }

    override fun setCapacity(capacity: Int): Single<Boolean> {
        return Single.fromCallable { editor.setCapacity(capacity); true }
    }

    override fun setDuration(minutes: Int): Single<Boolean> {
        return Single.fromCallable { editor.setDuration(minutes); true }
    }

    override fun setStatus(status: Int): Single<Boolean> {
        return Single.fromCallable { editor.setStatus(status); true }
    }

    override fun setTotalArrived(totalArrived: Int): Single<Boolean> {
        return Single.fromCallable { editor.setTotalArrived(totalArrived); true }
    }

    /**
     * Returns every validation error, whereas save raises only the first.
     */
    override fun validate(): List<Throwable> {
        return validator.validate(editedItem)
    }

    override fun hasChanges(): Boolean {
        // Uses the same change calculation as save.
        return changeCalculator.getChanges(originItem, editedItem).isNotEmpty()
    }

    override fun observeData(): Observable<ScheduleItemDto> {
        return editor.observeData()
    }
    override fun save(): Single<ScheduleItemDto> {
        // Deferred so validation runs at subscription on the edited item as it is then. If any
        // error is found, nothing reaches the repository.
        return Single.defer {
            val item = editedItem
            val errors = validator.validate(item)
            if (errors.isNotEmpty()) {
                throw errors.first()
            }
            val changes = changeCalculator.getChanges(originItem, item)
            return@defer editRepository.save(item, changes)
        }
    }

    private fun getPreparedData(data: ScheduleItemDto): ScheduleItemDto {
        // A start of epoch zero counts as unset and is replaced by the current time.
        var start = if (data.start.time == 0L) null else data.start
        start = start ?: Date()

        // A new item starts at the next step of the unit's schedule grid
        if (data.id.isEmpty()) {
            // Rounds up to the grid. With a 15-minute step, 10:07 floors to 10:00, which is
            // earlier, so the start moves to 10:15; a start of exactly 10:15 is kept.
            val shiftStep = data.unit.scheduleShiftMinutes * DateTimeUtils.MINUTE
            var shiftStartL = (start.time / shiftStep) * shiftStep
            if (shiftStartL < start.time) {
                shiftStartL += shiftStep
            }
            start = Date(shiftStartL)
        }

        // The end must lie strictly after the start (which may have been moved forward above);
        // otherwise it collapses to the start.
        var end = if (data.end.after(start)) data.end else null
        end = end ?: start

        // An UNKNOWN status defaults to PLANNED and an UNKNOWN type to PERSONAL; every other field
        // is copied unchanged.
        var status = if (data.status == AppointmentStatus.UNKNOWN) null else data.status
        status = status ?: AppointmentStatus.PLANNED

        var type = if (data.type == AppointmentType.UNKNOWN) null else data.type
        type = type ?: AppointmentType.PERSONAL

        return data.copy(
                start = start,
                end = end,
                status = status,
                type = type
        )
    }

    /**
     * A blank room id, or an id missing from the room list, gives RoomDto.EMPTY instead of an
     * error.
     */
    private fun getRoom(dto: ServiceDto): Single<RoomDto> {
        return if (dto.roomId.isBlank()) Single.just(RoomDto.EMPTY)
        else getRooms()
                .map { list -> list.firstOrNull { it.id == dto.roomId } ?: RoomDto.EMPTY }
    }

    private fun getRooms(): Single<List<RoomDto>> {
        // An empty list from the repository is stored but never counts as cached, so each later
        // call fetches again.
        return if (canUseRoomsCache)
            Single.just(roomsLocal)
        else
            roomRepository
                    .getItems()
                    .doOnSuccess {
                        roomsLocal = it
                        lastRoomsUpdated = System.currentTimeMillis()
                    }
    }

    /**
     * Rooms belong to a club, so clearing the cache here keeps getRooms from serving the previous
     * club's rooms for up to 10 minutes.
     */
    private fun updateUnitIdForRepository(clubId: String) {
        roomRepository.setUnit(clubId)
        customerRepository.setUnit(clubId)
        roomsLocal = emptyList()
        lastRoomsUpdated = 0L
    }
}
