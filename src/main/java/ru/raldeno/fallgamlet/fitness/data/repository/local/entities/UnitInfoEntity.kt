/*
 * Defines the Room row for the unit_info table: one record per club, keyed by club_id, with its
 * title, read-only flag, dressing times, features, work hours, a contact person with sub-staff,
 * and currency details. Its columns must match the table that Migration6to7 creates.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "unit_info"
)
/**
 * Only clubId must be given; the non-null readOnly and dressing times default to false and 0,
 * matching their NOT NULL INTEGER columns. Each list field is stored in one TEXT column, which
 * Room can only do through type converters for those types.
 */
data class UnitInfoEntity(
    @JvmField @PrimaryKey @ColumnInfo(name = "club_id") var clubId: String,
    @JvmField @ColumnInfo(name = "club_title") var clubTitle: String? = null,
    @JvmField @ColumnInfo(name = "read_only") var readOnly: Boolean = false,
    @JvmField @ColumnInfo(name = "dressing_time_before") var dressingTimeBefore: Int = 0,
    @JvmField @ColumnInfo(name = "dressing_time_after") var dressingTimeAfter: Int = 0,
    @JvmField var features: List<String>? = null,
    @JvmField @ColumnInfo(name = "work_time") var workTime: List<DbWorkTime>? = null,

    // Контактное лицо
    @JvmField @ColumnInfo(name = "staff_id") var staffId: String? = null,
    @JvmField @ColumnInfo(name = "staff_title") var staffTitle: String? = null,
    @JvmField @ColumnInfo(name = "staff_photo") var staffPhoto: String? = null,
    @JvmField @ColumnInfo(name = "staff_phone") var staffPhone: String? = null,
    @JvmField @ColumnInfo(name = "staff_role") var staffRole: String? = null,

    @JvmField @ColumnInfo(name = "staff_sub_staffs") var staffSubStaffs: List<DbSimpleItem>? = null,

    @JvmField @ColumnInfo(name = "currency_code") var currencyCode: String? = null,
    @JvmField @ColumnInfo(name = "currency_symbol") var currencySymbol: String? = null,
    @JvmField @ColumnInfo(name = "currency_title") var currencyTitle: String? = null,
    @JvmField @ColumnInfo(name = "currency_short") var currencyShort: String? = null
)
