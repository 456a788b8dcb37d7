/*
 * Opens MainActivity with a "notificationAction" extra and checks that the app switches the
 * selected club in "user_prefs" and starts AppointmentEditActivity for the named appointment. The
 * extra is a JSON object whose args field is itself a JSON string. Sign-in first leaves club-2
 * selected. Two further notifications then arrive through newIntent on the same activity, so each
 * check relies on the state the previous step left.
 */
package ru.raldeno.fallgamlet.fitness.about

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.ui.editappointment.AppointmentEditActivity
import ru.raldeno.fallgamlet.fitness.ui.schedule.AppointmentEditPrepareHelper
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity

/** MainActivity opened from a notification with the "notificationAction" extra. */
@RunWith(RobolectricTestRunner::class)
class NotificationActionTest : AppTestBase() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Read straight from prefs, so the check does not depend on what the UI shows.
     */
    private val selectedClub get() = app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("selected_unit", null)

    /**
     * args is JSON nested as a string inside the outer JSON, hence the escaped quotes.
     */
    private fun notification(club: String, appointment: String, action: String = "open_appointment") =
        Intent(app, MainActivity::class.java).putExtra("notificationAction",
            """{"action":"$action","args":"{\"unitId\":\"$club\",\"appointmentId\":\"$appointment\"}"}""")

    /** Club and id of the appointment the editor was started with. */
    private fun awaitEditor(): Pair<String, String> {
        var started: Intent? = null
        // nextStartedActivity removes what it returns, so each awaitEditor call consumes one
        // editor start.
        assertTrue(settle { started = shadowOf(app).nextStartedActivity; started != null })
        assertEquals(AppointmentEditActivity::class.java.name, started!!.component!!.className)
        // Rebuilding the item from the extras through AppointmentEditPrepareHelper checks what the
        // editor would actually receive.
        val item = AppointmentEditPrepareHelper.from(started!!.extras).getItem()
        return item.unit.clubId to item.id
    }

    @Test
    fun openAppointmentSwitchesToItsClubAndOpensItInTheEditor() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // no permission screen in between
        // The signed-in activity is torn down so that the next launch starts from the
        // notification.
        signIn().pause().stop().destroy()
        assertEquals("club-2", selectedClub)

        val controller = Robolectric.buildActivity(MainActivity::class.java, notification("club-1", "ap-1")).setup()
        assertEquals("club-1" to "ap-1", awaitEditor())
        assertEquals("club-1", selectedClub)

        controller.newIntent(notification("club-2", "ap-21", action = "open_report"))
        // A fixed wait is used because the expected result is that nothing happens: no activity
        // starts and the club stays club-1.
        settle(1500)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("club-1", selectedClub)

        controller.newIntent(notification("club-2", "ap-21"))
        assertEquals("club-2" to "ap-21", awaitEditor())
        assertEquals("club-2", selectedClub)
    }
}
