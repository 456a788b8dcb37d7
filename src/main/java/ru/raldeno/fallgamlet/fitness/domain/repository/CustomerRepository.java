/*
 * Customer lookup scoped by a unit id passed to setUnit; getCustomers is overloaded to fetch
 * either by an explicit list of customer ids or by a CustomerArgs query object, both emitting a
 * list.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CustomerDto;
import ru.raldeno.fallgamlet.fitness.domain.repository.data.CustomerArgs;

public interface CustomerRepository {
    void setUnit(String unitId);

    Single<List<CustomerDto>> getCustomers(List<String> customerIds);

    Single<List<CustomerDto>> getCustomers(CustomerArgs args);
}
