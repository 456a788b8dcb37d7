/*
 * Drives MainActivity through restarts to check three start-up rules. A trainer removed from every
 * club, or a session the server answers with 401, both end on the sign-in phone step with their
 * own message. The account properties are fetched again only once lastTimeUpdate is a day old. The
 * all-clubs row appears only with several clubs and stays chosen after a restart. Server data and
 * the view model's timestamp are changed by reflection, and a Gate lets the test move mediator
 * traffic to a second server.
 */
package ru.raldeno.fallgamlet.fitness.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.start.MainViewModelImpl
import stubserver.StubServer

/** The rules the start-up jobs rest on: errors that send back to sign-in, the account cache, "all clubs". */
@RunWith(RobolectricTestRunner::class)
class StartBranchesTest : StartTestBase() {

    @Test
    fun noClubsAndRejectedSessionGoBackToSignInWithTheirMessages() {
        // The gate is pointed at this second server later on. The output check below shows that it
        // answers the trainer request with 401.
        val other = StubServer.start(0)
        // mediatorVia points the app's mediator URL at the gate's port, so changing gate.target
        // switches servers without touching the app.
        Gate(server.port()).open().use { gate ->
            mediatorVia(gate)
            // The club drops the trainer after sign-in: the next start finds no clubs.
            var controller = signIn("79003332211")
            // The first start must reach the schedule before the trainer is removed from the
            // server.
            assertTrue(settle { controller.get().onSchedule() })
            removeTrainer("79003332211")
            controller = restart(controller)
            val noClubs = controller.get()
            // sees keeps the clock running while it waits, so the message is found even if it was
            // queued behind another one.
            assertTrue("no clubs", noClubs.sees(getString(R.string.err_msg_employee_has_not_unit)) && settle { noClubs.onSignIn() })

            // The sign-in service no longer knows the session (401): back to sign-in.
            noClubs.signInHere(TRAINER_PHONE)
            // The gate is closed before it is retargeted so that sockets still open to the first
            // server are dropped.
            gate.close()
            gate.target = other.port()
            // open reuses the port kept from the first open, so the URL that mediatorVia set still
            // reaches the gate.
            gate.open()
            val rejected = restart(controller).get()
            assertTrue("401", rejected.sees(getString(R.string.err_msg_auth_fail)) && settle { rejected.onSignIn() })
            assertTrue(other.output().any { " /mediator/hs/api/v1/trainer_app/trainer -> 401" in it })
        }
        // Stopped only after use has closed the gate and its sockets.
        other.stop()
    }

    @Test
    fun theAccountIsReloadedWhenADayOldOtherwiseTheCachedOneIsUsed() {
        val activity = signIn().get()
        assertTrue(settle { activity.onSchedule() })
        // The field is private. Setting it lets the test age the cached account without waiting a
        // day.
        val lastUpdate = MainViewModelImpl::class.java.getDeclaredField("lastTimeUpdate").apply { isAccessible = true }
        val calls = propertiesCalls()

        // Sets lastTimeUpdate to now minus age minutes (null leaves it as it is), picks the club
        // and waits for a new schedule. It returns the number of properties calls since the
        // baseline, so the counts add up across calls.
        fun switchTo(club: String, age: Long?): Int {
            age?.let { lastUpdate.set(activity.viewModel, LocalDateTime.now().minusMinutes(it)) }
            val schedule = activity.screen
            activity.pickClub(club)
            // Each load ends by opening the schedule anew.
            assertTrue(settle { activity.clubs()[club] == true && activity.onSchedule() && activity.screen !== schedule })
            return propertiesCalls() - calls
        }
        assertEquals("just loaded", 0, switchTo(club1, null))
        assertEquals("23 h old", 0, switchTo(club2, 23 * 60L))
        // 24*60+1 = 1441 minutes is a minute past a day and triggers one reload. 1380 minutes (23
        // h) did not.
        assertEquals("a day old", 1, switchTo(club1, 24 * 60L + 1))
        // Still 1: the reload reset lastTimeUpdate, so switching back uses the cache.
        assertEquals("fresh again", 1, switchTo(club2, null))
    }

    @Test
    fun allClubsIsOfferedOnlyWithSeveralClubsAndIsKeptOverARestart() {
        val all = getString(R.string.label_all_clubs)
        val controller = signIn("79007654321")
        var activity = controller.get()
        assertTrue(settle { activity.onSchedule() && activity.clubs().isNotEmpty() })
        // This trainer has a single club, so there is no all-clubs row and the only row is
        // checked.
        assertEquals(mapOf(club1 to true), activity.clubs())
        activity.click(R.id.sideMenuLogoutButton)
        activity.signInHere(TRAINER_PHONE)
        // Three rows: two clubs plus the all-clubs row.
        assertTrue(settle { activity.clubs().size == 3 })
        activity.pickClub(all)
        assertTrue(settle { activity.clubs()[all] == true })
        activity = restart(controller).get()
        // After the restart, all clubs is still checked and the schedule shows both 09:00 and
        // 15:00.
        assertTrue("kept", settle { activity.onSchedule() && activity.clubs()[all] == true && "09:00" in activity.texts().joinToString() && "15:00" in activity.texts().joinToString() })
    }

    @Suppress("UNCHECKED_CAST")
    private fun removeTrainer(phone: String) {
        // Reads StubServer's private fields by name. A renamed field makes getDeclaredField throw
        // NoSuchFieldException.
        val data = StubServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(server)
        synchronized(data) {
            for (club in data.javaClass.getDeclaredField("clubs").apply { isAccessible = true }.get(data) as List<Any>) {
                val trainers = club.javaClass.getDeclaredField("trainers").apply { isAccessible = true }.get(club) as MutableList<Any>
                // Drops every trainer with this phone in each club. Clubs without that trainer are
                // left unchanged.
                trainers.removeIf { it.javaClass.getDeclaredField("phone").apply { isAccessible = true }.get(it) == phone }
            }
        }
    }
}
