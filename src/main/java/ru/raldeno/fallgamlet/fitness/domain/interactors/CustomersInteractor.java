/*
 * Declares customer search configured by void setters, with searches and favorites streamed as
 * individual CustomerDto items rather than as lists.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import io.reactivex.Observable;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;

public interface CustomersInteractor {

    void setUnitId(String unitId);
    void setStaffId(String staffId);
    void setFilter(String filter);
    void setUsageFilterForSearches(boolean needFilter);

    Observable<CustomerDto> observeSearches();
    Observable<CustomerDto> observeFavorites();

}
