/*
 * Turns one visitor record into a client row for display. It copies customer, payment and ticket
 * fields, and asks two caller-supplied predicates whether the arrived flag may change and whether
 * the row may be deleted.
 */
package ru.raldeno.fallgamlet.fitness.ui.editappointment.details

import android.content.Context

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.data.BaseMapper
import ru.raldeno.fallgamlet.fitness.domain.model.dto.VisitorDto

class VisitorDtoToClientViewDtoMapper(
        context: Context,

        private val arrivedChangeableProvider: (VisitorDto) -> Boolean,

        private val deletableProvider: (VisitorDto) -> Boolean

) : BaseMapper<VisitorDto, ClientViewDto>() {

    /**
     * Read from resources once at construction and reused for every visitor whose ticket and price
     * titles are both blank.
     */
    private val hintPaymentOrder: String = context.getString(R.string.hint_payment_order)

    override fun getItem(from: VisitorDto): ClientViewDto {
        val id = from.customer.id
        val fullName = from.customer.title

        val paying = from.isPaying

        val arrived = from.arrived
        val arrivedChangeable = arrivedChangeableProvider.invoke(from)

        val deletable = deletableProvider.invoke(from)

        // The paid amount of the ticket becomes the row's limit and the unpaid amount its debt.
        val ticketLimit = from.ticket.paid
        val debt = from.ticket.notPaid
        val ticketTitle = from.ticket.title

        // Ticket title first, then the nomenclature price title, then the default hint
        val paymentOrder = ticketTitle.takeIf { it.isNotBlank() }
                ?: from.nomenclaturePrice.title.takeIf { it.isNotBlank() }
                ?: hintPaymentOrder

        return ClientViewDto(
                id, fullName,
                paying, arrived, arrivedChangeable, deletable,
                paymentOrder, ticketLimit, debt
        )
    }

}
