/*
 * Drives the rate prompt end to end: it seeds the "app_rate" prefs so that a prompt is due for
 * version 181, signs in through the real screens against the stub server, then answers the dialog
 * and checks the store intent and the prefs. The single test relaunches MainActivity twice over
 * the same prefs, so its steps depend on each other. The positive answer clears the waiting flag,
 * the next launch only counts, and re-seeding then lets the negative answer be checked on a second
 * dialog.
 */
package ru.raldeno.fallgamlet.fitness.about

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.raldeno.fallgamlet.fitness.AppTestBase
import ru.raldeno.fallgamlet.fitness.R

/** The rate prompt after a successful start, signed in against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppRatePromptTest : AppTestBase() {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The file name and keys used here must match the ones the app's rate repository reads.
     * Otherwise no prompt is due and awaitPrompt times out.
     */
    private val prefs get() = app.getSharedPreferences("app_rate", Context.MODE_PRIVATE)

    /** What ten counted starts of version 181 over more than ten days leave in the prefs. */
    private fun dueForVersion181() {
        // Eleven days back passes the ten-day rule with a margin. Counter 10 plus the waiting flag
        // make this start the due one. commit() writes synchronously, so the values are stored
        // before the app reads them.
        prefs.edit().putLong("app_rate_time", System.currentTimeMillis() - 11 * 24 * 3600_000L)
            .putInt("app_rate_version", 181).putBoolean("app_rate_is_waiting_to_rate", true)
            .putInt("app_rate_counter", 10).commit()
    }

    private fun awaitPrompt(count: Int): AlertDialog {
        // ShadowDialog keeps every dialog shown during the test, so the count is cumulative and
        // the second prompt is awaited with 2.
        assertTrue(settle { ShadowDialog.getShownDialogs().size == count })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Comparing the message text tells the rate prompt apart from any other dialog.
        assertEquals(app.getString(R.string.question_rate_app_simple), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return dialog
    }

    @Test
    fun dueStartAsksAndBothAnswersStopThePromptForTheVersion() {
        // Granting the permission up front keeps its request screen from coming before the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // no permission screen in between
        dueForVersion181()
        var controller = signIn()
        awaitPrompt(1).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var store: Intent? = null
        // nextStartedActivity consumes the intent it returns, so it is read inside the loop and
        // kept in store.
        assertTrue(settle { store = shadowOf(app).nextStartedActivity; store != null })
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        assertEquals("market://details?id=${app.packageName}", store!!.dataString)
        // The default true makes a missing key count as still waiting, so the check fails on it.
        assertTrue(settle { !prefs.getBoolean("app_rate_is_waiting_to_rate", true) })

        // The next start of the same version is only counted.
        controller.pause().stop().destroy()
        controller = launch()
        // After rating, a start of the same version shows nothing and counts up from the reset 0
        // to 1.
        assertTrue(settle { prefs.getInt("app_rate_counter", 0) == 1 })
        settle(500)
        // Still one dialog in total, because the relaunch added none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // "No" stops it too, and opens nothing.
        dueForVersion181()
        controller.pause().stop().destroy()
        controller = launch()
        awaitPrompt(2).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(settle { !prefs.getBoolean("app_rate_is_waiting_to_rate", true) })
        assertNull(shadowOf(app).nextStartedActivity)
        // "No" also resets the counter to 0. The default -1 makes a missing key fail.
        assertEquals(0, prefs.getInt("app_rate_counter", -1))
    }
}
