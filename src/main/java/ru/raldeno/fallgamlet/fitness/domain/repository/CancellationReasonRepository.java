/*
 * Cancellation-reason lookup scoped by unit: setUnit takes a unit id synchronously, while getItems
 * delivers the reason list asynchronously through a Single.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.CancellationReasonDto;

public interface CancellationReasonRepository {
    void setUnit(String unitId);
    Single<List<CancellationReasonDto>> getItems();
}
