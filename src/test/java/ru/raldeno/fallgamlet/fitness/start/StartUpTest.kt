/*
 * Checks how the app starts. A first launch opens the sign-in phone step. A restart of a signed-in
 * app reloads the account once and opens the schedule. A cut network shows the splash error until
 * a retry succeeds. The notification permission is asked for, and the app goes on whether it is
 * denied or granted. Restarts destroy the activity and launch a new one, and a Gate in front of
 * the mediator URL imitates the network going down.
 */
package ru.raldeno.fallgamlet.fitness.start

import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.raldeno.fallgamlet.fitness.R

/** Start-up, session restore, splash error with retry, and the notification permission. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest : StartTestBase() {

    @Test
    fun freshInstallSignsInAndRestartRestoresTheSession() {
        val first = launch()
        assertTrue("a fresh install opens the sign-in screen", settle { first.get().onSignIn() })
        // Destroyed so that signIn works on its own new activity.
        first.pause().stop().destroy()

        val signedIn = signIn()
        assertTrue(settle { signedIn.get().onSchedule() && "15:00" in signedIn.get().texts().joinToString() })
        val calls = propertiesCalls()

        val activity = restart(signedIn).get()
        assertTrue("the account is reloaded from the sign-in service and the schedule opens",
            settle { propertiesCalls() == calls + 1 && activity.onSchedule() && "15:00" in activity.texts().joinToString() })
        // The whole map must match, with the all-clubs row present and unchecked and club2
        // checked.
        assertEquals(mapOf(getString(R.string.label_all_clubs) to false, club2 to true, club1 to false), activity.clubs())
        assertFalse(activity.shown(R.id.phoneField))
    }

    @Test
    fun networkFailureShowsTheSplashErrorAndRetryWorksOnceTheServerIsBack() {
        Gate(server.port()).open().use { gate ->
            mediatorVia(gate)
            val signedIn = signIn()
            assertTrue(settle { signedIn.get().onSchedule() })

            // With the listener closed, nothing accepts connections on the gate's port, so the
            // restarted activity cannot reach the mediator.
            gate.close()
            val activity = restart(signedIn).get()
            assertTrue("splash error", settle { activity.shown(R.id.splashErrorLayout) })
            assertEquals(getString(R.string.err_msg_server_unvalible),
                activity.findViewById<android.widget.TextView>(R.id.splashErrorMessageView).text.toString())

            activity.click(R.id.splashErrorRetryButton)
            // The progress bar must also be hidden, so this holds only once the retry has failed,
            // not while it is still loading.
            assertTrue("still down: the error stays", settle(3000) { activity.shown(R.id.splashErrorLayout) && !activity.shown(R.id.splashProgressBar) })
            assertFalse(activity.onSchedule())

            // Reopens on the same port, so the mediator URL works again without a restart.
            gate.open()
            activity.click(R.id.splashErrorRetryButton)
            assertTrue("back: retry opens the schedule",
                settle { activity.onSchedule() && !activity.shown(R.id.splashErrorLayout) && "15:00" in activity.texts().joinToString() })
        }
    }

    @Test
    fun notificationPermissionIsAskedOnApi33AndTheAppGoesOnEitherWay() {
        val controller = launch()
        val activity = controller.get()
        // Robolectric records the request made during launch. The test answers it below through
        // its request code.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue("denied: the sign-in screen still opens", settle { activity.onSignIn() })

        // Granted before the next activity starts, so it has no reason to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.pause().stop().destroy()
        val signedIn = signIn()
        assertNull("granted: not asked again", shadowOf(signedIn.get()).lastRequestedPermission)
        assertTrue(settle { signedIn.get().onSchedule() })
    }
}
