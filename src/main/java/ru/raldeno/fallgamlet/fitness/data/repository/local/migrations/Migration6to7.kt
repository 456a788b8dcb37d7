/*
 * Upgrades from version 6 to 7 by dropping the unit, trainer and relation tables without keeping
 * their rows, then creating the unit_info table for UnitInfoEntity.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6to7 : Migration(6, 7) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("DROP TABLE IF EXISTS `rel_unit_trainer`")
        database.execSQL("DROP TABLE IF EXISTS `unit_item`")
        database.execSQL("DROP TABLE IF EXISTS `trainer_item`")

        // Column names, types and NOT NULL flags must match UnitInfoEntity, since Room checks the
        // schema after migrating; read_only holds the Boolean as INTEGER, and the list fields are
        // TEXT.
        database.execSQL("CREATE TABLE `unit_info` (" +
                "`club_id` TEXT NOT NULL, " +
                "`club_title` TEXT, " +
                "`read_only` INTEGER NOT NULL, " +
                "`dressing_time_before` INTEGER NOT NULL, " +
                "`dressing_time_after` INTEGER NOT NULL, " +
                "`features` TEXT, " +
                "`work_time` TEXT, " +

                "`staff_id` TEXT, " +
                "`staff_title` TEXT, " +
                "`staff_photo` TEXT, " +
                "`staff_phone` TEXT, " +
                "`staff_role` TEXT, " +

                "`staff_sub_staffs` TEXT, " +
                "`currency_code` TEXT, " +
                "`currency_symbol` TEXT, " +
                "`currency_title` TEXT, " +
                "`currency_short` TEXT, " +

                "PRIMARY KEY(`club_id`))")
    }

}
