/*
 * Loads one customer and that customer's tickets for the id set through setCustomerId. setUnitId
 * passes the unit to both repositories, so it should come before either query. Until an id is set,
 * queries use an empty string.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors.impl

import io.reactivex.Single

import ru.raldeno.fallgamlet.fitness.domain.interactors.CustomerDetailsInteractor
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository
import ru.raldeno.fallgamlet.fitness.exceptions.ErrorUtils

class CustomerDetailsInteractorImpl(
    private val customerRepository: CustomerRepository,
    private val ticketRepository: TicketRepository
) : CustomerDetailsInteractor {

    private var customerId = ""

    override fun getCustomerDetails(): Single<CustomerDto> {
        // Requests a one-element list and keeps the first result; an empty result fails the Single
        // with the exception ErrorUtils builds for this code.
        return customerRepository
                .getCustomers(listOf(customerId))
                .map { it.firstOrNull()
                        ?: throw ErrorUtils.getException(-10123)
                }
    }

    override fun setCustomerId(customerId: String) {
        this.customerId = customerId
    }

    override fun setUnitId(unitId: String) {
        customerRepository.setUnit(unitId)
        ticketRepository.setUnit(unitId)
    }

    override fun getTicketsAll(): Single<List<CustomerTicket>> {
        return ticketRepository.getCustomerTickets(customerId)
    }
}
