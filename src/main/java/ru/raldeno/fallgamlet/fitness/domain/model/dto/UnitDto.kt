/*
 * Describes a club unit with its main staff member, sub-staff list, working hours, currency, flags
 * and feature names, and derives staff views from them. mainStaff is rebuilt from the three staff
 * fields on each access, and allStaffs adds it to subStaffs only when staffId is not blank.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

import ru.raldeno.fallgamlet.fitness.utils.edit

data class UnitDto(
        val clubId: String = "",
        val clubTitle: String = "",
        val staffId: String = "",
        val staffTitle: String = "",
        val staffPhoto: String = "",
        val subStaffs: List<StaffDto> = emptyList(),
        val workTime: List<WeekDayTimeIntervalDto> = emptyList(),
        val currency: CurrencyDto = CurrencyDto.EMPTY,
        val enabled: Boolean = true,
        val readOnly: Boolean = false,
        val features: Set<String> = emptySet() ) {

    /**
     * Evaluated once at construction, whereas mainStaff and allStaffs are recomputed on every
     * access.
     */
    val hasSubStaffs: Boolean = !subStaffs.isEmpty()

    val hasMainStaff: Boolean = !staffId.isBlank()

    /**
     * Built from id, title and photo (the side menu shows the photo).
     */
    val mainStaff: StaffDto
        get() = StaffDto(staffId, staffTitle, staffPhoto)

    val allStaffs: List<StaffDto>
        get() = if (!hasMainStaff) {
            subStaffs
        } else {
            subStaffs.edit { it.add(mainStaff) }
        }

    //15 минут
    val scheduleShiftMinutes: Int
        get() = 15


    fun isEmpty(): Boolean = (this == EMPTY)

    /**
     * Case-insensitive match, so feature "x" matches a stored "X".
     */
    fun hasFeature(feature: String) = features.any { it.equals(feature, true) }


    companion object {

        val EMPTY = UnitDto()
    }
}
