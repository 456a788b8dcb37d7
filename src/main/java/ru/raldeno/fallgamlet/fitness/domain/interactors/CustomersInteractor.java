package ru.raldeno.fallgamlet.fitness.domain.interactors;

import n9.h_2;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;

/**
 * Customer lists shown as two streams, search results and favorites, using the unit, staff and
 * filter set here.
 */
public interface CustomersInteractor {

    void setUnitId(String unitId);
    void setStaffId(String staffId);
    void setFilter(String filter);
    /**
     * Turns on or off the use of the text filter for the search stream.
     */
    void setUsageFilterForSearches(boolean needFilter);

    h_2<CustomerDto> observeSearches();
    h_2<CustomerDto> observeFavorites();

}
