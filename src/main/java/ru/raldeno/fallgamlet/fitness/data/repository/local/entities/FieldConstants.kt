/*
 * String constants for common field names, held in the companion object of an open class that
 * other classes may extend.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities

open class FieldConstants {
    companion object {
        const val FIELD_NAME = "name"
        const val FIELD_ACTIVE = "active"
        const val FIELD_DATE_CREATED = "created"
        const val FIELD_DATE_UPDATED = "updated"
        const val FIELD_DATE_SYNCED = "synced"
        const val FIELD_ID1C = "id1c"
    }
}
