/*
 * Drives the customers screen for club-1 after sign-in and checks its search and favourites rules.
 * Tab 0 is the favourites list. Tab 1 searches all the club's customers through the server's
 * FindClients call. The stub server logs each such call in its output, so counting those lines
 * shows whether a query reached it. Titles are compared in the order the list shows them.
 */
package ru.raldeno.fallgamlet.fitness.customers

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.raldeno.fallgamlet.fitness.R

/** The rules the customers screen rests on, signed in as tr-1 in club-1. */
@RunWith(RobolectricTestRunner::class)
class CustomersRulesTest : CustomersTestBase() {

    /**
     * The log only grows during a test, so differences from an earlier count measure the new
     * requests.
     */
    private fun findRequests() = server.output().count { it.contains("FindClients") }

    @Test
    fun searchNeedsThreeCharactersAndDigitsSearchThePhone() {
        val screen = openCustomers(signIn().get())
        // The hint shows which tab's filter the search view currently serves.
        assertEquals("Поиск", searchView(screen).queryHint)   // favourites filter in place
        selectTab(screen, 1)
        val search = searchView(screen)
        assertTrue(wait { titles(screen).isNotEmpty() && search.queryHint == "Поиск по всем клиентам клуба" })

        val before = findRequests()
        // Two characters clear the list without a request. The fixed wait gives a debounced
        // request time to show up before the counts are compared.
        search.setQuery("Ив", false)
        assertTrue(wait { titles(screen).isEmpty() })
        wait(500)
        assertEquals(before, findRequests())

        // letters: by any part of the name, whatever the case
        search.setQuery("иВАн", false)
        // The mixed-case query matches a fragment in any part of the full name, ignoring case.
        assertTrue(wait { titles(screen) == listOf("Иванов Игорь Петрович", ANNA, "Новиков Сергей Иванович") })
        // digits, with or without "+": by phone (79161112233); "7916" is in no name
        search.setQuery("7916", false)
        // A query of all digits searches the phone, matching exactly one customer.
        assertTrue(wait { titles(screen) == listOf(PAVEL) })
        search.setQuery("", false)
        // Clearing in between makes the next query a real change of text.
        assertTrue(wait { titles(screen).size > 1 })
        search.setQuery("+7916", false)
        // A leading "+" still counts as an all-digits phone query.
        assertTrue(wait { titles(screen) == listOf(PAVEL) })
        // digits among other characters are a name
        search.setQuery("7916 ", false)
        // The trailing space makes this a name search with no match. The five requests come from
        // the mixed-case query, "7916", "", "+7916" and "7916 "; "Ив" sent none.
        assertTrue(wait { findRequests() == before + 5 && titles(screen).isEmpty() })
    }

    @Test
    fun aFavouriteOffersNoPlusUntilItIsRemoved() {
        val activity = signIn().get()
        val screen = openCustomers(activity)
        selectTab(screen, 1)
        searchView(screen).setQuery("Иванова", false)
        assertTrue(wait { titles(screen) == listOf(ANNA) })
        // A customer who is already a favourite shows no add button in the search results.
        assertFalse(row(screen, ANNA).findViewById<View>(R.id.addToFavoriteButton).isShown)

        searchView(screen).setQuery("", false)
        selectTab(screen, 0)
        assertTrue(wait { titles(screen) == listOf(OLGA, ANNA) })
        // The swipe reveals the row's delete control, which is hidden until then.
        swipeLeft(activity, row(screen, ANNA))
        row(screen, ANNA).findViewById<View>(R.id.deleteView).performClick()
        assertTrue(wait { titles(screen) == listOf(OLGA) })

        selectTab(screen, 1)
        searchView(screen).setQuery("Иванова", false)
        // Once removed from favourites, the same customer gets the add button back.
        assertTrue(wait { titles(screen) == listOf(ANNA) && row(screen, ANNA).findViewById<View>(R.id.addToFavoriteButton).isShown })
    }
}
