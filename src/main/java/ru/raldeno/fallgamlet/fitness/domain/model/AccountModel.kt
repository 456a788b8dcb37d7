/*
 * Holds an account's units, the selected unit id and a set of feature strings, and looks units up
 * by clubId with three levels of fallback: null, the selected or first unit, or UnitDto.EMPTY.
 */
package ru.raldeno.fallgamlet.fitness.domain.model

import ru.raldeno.fallgamlet.fitness.domain.model.dto.UnitDto

data class AccountModel (
    val units: List<UnitDto> = emptyList(),
    val selectedUnitId: String = "",
    val features: Set<String> = emptySet()
) {
    /**
     * The first unit in list order wins when clubIds repeat; an id missing from units, such as the
     * default empty one, gives null.
     */
    val selectedUnitOrNull: UnitDto? get() = units.find { it.clubId == selectedUnitId }
    /**
     * With no matching unit this falls back to the first unit, and with an empty list it falls
     * back to UnitDto.EMPTY.
     */
    val selectedUnitOrDefault: UnitDto get() = selectedUnitOrNull ?: units.firstOrNull() ?: UnitDto.EMPTY
    val selectedUnitOrEmpty: UnitDto get() = selectedUnitOrNull ?: UnitDto.EMPTY

    fun getUnitOrNull(unitId: String): UnitDto? {
        return units.find { it.clubId == unitId }
    }

    fun getUnitOrDefault(unitId: String): UnitDto {
        return getUnitOrNull(unitId) ?: selectedUnitOrDefault
    }

    fun getUnitOrEmpty(unitId: String): UnitDto {
        return getUnitOrNull(unitId) ?: UnitDto.EMPTY
    }

    fun hasFeature(feature: String): Boolean {
        return features.contains(feature)
    }

    fun isEmpty(): Boolean {
        // Data-class equality compares all three fields, so any unit, nonempty id or feature makes
        // this false.
        return this == EMPTY
    }

    companion object {
        const val ALL_SELECTED_ID = "000-all_selected"
        val EMPTY = AccountModel(
            units = emptyList(),
            selectedUnitId = "",
            features = emptySet()
        )
    }
}
