/*
 * Converts a nomenclature type code (Service, Membership, Package) to its localized name; any
 * other value, including an empty one, gets the generic unknown string.
 */
package ru.raldeno.fallgamlet.fitness.ui.mappers

import android.content.Context
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.data.BaseMapper

class NomenclatureType2String(
    private val context: Context
)
    : BaseMapper<String, String>() {
    override fun getItem(from: String): String {
        return when (from) {
            "Service" -> context.getString(R.string.nomenclature_type_service)
            "Membership" -> context.getString(R.string.nomenclature_type_membership)
            "Package" -> context.getString(R.string.nomenclature_type_package)
            else -> context.getString(R.string.unknown)
        }
    }
}
