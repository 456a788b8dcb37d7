/*
 * Signs in through the real screens and uses the side menu's About and Feedback buttons. Screens
 * are told apart by the fragment held in splashContentFragment. The schedule shows after sign-in,
 * About replaces it, and About's toolbar navigation button brings the schedule back. Feedback is
 * checked through the ACTION_SENDTO intent it starts, including a technical block built from the
 * signed-in account's clubs.
 */
package ru.raldeno.fallgamlet.fitness.about

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.about.AboutFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment
import ru.raldeno.fallgamlet.fitness.ui.start.MainActivity

/** The side menu's About and Feedback, signed in against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SideMenuJobsTest : AppTestBase() {

    /**
     * Returns null until a fragment has been added to that container.
     */
    private fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.splashContentFragment)

    @Test
    fun aboutShowsToolbarAndVersionAndBackReturns() {
        val activity = signIn().get()
        // Waiting for the schedule first means the side menu buttons belong to a settled screen.
        assertTrue(settle { activity.screen() is ScheduleFragment })

        activity.findViewById<View>(R.id.sideMenuAboutButton).performClick()
        assertTrue(settle { activity.screen() is AboutFragment })
        val about = activity.screen()!!.requireView()
        val toolbar = about.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(activity.getString(R.string.menu_about), toolbar.title)
        // The text joins version name and build number in this form, so it has to match the app's
        // build settings.
        assertEquals("1.9.1 (181)", about.findViewById<TextView>(R.id.versionView).text.toString())

        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(settle { activity.screen() is ScheduleFragment })
    }

    @Test
    fun feedbackSendsMailWithSubjectTechInfoAndSupportAddress() {
        val activity = signIn().get()
        assertTrue(settle { activity.screen() is ScheduleFragment })

        // The start-up's notification permission request is not the mail being looked for.
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(R.id.sideMenuFeedbackButton).performClick()
        var started: Intent? = null
        // Reading inside the loop consumes the intent, so it is kept in started.
        assertTrue(settle { started = shadowOf(activity).nextStartedActivity; started != null })
        val mail = started!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto: URI carries no recipient; the address goes in EXTRA_EMAIL instead.
        assertEquals("mailto:", mail.dataString)
        assertEquals("Feedback - TrainerApp", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertArrayEquals(arrayOf("support@fitness-app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The technical block is built from the signed-in account (trainer tr-1 in both clubs of the stand-in).
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith("Tech info\n") && "app-version: 1.9.1 build 181\n" in body)
        // The account yields one entry per club, so the same trainer appears twice, joined by a
        // comma.
        assertTrue(body, "user: Петров Иван tr-1, Петров Иван tr-1\n" in body)
        // Each club is listed as its id followed by its name.
        assertTrue(body, "club-1 Фитнес-клуб «Центр»" in body && "club-2 Студия «Северная»" in body)
    }
}
