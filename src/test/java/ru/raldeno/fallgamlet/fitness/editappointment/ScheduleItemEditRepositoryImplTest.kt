package ru.raldeno.fallgamlet.fitness.editappointment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.dagger.NetModule
import ru.raldeno.fallgamlet.fitness.data.repository.ScheduleItemEditRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.ScheduleRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData
import ru.raldeno.fallgamlet.fitness.domain.logic.impl.ScheduleItemChangeCalculatorImpl
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.StaffDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The save branches of ScheduleItemEditRepositoryImpl: each kind of change makes only the club
 * calls it needs, and the stand-in then holds the change (read back through ScheduleRepositoryImpl).
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleItemEditRepositoryImplTest : AppTestBase() {

    private val unit = UnitDto(clubId = "club-1", staffId = "tr-1")
    /**
     * Set at the start of the test, before load and save first use it.
     */
    private lateinit var fetcher: FitnessApiFetcher

    @Test
    fun saveMakesTheCallsTheChangesNeed() {
        val storage = NetModule().provideFitnessApiStorage()
        // The list holds only club-1, so every call the fetcher makes goes to that club's address
        // on the test server.
        storage.updateApiList(listOf(ServerData("club-1", "", server.clubUrl("club-1"), "ak-club-1", "ut-club-1-tr-1")))
        fetcher = NetModule().provideFitnessApiFetcher(storage)
        // This is 10:00 local time five days from today, and the personal appointment below starts
        // two hours after it.
        val start = Date.from(LocalDate.now().plusDays(5).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant())
        // A new form as the app prepares it, then filled in.
        val blank = ScheduleItemDto(start = start, end = start, status = 1, unit = unit, staff = StaffDto("tr-1"))
        // 60 * 60000 ms is one hour, so the new group runs 10:00–11:00.
        val new = blank.copy(end = Date(start.time + 60 * 60000), service = ServiceDto(id = "svc-yoga"), room = RoomDto("room-2"),
            capacity = 12, visitors = listOf(VisitorDto(CustomerDto("cl-1"), count = 1f)))

        // New group: one create call carrying the visitors.
        val (group, groupCalls) = save(blank.copy(type = 1), new.copy(type = 1))
        assertEquals(listOf("GroupAppointment"), groupCalls)
        assertEquals(listOf("cl-1"), load(group.id).visitors.map { it.customer.id })

        // New personal (an hour later, in the gym): one call, the server's id comes back.
        val later = Date(start.time + 2 * 60 * 60000)
        // later is start plus 2 h (12:00), and its end is 45 min on (12:45), which is why the
        // reload reads 45 minutes.
        val (personal, personalCalls) = save(blank.copy(type = 2, start = later, end = later), new.copy(type = 2, start = later, end = Date(later.time + 45 * 60000),
            service = ServiceDto(id = "svc-pt"), room = RoomDto("room-3"), capacity = 1))
        assertEquals(listOf("SetPersonalAppointment"), personalCalls)
        assertEquals(45L, load(personal.id).duration.toMinutes())

        // Edit of a group's hall: the edit call only.
        var origin = load(group.id)
        // Each step reloads from the server, so the calculator compares against saved state and
        // only the field changed here differs.
        assertEquals(listOf("setAppointment"), save(origin, origin.copy(room = RoomDto("room-1"))).second)
        assertEquals("room-1", load(group.id).room.id)

        // Status only: a personal appointment cancelled with a reason gets the status call alone.
        origin = load(personal.id)
        assertEquals(listOf("AppointmentStatusUpdate"),
            save(origin, origin.copy(status = 2, cancellationReason = CancellationReasonDto("cr-3"))).second)
        assertEquals("cr-3", load(personal.id).cancellationReason.id)

        // Comment only: the comment call alone.
        origin = load(group.id)
        assertEquals(listOf("AppointmentComment"), save(origin, origin.copy(comment = "Без музыки")).second)
        assertEquals("Без музыки", load(group.id).comment)

        // Visitors: the whole new list in one call, so a removal reaches the server too.
        origin = load(group.id)
        val visitors = listOf(VisitorDto(CustomerDto("cl-2"), count = 1f))
        assertEquals(listOf("GroupAppointmentUpdateClients"), save(origin, origin.copy(visitors = visitors)).second)
        assertEquals(listOf("cl-2"), load(group.id).visitors.map { it.customer.id })
    }

    /**
     * Reads back through a separate repository, so the asserts check what the server kept, not
     * what save returned.
     */
    private fun load(id: String): ScheduleItemDto = ScheduleRepositoryImpl(fetcher).getSchedule(id, unit).blockingGet()

    /** Saves with the changes the app's calculator finds; gives the saved item and the club methods called. */
    private fun save(origin: ScheduleItemDto, edited: ScheduleItemDto): Pair<ScheduleItemDto, List<String>> {
        // Only output lines written after this mark count, so calls from earlier saves stay out of
        // the list.
        val before = server.output().size
        val saved = ScheduleItemEditRepositoryImpl(fetcher)
            .save(edited, ScheduleItemChangeCalculatorImpl().getChanges(origin, edited)).blockingGet()
        // Only successful POSTs to club-1 match, and the group holds the method name. A failed
        // call drops out, so the expected list no longer matches.
        val calls = server.output().drop(before).mapNotNull { Regex("^POST /fitness/club-1/ (\\w+) -> 200$").find(it)?.groupValues?.get(1) }
        return saved to calls
    }
}
