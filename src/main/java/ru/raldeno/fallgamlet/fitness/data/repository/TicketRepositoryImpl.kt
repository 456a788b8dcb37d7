/*
 * Loads customer tickets and ticket lists for the current unit. Each call first gets that unit's
 * API from the fetcher, then maps the JSON result into domain DTOs. The unit id is shared mutable
 * state: setUnit writes it, and each request reads it when its chain is built. So setUnit should
 * be called before any request, and a later change only affects requests built after it.
 */
package ru.raldeno.fallgamlet.fitness.data.repository

import java.util.Date
import io.reactivex.Single
import ru.lannera.api.models.AvailableTicketsReq
import ru.lannera.api.models.CustomerTicketReq
import ru.lannera.api.models.TicketJson
import ru.lannera.api.models.TicketsByIdReq
import ru.raldeno.fallgamlet.fitness.data.repository.api.FitnessApiFetcher
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto
import ru.raldeno.fallgamlet.fitness.domain.repository.TicketRepository
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerTicketsArgs
import ru.raldeno.fallgamlet.fitness.utils.toDateUtil
import ru.raldeno.fallgamlet.fitness.utils.toLocalDateTime

class TicketRepositoryImpl(
    private val apiFetcher: FitnessApiFetcher
): TicketRepository {

    private var unitId: String = ""

    override fun setUnit(unitId: String) {
        this.unitId = unitId
    }

    override fun getCustomerTickets(customerId: String): Single<List<CustomerTicket>> {
        val reqArgs = CustomerTicketReq.Data(customerId)
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getCustomerTickets(reqArgs)
            }
            .map { list -> mapCustomerTickets(list) }
    }

    /**
     * The ids list goes into the request unchanged, so an empty list is still sent.
     */
    override fun getTickets(ids: List<String>): Single<List<TicketDto>> {
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getTicketsById(TicketsByIdReq.Data(ids))
            }
            .map { mapTickets(it) }
    }

    override fun getTickets(args: CustomerTicketsArgs): Single<List<TicketDto>> {
        // Blank customer, service or staff ids become null, so they go out as absent filters
        // rather than empty strings. Start and end are converted with toLocalDateTime and sent as
        // that value's toString text.
        val data = AvailableTicketsReq.Data(
            clientId = args.customerId.takeIf { it.isNotBlank() },
            serviceId = args.serviceId.takeIf { it.isNotBlank() },
            trainerId = args.staffId.takeIf { it.isNotBlank() },
            start = args.start.toLocalDateTime().toString(),
            end = args.end.toLocalDateTime().toString()
        )
        return apiFetcher.getApiForUnit(unitId)
            .flatMap {
                it.getAvailableTickets(data)
            }
            .map { mapTickets(it) }
    }

    /**
     * Unlike mapTickets, this keeps every item. Missing strings become empty, missing dates become
     * Date(0), the epoch, and a missing count becomes -1.
     */
    private fun mapCustomerTickets(list: List<CustomerTicketReq.ResultItem>): List<CustomerTicket> {
        return list.map {
            CustomerTicket(
                ticketId = it.ticketId ?: "",
                title = it.title ?: "",
                type = it.type ?: "",
                status = it.status ?: "",
                endDate = it.endDate?.toDateUtil() ?: Date(0),
                statusDate = it.statusDate?.toDateUtil() ?: Date(0),
                count = it.count ?: -1
            )
        }
    }

    /**
     * Only tickets with a non-blank id are kept. paid and notPaid are true only when the JSON
     * value is exactly true, so null maps to false.
     */
    private fun mapTickets(list: List<TicketJson>): List<TicketDto> {
        return list
            .filter { !it.id.isNullOrBlank() }
            .map {
                TicketDto(
                    id = it.id ?: "",
                    title = it.name ?: "",
                    paid = it.paid == true,
                    notPaid = it.notPaid == true
                )
            }
    }
}
