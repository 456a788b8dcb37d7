package ru.raldeno.fallgamlet.fitness.customers

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket
import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.ui.helpers.comparatorForCustomerTicket
import ru.raldeno.fallgamlet.fitness.ui.helpers.comparatorForNomenclaturePrice
import ru.raldeno.fallgamlet.fitness.ui.helpers.comparatorForTicketDto

/** The orders the customer details and the ticket chooser show their lists in. */
class TicketOrderingTest {

    @Test
    fun listsFollowTheirComparators() {
        // customer's tickets: status rank (unknown last), then title
        val customerTickets = listOf("Closed" to "A", "Unknown" to "A", "Frozen" to "B", "Active" to "Z", "Locked" to "A",
            "NotActive" to "A", "Active" to "B", "Frozen" to "A").map { (status, title) -> CustomerTicket(status = status, title = title) }
        // Active sorts before Frozen, Locked, NotActive and Closed, and a status outside that set
        // ("Unknown") sorts after all of them. Equal statuses fall back to the title.
        assertEquals(listOf("Active B", "Active Z", "Frozen A", "Frozen B", "Locked A", "NotActive A", "Closed A", "Unknown A"),
            customerTickets.sortedWith(comparatorForCustomerTicket()).map { it.status + " " + it.title })

        // available tickets: title, then paid first, then those with a debt last
        val available = listOf(TicketDto("1", "B", paid = true), TicketDto("2", "A", notPaid = true),
            TicketDto("3", "A"), TicketDto("4", "A", paid = true, notPaid = true), TicketDto("5", "A", paid = true))
        // Among the "A" titles, paid only (5) comes first, then paid with a debt (4), then neither
        // (3), then debt only (2). Title "B" sorts after all of them, whatever its flags.
        assertEquals(listOf("5", "4", "3", "2", "1"), available.sortedWith(comparatorForTicketDto()).map { it.id })

        // nomenclatures: title, then price whatever number type it came as
        val prices = listOf(NomenclaturePrice("1", "B", 10), NomenclaturePrice("2", "A", 3500.5),
            NomenclaturePrice("3", "A", 700), NomenclaturePrice("4", "A", 700.25f))
        // 700 (Int) comes before 700.25 (Float), which comes before 3500.5 (Double), so prices
        // compare as numbers across types. All three come before title "B".
        assertEquals(listOf("3", "4", "2", "1"), prices.sortedWith(comparatorForNomenclaturePrice()).map { it.id })
    }
}
