/*
 * Unit-scoped service list: setUnit takes a unit id synchronously, and getItems emits the services
 * as a Single.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.ServiceDto;

public interface ServiceRepository {
    void setUnit(String unitId);
    Single<List<ServiceDto>> getItems();
}
