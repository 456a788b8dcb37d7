/*
 * Checks the repository's day and month schedule requests against the stub server through the
 * app's own API client. Before each test, seedEdges restarts the server so club-1 holds only tr-1
 * appointments placed one minute either side of today's and this month's boundaries, and club-2
 * holds one on the month's first day. repository() builds one FitnessApi client per club and hands
 * them to ScheduleRepositoryImpl through a FitnessApiFetcher keyed by club id. Each test blocks on
 * a request, expects no errors and compares the answer with values derived from the same seed
 * maps.
 */
package ru.raldeno.fallgamlet.fitness.schedule

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lannera.api.FitnessApi
import ru.lannera.api.FitnessApiFactory
import ru.raldeno.fallgamlet.fitness.data.repository.ScheduleRepositoryImpl
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto
import ru.raldeno.fallgamlet.fitness.domain.repository.data.DayScheduleArgs
import ru.raldeno.fallgamlet.fitness.domain.repository.data.MonthScheduleArgs
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * The schedule requests' rules through the app's repository and API client against the stand-in,
 * seeded with tr-1's appointments right at the edges of today and of this month.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleRequestRulesTest : ScheduleTestBase() {

    /**
     * Read once per test instance; the seed, the requests and the expected values all derive from
     * it, so they agree with each other.
     */
    private val today = LocalDate.now()
    private val first = today.withDayOfMonth(1)
    /**
     * Each edge is a pair of times a minute apart across a boundary: 23:59 on one side, 00:00 on
     * the other. A span that is a minute too wide or too narrow gains or loses an id. month-end is
     * the last day of the month, e.g. day 30 at 23:59 in a 30-day month.
     */
    private val club1 = mapOf(
        "day-before" to today.minusDays(1).atTime(23, 59), "day-start" to today.atStartOfDay(),
        "day-end" to today.atTime(23, 59), "day-after" to today.plusDays(1).atStartOfDay(),
        "month-before" to first.minusDays(1).atTime(23, 59), "month-start" to first.atStartOfDay(),
        "month-end" to first.plusMonths(1).minusDays(1).atTime(23, 59), "month-after" to first.plusMonths(1).atStartOfDay())
    /**
     * A second club with one appointment on the first day, so that date's month count must add
     * both clubs: month-start plus club-2-first gives 2.
     */
    private val club2 = mapOf("club-2-first" to first.atTime(10, 0))

    /**
     * Replaces the club's whole appointments array. day is the offset from today, e.g. yesterday
     * at 23:59 gives day -1 and time "23:59"; every item belongs to tr-1.
     */
    private fun seed(club: JsonObject, items: Map<String, LocalDateTime>, service: String, room: String) {
        club.add("appointments", JsonArray().apply {
            items.forEach { (id, t) ->
                add(JsonParser.parseString("""{"id":"$id","day":${ChronoUnit.DAYS.between(today, t.toLocalDate())},
                    "time":"${t.toLocalTime()}","serviceId":"$service","trainerId":"tr-1","roomId":"$room"}"""))
            }
        })
    }

    /**
     * Runs before each test, so each one starts from a restarted server holding only these seeded
     * items.
     */
    @Before
    fun seedEdges() = restartServer {
        seed(it.club("club-1"), club1, "svc-pt", "room-3")
        seed(it.club("club-2"), club2, "svc-pt2", "room-21")
    }

    private fun repository(): ScheduleRepositoryImpl {
        val factory = FitnessApiFactory("1.0", "1")
        // Tokens follow the "ut-<club>-tr-1" form, so the repository acts as tr-1; getValue throws
        // for any club id other than these two.
        val apis = listOf("club-1", "club-2").associateWith { factory.create(server.clubUrl(it), it, "ak-$it", "ut-$it-tr-1") }
        return ScheduleRepositoryImpl(object : FitnessApiFetcher {
            override fun getApiForUnit(unitId: String): Single<FitnessApi> = Single.just(apis.getValue(unitId))
            override fun getApiForUnits(units: List<UnitDto>): Single<List<Pair<UnitDto, FitnessApi>>> =
                Single.just(units.map { it to apis.getValue(it.clubId) })
            override fun getAvailableApi(): Single<List<FitnessApi>> = Single.just(apis.values.toList())
        })
    }

    /**
     * Converts a local date-time to a Date in the system zone, the form the request args take.
     */
    private fun date(t: LocalDateTime) = Date.from(t.atZone(ZoneId.systemDefault()).toInstant())

    @Test
    fun dayRequestCoversTheWholeDayOnly() {
        // Any time of the day asks for its midnight-to-midnight span.
        val result = repository().getScheduleOnDay(DayScheduleArgs(date(today.atTime(13, 30)), listOf(UnitDto("club-1")))).blockingGet()
        // 13:30 is mid-day; the request should still cover midnight to midnight.
        assertEquals(emptyList<Throwable>(), result.errors)
        // Expects day-start and day-end but neither neighbour. On the 1st of a month, month-start
        // also falls on today and is expected too.
        assertEquals(club1.filterValues { it.toLocalDate() == today }.keys, result.data.map { it.id }.toSet())
    }

    @Test
    fun monthCountsArePerDayOfTheMonthSummedOverClubs() {
        val units = listOf(UnitDto("club-1"), UnitDto("club-2"))
        val result = repository().getMonthSchedule(MonthScheduleArgs(today.year, today.monthValue, units)).blockingGet()
        assertEquals(emptyList<Throwable>(), result.errors)
        // Groups every seeded date of this month by its midnight Date and counts it. Mid-month
        // this gives 2 for today, 2 for the 1st, and 1 each for yesterday, tomorrow and the last
        // day.
        val expected = (club1.values + club2.values).map { it.toLocalDate() }
            .filter { it.month == today.month && it.year == today.year }
            .groupingBy { date(it.atStartOfDay()) }.eachCount()
        // Map equality also fails if the answer reports a day that holds no seeded appointment.
        assertEquals(expected, result.data.associate { it.date to it.scheduleCount })
    }
}
