/*
 * Exercises the side menu after sign-in: switching clubs, switching between list and day view, and
 * logging out. The club test first restarts the server on edited data through serveData, then uses
 * expect to check that the checked club, the header name and photo, the customers and report
 * buttons, and the visible times all change together. The private MainActivity extensions wrap the
 * view lookups; the sign-in, polling and screen helpers come from StartTestBase.
 */
package ru.raldeno.fallgamlet.fitness.start

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleDayPagerFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.day.ScheduleListPagerFragment
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity
import stubserver.StubServer
import java.io.InputStreamReader
import java.nio.file.Files

/** Club switch, list / day view and logout, all from the side menu. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest : StartTestBase() {

    @Test
    fun clubSwitchMovesTheCheckTheHeaderTheButtonsAndTheSchedule() {
        // The trainer has a photo in club-1 and another name in club-2, so the header shows whose club it is.
        serveData { clubs ->
            clubs[0].trainer("tr-1").addProperty("photo", "data:image/png;base64,$PNG")
            // The name is changed only in club-2, so the header's name shows which club's trainer
            // record is in use.
            clubs[1].trainer("tr-1").addProperty("name", "Петров Иван (Северная)")
        }
        val activity = signIn().get()
        val all = getString(R.string.label_all_clubs)
        // Waits for three club entries: club1, club2 and the all-clubs item that expect checks
        // below.
        assertTrue(settle { activity.onSchedule() && activity.clubs().size == 3 })

        // Right after sign-in club2 is selected, with no photo, the buttons hidden and only
        // club-2's 15:00 shown.
        activity.expect(checked = club2, name = "Петров Иван (Северная)", photo = false, buttons = false, times = listOf("15:00"), not = "09:00")

        activity.pickClub(club1)
        activity.expect(checked = club1, name = "Петров Иван", photo = true, buttons = true, times = listOf("09:00"), not = "15:00")

        activity.pickClub(all)
        // With all clubs, the header keeps club-2's record while the buttons and both clubs' times
        // appear.
        activity.expect(checked = all, name = "Петров Иван (Северная)", photo = false, buttons = true, times = listOf("09:00", "15:00"))
    }

    @Test
    fun listAndDayButtonsSwapTheScheduleChildAndTheChoiceSurvivesARestart() {
        val controller = signIn()
        var activity = controller.get()
        assertTrue(settle { activity.scheduleChild is ScheduleListPagerFragment })
        assertTrue(activity.checked(R.id.sideMenuViewTypeListButton) && !activity.checked(R.id.sideMenuViewTypeDayButton))

        activity.click(R.id.sideMenuViewTypeDayButton)
        assertTrue(settle { activity.scheduleChild is ScheduleDayPagerFragment })
        assertTrue(activity.checked(R.id.sideMenuViewTypeDayButton) && !activity.checked(R.id.sideMenuViewTypeListButton))

        // The day-view choice must come back on the restarted activity, not just on the old one.
        activity = restart(controller).get()
        assertTrue("kept after a restart", settle { activity.scheduleChild is ScheduleDayPagerFragment })
        assertTrue(activity.checked(R.id.sideMenuViewTypeDayButton) && !activity.checked(R.id.sideMenuViewTypeListButton))

        activity.click(R.id.sideMenuViewTypeListButton)
        assertTrue(settle { activity.scheduleChild is ScheduleListPagerFragment && activity.checked(R.id.sideMenuViewTypeListButton) })
    }

    @Test
    fun logoutReturnsToTheSignInScreenWhereAnotherTrainerSignsIn() {
        val activity = signIn().get()
        assertTrue(settle { activity.onSchedule() && activity.clubs().size == 3 })
        activity.click(R.id.sideMenuLogoutButton)
        assertTrue(settle { activity.onSignIn() })
        assertFalse(activity.onSchedule())

        // A second trainer's phone; afterwards only club2 may be listed, and it must be checked.
        activity.signInHere("79003332211")
        assertTrue("the new trainer's account", settle { activity.clubs() == mapOf(club2 to true) && activity.staffName == "Кузнецов Алексей" })
    }

    /**
     * Casts to Checkable, so it throws if the id names a view that is not one.
     */
    private fun MainActivity.checked(id: Int) = (findViewById<android.view.View>(id) as android.widget.Checkable).isChecked

    private fun MainActivity.expect(checked: String, name: String, photo: Boolean, buttons: Boolean, times: List<String>, not: String? = null) {
        // Polls until every condition holds at once, because the schedule and header load
        // asynchronously; not names a time that must be absent.
        val ok = settle {
            val texts = texts().joinToString()
            clubs().filterValues { it }.keys == setOf(checked) && staffName == name &&
                times.all { it in texts } && (not == null || not !in texts) &&
                findViewById<ImageView>(R.id.sideMenuStaffPhotoView).drawable.let { if (photo) it is BitmapDrawable else it is GradientDrawable }
        }
        // The message lists the observed state so a failure shows which part differed.
        assertTrue("$checked: ${clubs()} / $staffName / ${texts()}", ok)
        // The side menu is a closed drawer here, so the buttons' own visibility is what a user would see on opening it.
        assertEquals("customers button in $checked", buttons, findViewById<View>(R.id.sideMenuCustomersButton).visibility == View.VISIBLE)
        assertEquals("report button in $checked", buttons, findViewById<View>(R.id.sideMenuReportButton).visibility == View.VISIBLE)
    }

    /** Restarts the stand-in on data.json changed by [edit] (its "clubs" array). */
    private fun serveData(edit: (List<JsonObject>) -> Unit) {
        // Loads the bundled data.json from the StubServer's resources.
        val json = InputStreamReader(StubServer::class.java.getResourceAsStream("/stubserver/data.json")!!, Charsets.UTF_8)
            .use { JsonParser.parseReader(it).asJsonObject }
        // asJsonObject returns the same objects held in json, so edit changes the tree in place.
        edit(json.getAsJsonArray("clubs").map { it.asJsonObject })
        val file = Files.createTempFile("data", ".json").also { Files.write(it, json.toString().toByteArray()) }
        server.stop()
        // The new server must be started before the property is set, and before signIn, so the app
        // reaches this server.
        server = StubServer.start(0, file)
        System.setProperty("mediator.baseUrl", server.mediatorUrl())
    }

    /**
     * first throws if no trainer has that id.
     */
    private fun JsonObject.trainer(id: String) = getAsJsonArray("trainers").map { it.asJsonObject }.first { it["id"].asString == id }

    companion object {
        /**
         * Base64 image data put into club-1's photo data URI.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
