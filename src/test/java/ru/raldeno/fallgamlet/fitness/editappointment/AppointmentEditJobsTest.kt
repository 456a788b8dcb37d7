/*
 * Runs the schedule and the appointment form under Robolectric as trainer tr-1, against a local
 * StubServer, driving views with clicks, touch events, key events and intents. Each test opens the
 * schedule, sometimes after seeding appointments through clubCall, then reaches
 * AppointmentEditActivity. startedEdit builds that screen from the intent the main activity
 * started, and save closes it and resumes the schedule. Results are checked on screen, through
 * visible texts of the activity and its dialogs, and on the server, by reading stored appointments
 * back with clubCall. A settle call follows each UI step before the next lookup.
 */
package ru.raldeno.fallgamlet.fitness.editappointment

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.fallgamlet.dayview.DayViewPager
import ru.fallgamlet.dayview.TimeLineView
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity
import ru.raldeno.fallgamlet.fitness.ui.schedule.AppointmentEditPrepareHelper
import ru.raldeno.fallgamlet.fitness.ui.schedule.month.MonthCalendarFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.worktime.WorkTimeEditorFragment
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity
import ru.raldeno.fallgamlet.fitness.ui.views.SwipeLayout
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/**
 * The appointment form as a trainer uses it, started by the router from the schedule, against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentEditJobsTest : AppTestBase() {

    @Test
    fun scheduleActionsOpenTheirScreens() {
        openSchedule()
        val personal = main.getString(R.string.action_personal_appointment)
        val group = main.getString(R.string.action_group_appointment)
        val workTime = main.getString(R.string.label_work_time)
        // The floating action button opens the dialog that dialogTexts reads.
        fab()
        // The dialog must show exactly these three texts in this order. Later in this test, the
        // club without the group feature drops the group entry.
        assertEquals(listOf(personal, group, workTime), dialogTexts())
        clickText(main, personal)
        // startedItemType reads the intent the schedule started, so personal opens type 2 and
        // group opens type 1.
        assertEquals(2, startedItemType())
        fab()
        clickText(main, group)
        assertEquals(1, startedItemType())
        fab()
        clickText(main, workTime)
        // Work time opens a fragment inside the main activity instead of starting a new activity.
        assertTrue(main.supportFragmentManager.fragments.any { it is WorkTimeEditorFragment })
        main.onBackPressed()
        settle(1000)
        // Free time on the timeline offers the appointment actions only.
        tapTime(1, 16)
        assertEquals(listOf(personal, group), dialogTexts())
        main.onBackPressed()
        settle(500)
        // A club without the group feature offers no group appointment.
        pickClub(CLUB_2)
        fab()
        assertEquals(listOf(personal, workTime), dialogTexts())
    }

    @Test
    fun newPersonalAndGroupAppointmentsAreStoredAndShown() {
        openSchedule()
        // Four days ahead matches tapTime(4, 10) below, which moves the pager four pages from
        // today, so the stored start lands on this date.
        val day = LocalDate.now().plusDays(4)
        // Read before anything is created, so the month count can be compared as +1 and then +2.
        val countBefore = monthCount(day)
        tapTime(4, 10)
        clickText(main, main.getString(R.string.action_personal_appointment))
        var edit = startedEdit()
        choose(edit, R.id.serviceField, "Персональная тренировка")
        // Choosing the service fills in its own hall. The room is then changed by hand.
        assertTrue(formTexts(edit).contains("Тренажёрный зал")) // the service's own hall
        choose(edit, R.id.roomField, "Малый зал")
        choose(edit, R.id.startTimeField, "08:30")
        // minutes builds the same plural label the duration chooser shows, so the entry matches by
        // exact text.
        choose(edit, R.id.durationField, minutes(edit, 45))
        choose(edit, R.id.clientAddButton, "Иванова Анна Сергеевна")
        save(edit)
        // single fails unless this service appears exactly once on the day.
        val personal = storedOn(day).single { it.str("Service") == "svc-pt" }
        // The first 19 characters are compared, local date and time to the seconds, so anything
        // after the seconds is ignored. 08:30 plus 45 minutes shows as 08:30 - 09:15.
        assertEquals(day.atTime(8, 30).toString() + ":00", personal["StartDate"].asString.take(19))
        assertTrue(visibleTexts(main.window.decorView).any { it.startsWith("08:30 - 09:15") })
        assertEquals(countBefore + 1, monthCount(day))

        // With 0 days the pager stays on the page already shown, the same day, and 14:00 is
        // tapped.
        tapTime(0, 14)
        clickText(main, main.getString(R.string.action_group_appointment))
        edit = startedEdit()
        choose(edit, R.id.serviceField, "Стретчинг (группа)")
        choose(edit, R.id.clientAddButton, "Иванова Анна Сергеевна")
        choose(edit, R.id.clientAddButton, "Васильева Ольга Игоревна")
        save(edit)
        val stored = storedOn(day).single { it.str("Service") == "svc-stretch" }
        // Capacity 10 is stored although the form never set it.
        assertEquals(10, stored["Capacity"].asInt)
        // Client ids are sorted because their stored order is not asserted.
        assertEquals(listOf("cl-1", "cl-5"), stored.getAsJsonArray("VizitorList").map { it.asJsonObject["ClientID"].asString }.sorted())
        assertTrue(visibleTexts(main.window.decorView).any { it.startsWith("14:00 - 14:45") })
        assertEquals(countBefore + 2, monthCount(day))
    }

    @Test
    fun editSaveClubSwitchAndAbortQuestion() {
        openSchedule()
        // ap-9: personal, in three days at 17:00 for an hour in the gym.
        dayPager.currentItem = dayPager.currentItem + 3
        settle(1500)
        // prefix = true accepts any text that begins with the time range.
        clickText(main, "17:00 - 18:00", prefix = true)
        var edit = startedEdit()
        choose(edit, R.id.startTimeField, "08:00")
        choose(edit, R.id.durationField, minutes(edit, 30))
        choose(edit, R.id.roomField, "Малый зал")
        save(edit)
        val ap9 = stored("ap-9")
        // The 08:00 start plus 30 minutes gives an end of 08:30. Both are compared as full local
        // date-times with seconds.
        assertEquals(LocalDate.now().plusDays(3).atTime(8, 0).toString() + ":00", ap9["StartDate"].asString)
        assertEquals(LocalDate.now().plusDays(3).atTime(8, 30).toString() + ":00", ap9["EndDate"].asString)
        assertEquals("room-1", ap9.str("Room"))
        assertTrue(visibleTexts(main.window.decorView).any { it.startsWith("08:00 - 08:30") })

        // A new appointment: the club subtitle switches the club; back asks before dropping it.
        fab()
        clickText(main, main.getString(R.string.action_personal_appointment))
        edit = startedEdit()
        // Tapping the current club name opens the club list, and the second click chooses CLUB_2
        // in it.
        clickText(edit, CLUB_1)
        clickText(edit, CLUB_2)
        assertTrue(formTexts(edit).contains(CLUB_2))
        pressBack(edit)
        // The abort dialog shows its question, then NO, then YES, which pins the button order.
        assertEquals(listOf(edit.getString(R.string.question_abort_changes), edit.getString(R.string.NO), edit.getString(R.string.YES)), dialogTexts(edit))
        clickText(edit, edit.getString(R.string.NO))
        assertFalse(edit.isFinishing)
        assertTrue(formTexts(edit).contains(CLUB_2))
        pressBack(edit)
        clickText(edit, edit.getString(R.string.YES))
        assertTrue(edit.isFinishing)
        // The server log holds no personal-appointment call for club-2, so abandoning the form
        // sent nothing.
        assertFalse(server.output().any { it.contains("club-2/ SetPersonalAppointment") })
    }

    @Test
    fun statusDoneAndCancelledWithReasonComeBack() {
        // A planned appointment whose time has passed (yesterday 12:00), put on the stand-in through its API.
        val yesterday = LocalDate.now().minusDays(1)
        // The seeded appointment is personal, at 12:00 yesterday, for client cl-4. The schedule
        // shows it as 12:00 - 13:00.
        clubCall("SetPersonalAppointment", """{"DateTime":"${yesterday}T12:00:00","ServiceID":"svc-pt","Customers":[{"ClientId":"cl-4"}]}""")
        openSchedule()
        dayPager.currentItem = dayPager.currentItem - 1
        settle(1500)
        clickText(main, "12:00 - 13:00", prefix = true)
        var edit = startedEdit()
        // Done is offered because the start has passed. It is clicked on its frame directly.
        edit.findViewById<View>(R.id.doneFrame).performClick()
        settle(500)
        save(edit)
        // The seeded item's id is unknown to the test, so it is found by trainer and start time.
        // Status 3 means done.
        assertEquals(3, storedOn(yesterday).single { it.str("Trainer") == "tr-1" && it["StartDate"].asString.endsWith("12:00:00") }["Status"].asInt)

        // ap-3 today 09:00: cancelling needs a reason from the club's list.
        dayPager.currentItem = dayPager.currentItem + 1
        settle(1500)
        clickText(main, "09:00 - 10:00", prefix = true)
        edit = startedEdit()
        val reasonField = edit.findViewById<View>(R.id.cancellationReasonField)
        // The reason field shows only while cancelled is chosen, and hides again when planned is
        // picked.
        assertFalse(reasonField.isShown)
        edit.findViewById<View>(R.id.canceledFrame).performClick()
        settle(500)
        assertTrue(reasonField.isShown)
        edit.findViewById<View>(R.id.plannedFrame).performClick()
        settle(500)
        assertFalse(reasonField.isShown)
        edit.findViewById<View>(R.id.canceledFrame).performClick()
        settle(500)
        // The field opens the club's reason list, where a click on a title chooses it.
        reasonField.performClick()
        settle(1500)
        assertTrue(formTexts(edit).containsAll(listOf("Клиент заболел", "Тренер заболел", "Перенос по просьбе клиента")))
        clickText(edit, "Тренер заболел")
        save(edit)
        val ap3 = stored("ap-3")
        assertEquals(2, ap3["Status"].asInt)
        // The stored reason id belongs to the title picked.
        assertEquals("cr-2", ap3["CancellationReasonId"].asString)

        // Opened again, the form shows the stored status and reason.
        clickText(main, "09:00 - 10:00", prefix = true)
        edit = startedEdit()
        // The status frames implement Checkable, so reopening shows which one the stored status
        // selects.
        assertTrue((edit.findViewById<View>(R.id.canceledFrame) as Checkable).isChecked)
        assertFalse((edit.findViewById<View>(R.id.plannedFrame) as Checkable).isChecked)
        assertTrue(formTexts(edit).contains("Тренер заболел"))
    }

    @Test
    fun commentAndArrivedCountAreSavedAndComeBack() {
        // A planned yoga class that began yesterday at 15:00, put on the stand-in through its API.
        val yesterday = LocalDate.now().minusDays(1)
        // A group yoga class at 15:00 yesterday with two clients, cl-2 and cl-9.
        clubCall("GroupAppointment", """{"DateTime":"${yesterday}T15:00:00","ServiceID":"svc-yoga","ClientList":[{"ClientID":"cl-2"},{"ClientID":"cl-9"}]}""")
        openSchedule()
        dayPager.currentItem = dayPager.currentItem - 1
        settle(1500)
        clickText(main, "15:00 - 16:00", prefix = true)
        var edit = startedEdit()
        edit.findViewById<View>(R.id.commentField).performClick()
        settle(1000)
        // The comment dialog's field is set directly and confirmed with its positive button.
        dialogView<TextView>(edit, R.id.valueField).text = "Коврики из зала 2"
        dialogView<View>(edit, R.id.positiveButton).performClick()
        settle(1000)
        // The arrived count stays hidden until the status is done.
        assertFalse(edit.findViewById<View>(R.id.totalArrivedField).isShown)
        edit.findViewById<View>(R.id.doneFrame).performClick()
        settle(500)
        edit.findViewById<View>(R.id.totalArrivedField).performClick()
        settle(1000)
        // The count typed here is stored as TotalArrived together with Status 3 on one save.
        dialogView<TextView>(edit, R.id.valueEditText).text = "2"
        dialogView<View>(edit, R.id.positiveButton).performClick()
        settle(1000)
        save(edit)
        val stored = storedOn(yesterday).single { it["StartDate"].asString.endsWith("15:00:00") }
        assertEquals("Коврики из зала 2", stored["Comment"].asString)
        assertEquals(3, stored["Status"].asInt)
        assertEquals(2, stored["TotalArrived"].asInt)

        clickText(main, "15:00 - 16:00", prefix = true)
        edit = startedEdit()
        // On reopening, the count shows through the plural_clients_count plural for 2.
        assertTrue(formTexts(edit).containsAll(listOf("Коврики из зала 2", edit.resources.getQuantityString(R.plurals.plural_clients_count, 2, 2))))
    }

    @Test
    fun clientsAddedByListCardAndScanMarkedRemovedAndPaidWithTicket() {
        // Yoga today at 21:00 with one client who has not paid yet, put on the stand-in through its API.
        val today = LocalDate.now()
        clubCall("GroupAppointment", """{"DateTime":"${today}T21:00:00","ServiceID":"svc-yoga","ClientList":[{"ClientID":"cl-5"}]}""")
        openSchedule()
        clickText(main, "21:00 - 22:00", prefix = true)
        val edit = startedEdit()
        // Swiped right, a row marks the client arrived.
        assertFalse(row(edit, "Васильева Ольга Игоревна").findViewById<View>(R.id.checkView).isEnabled)
        swipe(row(edit, "Васильева Ольга Игоревна"), toRight = true)
        // The check view, disabled before, becomes enabled only after the right swipe.
        assertTrue(row(edit, "Васильева Ольга Игоревна").findViewById<View>(R.id.checkView).isEnabled)
        // Her card's NFC tag, as the platform delivers it to the running screen.
        val tag = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.java)
            .invoke(null, byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte()), intArrayOf(1), arrayOf(Bundle()), 0L) as Tag
        // newIntent delivers the tag to the running edit screen. It is built by reflection on
        // Tag.createMockTag, called as a static method with an id, one technology code and one
        // empty extras bundle.
        editController.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        // The scanned card is expected to add a second client row.
        settle { clients(edit).size == 2 }
        assertEquals(listOf("Васильева Ольга Игоревна", "Иванова Анна Сергеевна"), clients(edit))
        // Swiped left, the row offers "delete".
        swipe(row(edit, "Иванова Анна Сергеевна"), toRight = false)
        // The delete view is clicked on the row that the left swipe uncovered.
        row(edit, "Иванова Анна Сергеевна").findViewById<View>(R.id.deleteView).performClick()
        settle(1000)
        assertEquals(listOf("Васильева Ольга Игоревна"), clients(edit))
        // From the customers screen (the favourites it opens with).
        choose(edit, R.id.clientAddButton, "Иванова Анна Сергеевна")
        assertEquals(listOf("Васильева Ольга Игоревна", "Иванова Анна Сергеевна"), clients(edit))
        // A card scanned with the camera: the scanner's result for the request the screen made.
        edit.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_barcode, 0)
        // The toolbar's barcode action starts an activity for result, which is taken from the
        // shadow. Its action is the scanner's scan intent.
        val scan = shadowOf(edit).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        // receiveResult returns RESULT_OK with SCAN_RESULT to the request the screen made, as the
        // scanner would.
        shadowOf(edit).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "04D4E5F6"))
        settle { clients(edit).size == 3 }
        assertEquals(listOf("Васильева Ольга Игоревна", "Иванова Анна Сергеевна", "Смирнов Павел Олегович"), clients(edit))
        // Her details: pay this visit with her membership.
        clickText(edit, "Васильева Ольга Игоревна")
        // Clicking the client's name opened her details. Her ticket field lists the memberships to
        // choose from before applying.
        edit.findViewById<View>(R.id.ticketField).performClick()
        settle(1500)
        clickText(edit, "Безлимит на 3 месяца")
        edit.findViewById<View>(R.id.applyButton).performClick()
        settle(1000)
        assertTrue(formTexts(edit).contains("Безлимит на 3 месяца"))
        save(edit)
        // Visitors are keyed by ClientID, so the check ignores their stored order.
        val visitors = storedOn(today).single { it["StartDate"].asString.endsWith("21:00:00") }
            .getAsJsonArray("VizitorList").map { it.asJsonObject }.associateBy { it["ClientID"].asString }
        assertEquals(setOf("cl-5", "cl-1", "cl-2"), visitors.keys)
        // The client marked arrived by the swipe keeps that mark and carries the chosen ticket
        // tk-5.
        assertEquals("tk-5", visitors.getValue("cl-5")["TicketID"].asString)
        assertTrue(visitors.getValue("cl-5")["Arrived"].asBoolean)
    }

    @Test
    fun validationMessagesStoreNothing() {
        openSchedule()
        // ap-3 today 09:00, cancelled without a reason.
        clickText(main, "09:00 - 10:00", prefix = true)
        var edit = startedEdit()
        edit.findViewById<View>(R.id.canceledFrame).performClick()
        settle(500)
        // Choosing cancelled without a reason is refused with its message, and the form stays
        // open.
        assertSaveRefused(edit, R.string.err_msg_cancellation_reason_not_specified)
        pressBack(edit)
        clickText(edit, edit.getString(R.string.YES))
        // The schedule is resumed here because only save resumes it, and save never succeeded.
        mainController.resume()
        settle(1000)
        // A new personal appointment: first without a service, then without a client.
        fab()
        clickText(main, main.getString(R.string.action_personal_appointment))
        edit = startedEdit()
        assertSaveRefused(edit, R.string.err_msg_service_not_specified)
        choose(edit, R.id.serviceField, "Персональная тренировка")
        assertSaveRefused(edit, R.string.err_msg_client_not_specified)
        // No appointment-writing method appears in the server output, so none of the refused saves
        // reached the server.
        assertFalse(server.output().any { Regex("SetPersonalAppointment|AppointmentStatusUpdate|GroupAppointment|setAppointment").containsMatchIn(it) })
    }

    @Test
    fun aChooserThatFailedToLoadLoadsOnTheNextSearch() {
        openSchedule()
        fab()
        clickText(main, main.getString(R.string.action_personal_appointment))
        val edit = startedEdit()
        // The club server is down while the service list loads, and up again for the search.
        val port = server.port()
        // The port is kept first, so the restarted server answers at the same address the app
        // already uses.
        server.stop()
        edit.findViewById<View>(R.id.serviceField).performClick()
        settle(1500)
        server = StubServer.start(port)
        // The search key on the chooser's input asks for the list again, now with the server back.
        edit.findViewById<TextView>(R.id.inputText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(1500)
        clickText(edit, "Персональная тренировка")
        // Reaching the client message shows the service was chosen after the reload.
        assertSaveRefused(edit, R.string.err_msg_client_not_specified)
    }

    // ---- the schedule, as a trainer uses it ----

    private lateinit var mainController: ActivityController<MainActivity>
    /**
     * These getters read through the controller on each use, because openSchedule assigns a new
     * mainController in every test.
     */
    private val main: MainActivity get() = mainController.get()
    private val dayPager: DayViewPager get() = main.findViewById(R.id.scheduleOnDayViewPager)

    /** Signs in, switches the schedule to the day timeline and picks the club in the side menu. */
    private fun openSchedule() {
        // Waits for the schedule's action button before opening the side menu.
        mainController = signIn()
        settle { main.findViewById<View?>(R.id.scheduleActionButton)?.isShown == true }
        // false opens the drawer without animation.
        drawer().openDrawer(GravityCompat.START, false)
        settle(300)
        main.findViewById<View>(R.id.sideMenuViewTypeDayButton).performClick()
        pickClub(CLUB_1)
        settle { main.findViewById<View?>(R.id.scheduleOnDayViewPager)?.isShown == true }
    }

    private fun drawer(): DrawerLayout = main.findViewById(R.id.splashDrawerLayout)

    /**
     * Each call reopens the drawer before clicking the club name, since the club list is clicked
     * from the drawer.
     */
    private fun pickClub(club: String) {
        drawer().openDrawer(GravityCompat.START, false)
        settle(300)
        clickText(main, club)
        settle(1500)
    }

    private fun fab() {
        main.findViewById<View>(R.id.scheduleActionButton).performClick()
        settle(1000)
    }

    /** Swipes the timeline [days] pages on and taps its free time at [hour]:00. */
    private fun tapTime(days: Int, hour: Int) {
        if (days != 0) {
            dayPager.currentItem = dayPager.currentItem + days
            settle(1500)
        }
        // Several pages can be children at once, so the current one is picked by its private
        // position field, read by reflection.
        val page = (0 until dayPager.childCount).map { dayPager.getChildAt(it) }.first {
            it.javaClass.getDeclaredField("position").apply { isAccessible = true }.getInt(it) == dayPager.currentItem
        }
        // The first descendant whose class is named DayView holds the timeline, and its first
        // child is taken as the TimeLineView.
        val dayView = descendants(page).first { it.javaClass.simpleName == "DayView" } as ViewGroup
        // One pixel below the hour's line, so hour 16 maps to minute 960 and the tap lands inside
        // that hour.
        val y = (dayView.getChildAt(0) as TimeLineView).minuteToY(hour * 60) + 1f
        val t = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at x = 10, on the same point.
        dayView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        dayView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        settle(1000)
    }

    /** The month calendar's count for the day, after leafing a month on and back (which reloads it). */
    private fun monthCount(day: LocalDate): Int {
        // The month fragment sits inside another fragment, so child managers are searched. single
        // fails on none or several.
        val month = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MonthCalendarFragment>().single()
        month.rightArrowButton.performClick()
        settle(1000)
        month.leftArrowButton.performClick()
        settle(1500)
        // Counts whose date falls on the day in the device's zone are summed. A null or empty list
        // gives 0.
        return month.viewModel.viewState.dateCounts.value.orEmpty()
            .filter { it.date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate() == day }
            .sumOf { it.count }
    }

    // ---- the appointment screen ----

    /** The type of the item the router asked the platform to open. */
    private fun startedItemType(): Int {
        // Fails with "no activity started" when nothing was started. Taking the intent consumes
        // it, so each open needs a fresh start.
        val intent = checkNotNull(shadowOf(main).nextStartedActivity) { "no activity started" }
        return AppointmentEditPrepareHelper.from(intent.extras).getItem().type
    }

    private lateinit var editController: ActivityController<AppointmentEditActivity>

    /** Creates the appointment screen the router asked the platform to start, as the platform would. */
    private fun startedEdit(): AppointmentEditActivity {
        val intent = checkNotNull(shadowOf(main).nextStartedActivity) { "no activity started" }
        // The schedule is paused as it would be when another screen opens, and save resumes it.
        mainController.pause()
        // setup takes the edit activity built from that same intent through create, start and
        // resume, then makes it visible.
        editController = Robolectric.buildActivity(AppointmentEditActivity::class.java, intent).setup()
        val edit = editController.get()
        // The form counts as ready once its save button exists.
        settle { edit.findViewById<View?>(R.id.saveButton) != null }
        settle(1000)
        return edit
    }

    /** Opens a chooser from the form field and picks the shown entry. */
    private fun choose(edit: AppointmentEditActivity, field: Int, entry: String) {
        edit.findViewById<View>(field).performClick()
        settle(1500)
        clickText(edit, entry)
        settle(1500)
    }

    private fun formTexts(edit: AppointmentEditActivity) = visibleTexts(edit.window.decorView)

    private fun minutes(edit: AppointmentEditActivity, n: Int) = edit.resources.getQuantityString(R.plurals.plural_duration_minutes, n, n)

    /** The back key, as the focused form receives it. */
    private fun pressBack(edit: AppointmentEditActivity) {
        // Down and up go through dispatchKeyEvent, so the form's own key handling receives the
        // back key.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle(1000)
    }

    /**
     * Each row's titleView text is a client name, in list order.
     */
    private fun clients(edit: AppointmentEditActivity): List<String> =
        descendants(edit.findViewById(R.id.clientListView)).filter { it.id == R.id.titleView }.map { (it as TextView).text.toString() }

    private fun row(edit: AppointmentEditActivity, client: String): SwipeLayout {
        // Walks up from the name to its enclosing SwipeLayout. first fails if the name is not
        // listed.
        var v: View = descendants(edit.findViewById(R.id.clientListView)).first { it.id == R.id.titleView && (it as TextView).text == client }
        while (v !is SwipeLayout) v = v.parent as View
        return v
    }

    /** A finger drag across the row. */
    private fun swipe(row: View, toRight: Boolean) {
        val t = SystemClock.uptimeMillis()
        val x = row.width / 2f
        val y = row.height / 2f
        // From the row's centre, twenty moves of 12 px make a 240 px drag over 200 ms, and the up
        // comes at 300 ms on the last point.
        val step = if (toRight) 12f else -12f
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..20) row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * step, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + 20 * step, y, 0))
        settle(1000)
    }

    /** Save shows the validator's message and the form stays. */
    private fun assertSaveRefused(edit: AppointmentEditActivity, message: Int) {
        edit.findViewById<View>(R.id.saveButton).performClick()
        settle(1000)
        // The screen's texts serve as the failure message, so a missing message shows what was
        // visible instead.
        assertTrue(formTexts(edit).toString(), formTexts(edit).contains(edit.getString(message)))
        assertFalse(edit.isFinishing)
    }

    /** Saves; the screen closes and the schedule comes back. */
    private fun save(edit: AppointmentEditActivity) {
        edit.findViewById<View>(R.id.saveButton).performClick()
        // If the screen never finishes, for example when validation refuses the save, the test
        // fails and lists the form's texts.
        assertTrue("not saved: " + formTexts(edit), settle { edit.isFinishing })
        mainController.resume()
        settle(2000)
    }

    // ---- views ----

    private fun dialogTexts(activity: FragmentActivity = main): List<String> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .flatMap { f -> f.dialog?.window?.decorView?.let { visibleTexts(it) } ?: emptyList() }

    /** Clicks the shown text (the last one, in the activity or its dialogs) or the nearest clickable view around it. */
    private fun clickText(activity: FragmentActivity, text: String, prefix: Boolean = false) {
        // The activity's window comes first, followed by any dialog windows.
        val roots = listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        // The last match wins, so a dialog's text beats the same text beneath it. With prefix,
        // texts that begin with text match too.
        val view = roots.flatMap { descendants(it) }.lastOrNull { it is TextView && it.isShown && it.text.toString().let { t -> t == text || prefix && t.startsWith(text) } }
            ?: error("no \"$text\" on screen: " + roots.flatMap { visibleTexts(it) })
        var v: View = view
        // Climbs to the nearest ancestor with a click listener, and stops at the top view if none
        // has one.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        settle(1000)
    }

    /**
     * The first dialog that holds the id gives the view. firstNotNullOf throws if no dialog holds
     * it.
     */
    private fun <T : View> dialogView(activity: FragmentActivity, id: Int): T =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOf { it.dialog?.findViewById<T>(id) }

    /**
     * Depth first, with each view listed before its children.
     */
    private fun descendants(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { descendants(v.getChildAt(it)) } else emptyList()

    // ---- the stand-in's stored appointments, read as the club server answers them ----

    private fun storedOn(day: LocalDate): List<JsonObject> = clubCall(
        "GetTrainerSchedule", """{"StartDate":"${day}T00:00:00","EndDate":"${day.plusDays(1)}T00:00:00"}"""
    ).asJsonArray.map { it.asJsonObject }

    /**
     * Asks by id list, and single fails unless exactly one appointment comes back.
     */
    private fun stored(id: String): JsonObject =
        clubCall("GetTrainerSchedule", """{"ArrayID":["$id"]}""").asJsonArray.single().asJsonObject

    /**
     * Posts a Method and Parameters JSON to club-1 with its API key and trainer token. storedOn
     * queries one day from midnight to the next midnight.
     */
    private fun clubCall(method: String, params: String) = (URL(server.clubUrl("club-1")).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("apikey", "ak-club-1")
        setRequestProperty("usertoken", "ut-club-1-tr-1")
        outputStream.use { it.write("""{"Method":"$method","Parameters":$params}""".toByteArray()) }
        // The whole answer is parsed and only its Parameters element is returned.
        JsonParser.parseString(inputStream.bufferedReader().readText()).asJsonObject["Parameters"]
    }

    /**
     * Gives null for a missing or JSON null value, the Id field for an object value, and the plain
     * string otherwise.
     */
    private fun JsonObject.str(key: String): String? =
        this[key]?.takeIf { !it.isJsonNull }?.let { if (it.isJsonObject) it.asJsonObject["Id"]?.asString else it.asString }

    /**
     * Club names exactly as the side menu and the form show them.
     */
    companion object {
        const val CLUB_1 = "Фитнес-клуб «Центр»"
        const val CLUB_2 = "Студия «Северная»"
    }
}
