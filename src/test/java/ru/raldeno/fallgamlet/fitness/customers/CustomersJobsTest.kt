/*
 * Robolectric tests that drive the customers screens of a signed-in app against a StubServer held
 * in the shared server field. Each test signs in, opens a screen, acts on its views and then polls
 * with wait until the expected fragment and texts appear, because loading runs off the main
 * thread. Assertions read visible texts, started intents and the server's request log. One test
 * replaces the server with a restarted one, so later calls in that test reach the new instance.
 */
package ru.raldeno.fallgamlet.fitness.customers

import android.content.Intent
import android.widget.ImageView
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.customers.details.CustomerDetailsFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.list.CustomersFragment
import ru.raldeno.fallgamlet.fitness.ui.customers.tickets.ChooseTicketFragment
import ru.raldeno.fallgamlet.fitness.ui.editappointment.details.AppointmentEditFragment
import ru.raldeno.fallgamlet.fitness.ui.schedule.ScheduleFragment
import stubserver.StubServer
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Customers, their details and tickets, and picking one for an appointment, signed in as trainer tr-1 in club-1 (favourites feature). */
@RunWith(RobolectricTestRunner::class)
class CustomersJobsTest : CustomersTestBase() {

    /**
     * The exact count of two favourites requests shows that the list is fetched again on
     * reopening, so Anna's lone row reflects the server after the delete.
     */
    @Test
    fun favouritesTabListsServerFavouritesAndASwipedOneStaysRemovedAfterReload() {
        val activity = signIn().get()
        val screen = openCustomers(activity)
        assertEquals(listOf(OLGA, ANNA), titles(screen))

        // The delete view is clicked only after the row has been swiped left.
        swipeLeft(activity, row(screen, OLGA))
        row(screen, OLGA).findViewById<View>(R.id.deleteView).performClick()
        assertTrue(wait { titles(screen) == listOf(ANNA) })

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(wait { activity.screen() is ScheduleFragment })
        // Leaving to the schedule and opening the customers screen again forces a fresh screen
        // rather than the old one.
        assertEquals(listOf(ANNA), titles(openCustomersScreen(activity)))
        assertEquals(2, server.output().count { it.startsWith("GET") && it.contains("FavoriteClients") })
    }

    @Test
    fun searchTabFindsACustomerAndPlusAddsHimToFavourites() {
        val screen = openCustomers(signIn().get())
        // Tab index 1 is used for searching and tab 0 for favourites, as the later asserts show.
        selectTab(screen, 1)
        searchView(screen).setQuery("Смирнов", false)
        assertTrue(wait { titles(screen) == listOf(PAVEL) })

        val add = row(screen, PAVEL).findViewById<View>(R.id.addToFavoriteButton)
        assertTrue(add.isShown)
        add.performClick()
        // Once the customer is a favourite, the plus button is hidden on his row.
        assertTrue(wait { !row(screen, PAVEL).findViewById<View>(R.id.addToFavoriteButton).isShown })

        // The query is cleared before the tab switch, and Pavel then appears after the two server
        // favourites.
        searchView(screen).setQuery("", false)
        selectTab(screen, 0)
        assertTrue(wait { titles(screen) == listOf(OLGA, ANNA, PAVEL) })
    }

