/*
 * Unit-scoped ticket lookup around a unit id from setUnit: getTickets fetches either by explicit
 * ticket ids or by CustomerTicketsArgs, and getCustomerTickets lists one customer's tickets as
 * CustomerTicket items.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.TicketDto;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerTicketsArgs;

public interface TicketRepository {
    void setUnit(String unitId);
    Single<List<TicketDto>> getTickets(List<String> ticketIds);
    Single<List<TicketDto>> getTickets(CustomerTicketsArgs args);
    Single<List<CustomerTicket>> getCustomerTickets(String customerId);

}
