/*
 * Generic picker contract: void setters for unit id, staff id and filter text, a Single list of T,
 * and clear.
 */
package ru.raldeno.fallgamlet.fitness.domain.interactors;

import java.util.List;

import io.reactivex.Single;

public interface ChooseInteractor<T> {
    void setUnitId(String unitId);
    void setStaffId(String staffId);
    void setFilter(String filter);

    Single<List<T>> getItems();

    void clear();
}
