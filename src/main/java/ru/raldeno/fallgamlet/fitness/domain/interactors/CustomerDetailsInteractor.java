/*
 * Declares a customer details lookup: void setters for unit id and customer id, then Single reads
 * of one CustomerDto and of a list of CustomerTicket.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket;

public interface CustomerDetailsInteractor {
    void setUnitId(String unitId);
    void setCustomerId(String customerId);

    Single<CustomerDto> getCustomerDetails();
    Single<List<CustomerTicket>> getTicketsAll();
}
