/*
 * Upgrades the database from version 5 to 6 by rebuilding three tables so that rows are keyed by
 * their id1c text id instead of an _id column. Each rebuild uses the same scratch table _temp_:
 * clear it, create it with the new schema, copy rows in, drop the old table and rename _temp_ into
 * its place. The relation table goes first, because its copy joins the old unititem and
 * trainer_item tables to turn _id links into id1c pairs, and the later steps drop those tables.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5to6 : Migration(5, 6) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // Must run before the other two, because once migrateUnit has run, unititem no longer
        // exists and the join would fail.
        migrateRelUnitTrainer(database)
        migrateUnit(database)
        migrateTrainer(database)
    }

    private fun migrateUnit(db: SupportSQLiteDatabase) {

        db.execSQL(queryDropTmpTable())
        db.execSQL(queryCreateTmpForUnit())
        db.execSQL(queryInsertIntoTmpFromUnit())

        // The old table is named unititem, and the rebuilt one is named unit_item.
        db.execSQL("DROP TABLE IF EXISTS unititem;")
        db.execSQL("ALTER TABLE _temp_ RENAME TO unit_item;")

    }

    private fun migrateTrainer(db: SupportSQLiteDatabase) {

        db.execSQL(queryDropTmpTable())
        db.execSQL(queryCreateTmpForTrainer())
        db.execSQL(queryInsertIntoTmoFromTrainer())

        db.execSQL("DROP TABLE IF EXISTS trainer_item;")
        db.execSQL("ALTER TABLE _temp_ RENAME TO trainer_item;")

    }

    private fun migrateRelUnitTrainer(db: SupportSQLiteDatabase) {

        db.execSQL(queryDropTmpTable())
        db.execSQL(queryCreateTmpForRelUnitTrainer())
        db.execSQL(queryInsertIntoTmpFromRelUnitTrainerFrom())

        db.execSQL("DROP TABLE IF EXISTS rel_unit_trainer;")
        db.execSQL("ALTER TABLE _temp_ RENAME TO rel_unit_trainer;")

    }

    /**
     * Dropping first clears any _temp_ left by an earlier step, so the CREATE that follows does
     * not fail.
     */
    private fun queryDropTmpTable(): String {
        return "DROP TABLE IF EXISTS _temp_;"
    }

    private fun queryCreateTmpForUnit(): String {
        return """
            CREATE TABLE _temp_ (
                id1c TEXT PRIMARY KEY NOT NULL,
                name TEXT DEFAULT NULL,
                active INTEGER NOT NULL DEFAULT 1,
                created INTEGER DEFAULT 0,
                updated INTEGER DEFAULT 0,
                synced INTEGER DEFAULT 0,
                url1c TEXT DEFAULT NULL,
                token1c TEXT DEFAULT NULL,
                apikey TEXT DEFAULT NULL
            )
        """.trimIndent()
    }

    private fun queryInsertIntoTmpFromUnit(): String {
        // With OR REPLACE, old rows sharing an id1c end as one row, and the last one copied wins;
        // a NULL in the NOT NULL active column is replaced by its default 1.
        return """
            INSERT OR REPLACE INTO _temp_
                (id1c, name, active, created, updated, synced, url1c, token1c, apikey)
                SELECT id1c, name, active, created, updated, synced, url1c, token1C, apikey
                FROM unititem
        """.trimIndent()
    }

    private fun queryCreateTmpForTrainer(): String {
        return """
            CREATE TABLE _temp_ (
                id1c TEXT PRIMARY KEY NOT NULL,
                name TEXT DEFAULT NULL,
                active INTEGER NOT NULL DEFAULT 1,
                created INTEGER DEFAULT 0,
                updated INTEGER DEFAULT 0,
                synced INTEGER DEFAULT 0,
                phone TEXT DEFAULT NULL
            )
        """.trimIndent()
    }

    private fun queryInsertIntoTmoFromTrainer(): String {
        return """
            INSERT OR REPLACE INTO _temp_
                (id1c, name, active, created, updated, synced, phone)
                SELECT id1c, name, active, created, updated, synced, phone
                FROM trainer_item
            """.trimIndent()
    }

    private fun queryCreateTmpForRelUnitTrainer(): String {
        return "CREATE TABLE _temp_ (" +
            "unit_id1c TEXT NOT NULL, " +
            "trainer_id1c TEXT NOT NULL, " +
            "PRIMARY KEY(unit_id1c, trainer_id1c)" +
            "); "
    }

    private fun queryInsertIntoTmpFromRelUnitTrainerFrom(): String {
        // The INNER JOINs skip any link whose unit or trainer row is missing, e.g. a rel row with
        // unit_id 7 and no unititem having _id 7 is not copied; duplicate pairs collapse under the
        // composite key.
        return "" +
            "INSERT OR REPLACE INTO _temp_ (" +
                "unit_id1c, trainer_id1c" +
            ") SELECT " +
                "u.id1c AS unit_id1c, t.id1c AS trainer_id1c " +
            "FROM rel_unit_trainer rel " +
            "INNER JOIN unititem u ON u._id = rel.unit_id " +
            "INNER JOIN trainer_item t ON t._id = rel.trainer_id; "
    }

}
