/*
 * Declares storage operations for UnitInfoEntity records: batch delete, save and update, clearing
 * all rows, listing them, and single lookups by club id or staff id.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.dao;

import java.util.List;

import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.UnitInfoEntity;

public interface UnitInfoDao {

    void deleteItems(UnitInfoEntity... items);

    int deleteAll();

    void saveItems(UnitInfoEntity... items);

    void updateItems(UnitInfoEntity... items);

    List<UnitInfoEntity> getAll();

    UnitInfoEntity getByClubId(String clubId);

    UnitInfoEntity getByStaffId(String staffId);

}
