package ru.raldeno.fallgamlet.fitness.schedule

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fallgamlet.dayview.DayViewPager
import ru.fallgamlet.dayview.TimeLineView
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.actions.ScheduleActionFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.filter.StaffsFilterFragment
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The schedule jobs as a user runs them, signed in as tr-1 against the stand-in's data.json:
 * club-1 holds tr-1's appointments on days -2, -1, 0 (09:00, 11:00, 19:00), +1 (10:00), +3 (17:00)
 * and +7 and tr-2's on days 0 (12:00) and +2; club-2 holds tr-1's today at 15:00.
 * A tall screen lets a whole day's rows be laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ScheduleJobsTest : ScheduleTestBase() {

    /**
     * Fixed once, so every date in a test agrees even if midnight passes during the run.
     */
    private val today = LocalDate.now()

    /**
     * Local midnight of the day, the value the app's day pages are compared against.
     */
    private fun date(day: LocalDate) = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())

    /**
     * Consumes the next started activity and returns the id from its "appointment" JSON only when
     * that activity is the editor; otherwise null.
     */
    private fun opened(a: Activity): String? =
        shadowOf(a).nextStartedActivity?.takeIf { it.component?.className == AppointmentEditActivity::class.java.name }
            ?.getStringExtra("appointment")?.let { Regex("\"id\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) }

    private fun scheduleFragment(a: FragmentActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().single()

    private fun filterItem(a: Activity) = a.findViewById<Toolbar>(R.id.scheduleToolbar)!!.menu.findItem(R.id.action_filter)

    private fun filterIcon(a: Activity) = shadowOf(filterItem(a).icon).createdFromResId

    /** Days of the shown month marked as having appointments. */
    private fun markedDays(a: Activity): Set<Int> {
        val cells = monthCells(a)
        // A day counts as marked only when its cell's background is round_view_border.
        return cells.filter { shadowOf(it.background).createdFromResId == R.drawable.round_view_border }
            .map { it.text.toString().toInt() }.toSet()
    }

    private fun monthCells(a: Activity): List<TextView> {
        // The month pager keeps neighbouring months laid out too; the month in view is the grid at
        // left 0.
        val grid = views(a.findViewById(R.id.months_infinite_pager)!!).filterIsInstance<GridView>().first { it.left == 0 }
        val cells = views(grid).filter { it.id == R.id.calendar_tv }.map { it as TextView }
        // Cells before the first "1" belong to the previous month and cells after the month's
        // length to the next; with a 30-day month and "1" at index 3, cells 3 to 32 are kept.
        val first = cells.indexOfFirst { it.text == "1" }
        return cells.subList(first, first + today.lengthOfMonth())
    }

    private fun inThisMonth(vararg offsets: Long) =
        offsets.map(today::plusDays).filter { it.month == today.month }.map { it.dayOfMonth }.toSet()

    @Test
    fun dayTimeline() {
        val a = signIn().get()
        selectClub(a, CLUB_1)
        a.findViewById<View>(R.id.sideMenuViewTypeDayButton)!!.performClick()
        settle { a.findViewById<View?>(R.id.scheduleOnDayViewPager)?.let { times(it).size == 3 } == true }
        val pager = a.findViewById<DayViewPager>(R.id.scheduleOnDayViewPager)!!
        val line = views(currentPage(pager)).filterIsInstance<TimeLineView>().single()
        val day = line.parent as View

        // Cards at their times on the hour line, which starts at the club's opening (07:00).
        val cards = views(day).filter { it.id == R.id.bgContent }
        assertEquals(listOf("09:00", "11:00", "19:00"), cards.map { times(it).single() })
        // Card tops are rounded down to 5-minute steps, so 09:00 gives 540.
        assertEquals(listOf(540, 660, 1140), cards.map { line.yToMinute(it.top.toFloat()) / 5 * 5 })
        assertEquals(7, line.minHour)

        // Club hours (07:00-23:00) shaded on the hour strip, the hour after closing disabled.
        val canvas = Canvas(Bitmap.createBitmap(line.width, line.height, Bitmap.Config.ARGB_8888))
        line.draw(canvas)
        // Every rectangle drawn with a paint, in drawing order.
        val drawn = shadowOf(canvas).let { c -> (0 until c.rectPaintHistoryCount).map(c::getDrawnRect) }
        val band = drawn.single { it.paint.color == a.getColor(R.color.colorHourDisabled) }
        assertEquals(listOf(line.minuteToY(7 * 60), line.minuteToY(23 * 60)), listOf(band.top, band.bottom))
        // Only one rectangle lies right of the ruler, and it starts at 23:00.
        assertEquals(line.minuteToY(23 * 60), drawn.single { it.left >= line.rulerWidth }.top)

        // Empty time: closed hours take no tap; a tap or long press on open time offers appointments only.
        press(day, 200f, line.minuteToY(23 * 60 + 30))
        assertNull(a.supportFragmentManager.fragments.firstOrNull { it is ScheduleActionFragment })
        // A tap and a long press must offer the same choices.
        for (long in listOf(false, true)) {
            press(day, 200f, line.minuteToY(8 * 60), long)
            val sheet = a.supportFragmentManager.fragments.filterIsInstance<ScheduleActionFragment>().single()
            val shown = listOf(R.id.personalAppointmentButton, R.id.groupAppointmentButton, R.id.workTimeButton)
                .map { sheet.requireView().findViewById<View>(it)!!.visibility == View.VISIBLE }
            assertEquals(listOf(true, true, false), shown)
            sheet.dismiss()
            // The wait lets the dismissed sheet leave before the next press looks for a new one.
            settle(300)
        }

        // A tap on a card opens that appointment.
        cards.first().performClick()
        settle(300)
        // The first card, 09:00, is ap-3.
        assertEquals("ap-3", opened(a))

        // Pull to refresh reloads the day: an appointment booked meanwhile appears.
        clubCall("club-1", "SetPersonalAppointment",
            """{"ServiceID":"svc-pt","DateTime":"${today}T14:00:00","Customers":[{"ClientId":"cl-10"}]}""")
        val refresh = a.findViewById<SwipeRefreshLayout>(R.id.scheduleOnDaySwipeLayout)!!
        // A downward drag from y 80 to y 400 pulls the refresh spinner.
        drag(refresh, 160f, 80f, 160f, 400f)
        assertTrue(refresh.isRefreshing)
        // The spinner's move into place ends as the next frames would end it; that starts the refresh.
        val spinner = views(refresh).first { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        assertTrue(settle { times(day) == listOf("09:00", "11:00", "14:00", "19:00") })

        // A swipe moves to the next day and loads it.
        drag(pager, 280f, 300f, 30f, 300f)
        assertEquals(date(today.plusDays(1)), pager.currentDate)
        val next = currentPage(pager)
        assertTrue(settle { times(next) == listOf("10:00") })
    }

    @Test
    fun listView() {
        val a = signIn().get()
        selectClub(a, CLUB_1)
        assertTrue(settle { listTimes(a) == listOf("09:00", "11:00", "19:00") })
        // The first text on the page is the day's date heading.
        assertEquals(DateTimeUtils.getDateNamed(date(today)), visibleTexts(currentPage(listPager(a))).first())

        // A swipe shows the next day's rows under its date.
        drag(listPager(a), 280f, 300f, 30f, 300f)
        assertTrue(settle { listTimes(a) == listOf("10:00") })
        val page = currentPage(listPager(a))
        assertEquals(DateTimeUtils.getDateNamed(date(today.plusDays(1))), visibleTexts(page).first())

        // A tap on a row opens that appointment.
        views(page).first { it.id == R.id.bgContent }.performClick()
        settle(300)
        // Tomorrow's 10:00 row is ap-7.
        assertEquals("ap-7", opened(a))

        // A day without appointments shows only the placeholder.
        drag(listPager(a), 280f, 300f, 30f, 300f)
        assertTrue(settle { visibleTexts(currentPage(listPager(a))) == listOf(a.getString(R.string.empty_schedule_day)) })
    }

    @Test
    fun monthCalendar() {
        val a = signIn().get()
        selectClub(a, CLUB_1)
        val pane = a.findViewById<View>(R.id.scheduleMonthCalendarWrapper)!!
        // The month pane starts above the top edge, out of sight.
        assertTrue(pane.top < 0)
        a.findViewById<View>(R.id.scheduleToolbarTitleView)!!.performClick()
        // Lets the pane's opening move run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, pane.top)

        // The days the server counts appointments on are marked, and only those.
        val marked = inThisMonth(-2, -1, 0, 1, 3, 7)
        assertTrue(settle { markedDays(a) == marked })

        // Tapping a day selects it, closes the pane and moves the list there.
        val (offset, time) = listOf(3L to "17:00", -2L to "10:00").first { today.plusDays(it.first).month == today.month }
        val pick = today.plusDays(offset)
        val cell = monthCells(a).first { it.text == pick.dayOfMonth.toString() }
        val grid = cell.parent as GridView
        // The grid's item click stands for the tap on the cell.
        grid.performItemClick(cell, grid.indexOfChild(cell), 0)
        assertTrue(settle { listTimes(a) == listOf(time) })
        assertEquals(DateTimeUtils.getDateNamed(date(pick)), visibleTexts(currentPage(listPager(a))).first())
        // Choosing a day closes the pane again.
        assertTrue(pane.top < 0)
    }

    @Test
    fun search() {
        val a = signIn().get()
        selectClub(a, CLUB_1)
        assertTrue(settle { listTimes(a).size == 3 })
        a.findViewById<View>(R.id.action_search)!!.performClick()
        val field = a.findViewById<TextView>(R.id.search_src_text)!!
        fun find(text: String): List<String> {
            field.text = text
            settle(300)
            return listTimes(a)
        }
        assertEquals(listOf("19:00"), find("ЙОГА"))        // service title, any case
        assertEquals(listOf("09:00"), find("иванова"))     // a client's name
        assertEquals(listOf("19:00"), find("фёдорова"))    // the third visitor of a group
        assertEquals(emptyList<String>(), find("zzz"))
        // With no match only the placeholder is shown.
        assertEquals(listOf(a.getString(R.string.empty_schedule_day)), visibleTexts(currentPage(listPager(a))))
        // Collapsing the search clears it, and all of the day's rows return.
        a.findViewById<Toolbar>(R.id.scheduleToolbar)!!.menu.findItem(R.id.action_search).collapseActionView()
        assertTrue(settle { listTimes(a) == listOf("09:00", "11:00", "19:00") })
    }

    @Test
    fun staffFilter() {
        // tr-2 renamed so that only the main-trainer-first rule, not the alphabet, puts tr-1 first.
        restartServer { it.club("club-1").item("trainers", "tr-2").addProperty("name", "Алексеева Мария") }
        val a = signIn().get()
        assertFalse(filterItem(a).isVisible)                  // Студия «Северная»: no staff under tr-1
        selectClub(a, CLUB_1)
        assertTrue(filterItem(a).isVisible)
        // The outline icon means no staff filter is applied.
        assertEquals(R.drawable.ic_filter_outline, filterIcon(a))

        a.findViewById<View>(R.id.action_filter)!!.performClick()
        settle(500)
        // The filter sheet is a child of the schedule fragment.
        val sheet = scheduleFragment(a).childFragmentManager.fragments.filterIsInstance<StaffsFilterFragment>().single()
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.scheduleFilterRecyclerView)!!
        assertEquals(listOf("Петров Иван", "Алексеева Мария"), views(rows).filter { it.id == R.id.titleView }.map { (it as TextView).text })
        // The second row is tr-2.
        rows.getChildAt(1).performClick()
        sheet.dialog!!.onBackPressed()                        // closing the sheet applies it

        // The day and the month are reloaded for tr-2 (today 12:00, day +2), the icon is filled.
        assertTrue(settle { listTimes(a) == listOf("12:00") })
        assertTrue(settle { markedDays(a) == inThisMonth(0, 2) })
        // The filled icon means a staff filter is applied.
        assertEquals(R.drawable.ic_filter, filterIcon(a))

        // With all clubs the filter is off and hidden; back on club-1 the choice applies again.
        selectClub(a, ALL_CLUBS)
        assertFalse(filterItem(a).isVisible)
        // All clubs adds club-2's 15:00 to club-1's rows.
        assertTrue(settle { listTimes(a) == listOf("09:00", "11:00", "15:00", "19:00") })
        selectClub(a, CLUB_1)
        assertTrue(settle { listTimes(a) == listOf("12:00") })
        assertEquals(R.drawable.ic_filter, filterIcon(a))
    }

    @Test
    fun errorNotice() {
        // club-2's appointment of tr-1 moves to tomorrow and is stored broken: club-2 answers that
        // day's schedule with a server error.
        restartServer {
            // Day 1 moves the appointment to tomorrow, and null visitors make the stored record
            // broken.
            it.club("club-2").item("appointments", "ap-21").apply { addProperty("day", 1); add("visitors", JsonNull.INSTANCE) }
        }
        val a = signIn().get()
        selectClub(a, ALL_CLUBS)
        assertTrue(settle { listTimes(a) == listOf("09:00", "11:00", "19:00") })
        val serverError = a.getString(R.string.err_msg_internal_server_error)
        fun notices() = views(a.window.decorView).filter { it.id == R.id.snackbar_text && it.isShown }.map { (it as TextView).text.toString() }
        // Today's schedule does not include the broken record, so no notice shows yet.
        assertFalse(serverError in notices())

        drag(listPager(a), 280f, 300f, 30f, 300f)
        // Club-1's row still shows next to the notice: one club's error does not hide the others'
        // data.
        assertTrue(settle { listTimes(a) == listOf("10:00") && serverError in notices() })
    }
}
