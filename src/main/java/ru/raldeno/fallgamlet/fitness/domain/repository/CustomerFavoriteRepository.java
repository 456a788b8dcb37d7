/*
 * Favorite-customer contract scoped by a unit id from setUnit: getCustomers lists favorites, add
 * and delete take a customer id and report a Boolean, and invalidateCache resets cached data.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;

public interface CustomerFavoriteRepository {

    void setUnit(String unitId);

    void invalidateCache();

    Single<List<CustomerDto>> getCustomers();

    Single<Boolean> add(String customerId);

    Single<Boolean> delete(String customerId);

}
