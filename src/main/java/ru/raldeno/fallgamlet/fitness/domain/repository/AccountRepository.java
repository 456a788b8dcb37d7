/*
 * Declares the reactive account operations: a refresh that reports a Boolean, a list of every
 * unit, and one unit looked up by sicnId.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto;

public interface AccountRepository {
    Single<Boolean> update();
    Single<List<UnitDto>> getUnits();
    Single<UnitDto> getUnit(String sicnId);
}
