/*
 * Unit-scoped room list: setUnit takes a unit id synchronously, and getItems emits the room list
 * as a Single.
 */
package ru.raldeno.fallgamlet.fitness.domain.repository;

import java.util.List;

import io.reactivex.Single;

import ru.raldeno.fallgamlet.fitness.domain.model.dto.RoomDto;

public interface RoomRepository {
    void setUnit(String unitId);
    Single<List<RoomDto>> getItems();
}
