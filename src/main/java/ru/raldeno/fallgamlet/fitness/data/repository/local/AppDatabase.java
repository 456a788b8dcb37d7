/*
 * Room database type exposing a single DAO, UnitInfoDao, through an abstract accessor.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local;

import androidx.room.RoomDatabase;

import ru.raldeno.fallgamlet.fitness.data.repository.local.dao.UnitInfoDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract UnitInfoDao unitInfoDao();

}
