package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.List;

import n9.m_2;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;
import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerTicket;

/**
 * Set unit and customer ids before the getters, since both loads use them.
 */
public interface CustomerDetailsInteractor {
    void setUnitId(String unitId);
    void setCustomerId(String customerId);

    m_2<CustomerDto> getCustomerDetails();
    m_2<List<CustomerTicket>> getTicketsAll();
}
