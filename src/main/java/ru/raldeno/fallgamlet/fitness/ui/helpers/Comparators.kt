/*
 * Builds comparators for sorting. Customer tickets sort by status rank, then title. Nomenclature
 * prices sort by title, then numeric price. Ticket DTOs sort by title, then paid flags.
 * getOrderForNomenclatureStatus supplies the status rank.
 */
package ru.raldeno.fallgamlet.fitness.ui.helpers

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket
import ru.raldeno.fallgamlet.fitness.domain.model.dto.NomenclaturePrice
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto

@JvmName("comparatorForCustomerTicket")
fun comparatorForCustomerTicket(): Comparator<CustomerTicket>
        = compareBy(
            { getOrderForNomenclatureStatus(it.status) },
            { it.title }
        )

@JvmName("comparatorForNomenclaturePrice")
fun comparatorForNomenclaturePrice(): Comparator<NomenclaturePrice>
        = compareBy(
            { it.title },
            { it.price.toFloat() }
        )

/**
 * Within a title, paid tickets (1) come before unpaid ones (2), and a true notPaid flag (2) moves
 * a ticket after the others (1).
 */
@JvmName("comparatorForTicketDto")
fun comparatorForTicketDto(): Comparator<TicketDto>
        = compareBy<TicketDto>({ it.title })
            .thenBy({ if (it.paid) 1 else 2 })
            .thenBy({ if (it.notPaid) 2 else 1 })

fun getOrderForNomenclatureStatus(status: String): Int {
    // Any unrecognised status maps to 99, so it sorts after Closed (5); the match is case
    // sensitive.
    return when(status) {
        "Active" -> 1
        "Frozen" -> 2
        "Locked" -> 3
        "NotActive" -> 4
        "Closed" -> 5
        else -> 99
    }
}