    @Test
    fun clubChooserSwitchesTheClubWhoseCustomersAreShown() {
        // Both clubs need the favourites feature for the chooser to offer a switch.
        val data = JsonParser.parseString(StubServer::class.java.getResource("/stubserver/data.json")!!.readText()).asJsonObject
        // The club at index 1 gets the favorites feature and a favourites map for tr-1 holding one
        // customer id.
        data.getAsJsonArray("clubs")[1].asJsonObject.apply {
            getAsJsonArray("features").add("favorites")
            add("favorites", JsonParser.parseString("""{"tr-1": ["cl-22"]}"""))
        }
        // The edited data goes to a temp file, removed when the JVM exits, because
        // StubServer.start reads its data from a path.
        val file = File.createTempFile("customers-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // Restarting on the same port keeps any address the app built from it valid.
        val port = server.port()
        server.stop()
        server = StubServer.start(port, file.toPath())

        val activity = signIn().get()
        val screen = openCustomers(activity)
        val subtitle = screen.findViewById<android.widget.TextView>(R.id.toolbarSubtitleView)
        // The target is whichever club the subtitle does not show now.
        val other = if (subtitle.text.toString() == CLUB_1) CLUB_2 else CLUB_1

        screen.findViewById<View>(R.id.toolbarInnerLayout).performClick()
        assertTrue(wait { activity.supportFragmentManager.fragments.any { it is DialogFragment } })
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        // Sorting both lists checks that exactly the two clubs are offered, whatever their order.
        assertEquals(listOf(CLUB_2, CLUB_1).sorted(), visibleTexts(dialog.window!!.decorView).sorted())
        rowOf(findText(dialog.window!!.decorView, other)!!).performClick()

        // The second club shows a single row, matching the one id added to its favourites map.
        val expected = if (other == CLUB_1) listOf(OLGA, ANNA) else listOf("Козлова Дарья Олеговна")
        assertTrue(wait { subtitle.text.toString() == other && titles(screen) == expected })
    }

    @Test
    fun customerDetailsShowPhotoNameTicketsAndThePhoneDials() {
        val activity = signIn().get()
        clickable(row(openCustomers(activity), ANNA).findViewById(R.id.titleView)).performClick()
        // Waiting for "Остаток: 9" ensures the tickets have loaded before the list is read.
        assertTrue(wait { activity.screen() is CustomerDetailsFragment && visibleTexts(activity.screen()!!.requireView()).contains("Остаток: 9") })
        val details = activity.screen()!!.requireView()

        val date = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // The ticket dates are relative to today: one is active until 90 days ahead, the other
        // closed 5 days back, both formatted as dd.MM.yyyy.
        assertEquals(listOf(ANNA, "Доступные абонементы",
            "10 персональных тренировок", "Пакет услуг", "Остаток: 9", "Активен до " + LocalDate.now().plusDays(90).format(date),
            "Безлимит на месяц", "Абонемент", "Остаток: 30", "Закрыт до " + LocalDate.now().minusDays(5).format(date)),
            visibleTexts(details.findViewById(R.id.listView)))
        assertNotNull(details.findViewById<ImageView>(R.id.imageView).drawable)

        details.findViewById<View>(R.id.action_call).performClick()
        // Robolectric's shadow returns the intent that the call action started.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        assertEquals("+79005554433", dial.data!!.schemeSpecificPart)
    }

    /**
     * Path: editor, customer details, ticket field, ticket chooser, a purchasable item, apply,
     * back to the editor, then save and a schedule reload.
     */
    @Test
    fun chosenNomenclatureReturnsToTheAppointmentAndIsSavedWithIt() {
        val main = signIn()
        selectClub1(main.get())
        // ap-3: today 09:00, Anna paying by her ticket tk-1
        val editor = openAppointment(main, ANNA)
        clickable(findText(editor.window.decorView, ANNA)!!).performClick()
        assertTrue(wait { editor.supportFragmentManager.fragments.lastOrNull() is CustomerDetailsFragment })
        assertTrue(wait { visibleTexts(editor.window.decorView).contains("Остаток: 9") })
        editor.findViewById<View>(R.id.ticketField).performClick()

        assertTrue(wait { editor.supportFragmentManager.fragments.lastOrNull() is ChooseTicketFragment && findText(editor.window.decorView, "2,500 ₽") != null })
        // The chooser lists the customer's tickets first, then items for sale with their price.
        assertEquals(listOf("Абонементы клиента", "10 персональных тренировок", "Оплачен", "Доступные для покупки", "Разовая персональная тренировка", "2,500 ₽"),
            visibleTexts(editor.findViewById(R.id.listView)))
        rowOf(findText(editor.window.decorView, "Разовая персональная тренировка")!!).performClick()

        assertTrue(wait { editor.supportFragmentManager.fragments.lastOrNull() is CustomerDetailsFragment && editor.findViewById<View>(R.id.applyButton)?.isShown == true })
        editor.findViewById<View>(R.id.applyButton).performClick()
        // the visitor is changed on the io thread, so the form shows the choice a moment after it is back
        assertTrue(wait { editor.supportFragmentManager.fragments.lastOrNull() is AppointmentEditFragment
            && visibleTexts(editor.window.decorView).contains("Разовая персональная тренировка") })
        val form = visibleTexts(editor.window.decorView)
        assertTrue(form.toString(), form.containsAll(listOf(ANNA, "Разовая персональная тренировка")))
        // The chosen item replaces the ticket the appointment had before.
        assertFalse(form.contains("10 персональных тренировок"))

        editor.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(wait { editor.isFinishing })
        // Resuming the main activity is what lets the schedule reload after the editor finishes.
        main.resume()
        // The schedule reloads after the save; the stand-in marks a paying visitor it stored
        // with neither ticket nor nomenclature "not paid".
        assertTrue(wait { server.output().dropWhile { !it.contains("SetPersonalAppointment -> 200") }.any { it.contains("GetTrainerSchedule") } })
        // A fixed pause gives the reloaded schedule time to render.
        wait(1000)
        val schedule = visibleTexts(main.get().screen()!!.requireView())
        // The absence of "Не оплачен" shows that the server stored the nomenclature with the
        // visitor.
        assertTrue(schedule.toString(), schedule.contains(ANNA) && !schedule.contains("Не оплачен"))
    }

    @Test
    fun customerPickedFromTheListReturnsToTheAppointmentThatAskedForIt() {
        val main = signIn()
        selectClub1(main.get())
        // ap-5: today 19:00, a yoga group without Anna
        val editor = openAppointment(main, "Йога (группа)")
        // Anna must be absent at first, so her later presence comes from the pick.
        assertFalse(visibleTexts(editor.window.decorView).contains(ANNA))
        editor.findViewById<View>(R.id.clientAddButton).performClick()
        // The customers list opens inside the editor activity, not the main one.
        assertTrue(wait { editor.supportFragmentManager.fragments.lastOrNull() is CustomersFragment && findText(editor.window.decorView, ANNA) != null })

        clickable(findText(editor.window.decorView, ANNA)!!).performClick()
        assertTrue(wait { editor.supportFragmentManager.fragments.lastOrNull() is AppointmentEditFragment && findText(editor.window.decorView, ANNA) != null })
    }
}
