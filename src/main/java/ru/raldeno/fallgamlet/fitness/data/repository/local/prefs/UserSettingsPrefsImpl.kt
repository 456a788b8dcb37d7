/*
 * Stores two user display settings, the schedule view type and the selected unit, as plain strings
 * in a private preferences file. An unset value reads as an empty string, and each setter
 * overwrites it.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class UserSettingsPrefsImpl(context: Context) : UserSettingsPrefs {

    companion object {
        private const val PREFS_NAME = "user_prefs"

        private const val FIELD_SELECTED_VIEW_TYPE = "view_type"
        private const val FIELD_SELECTED_UNIT = "selected_unit"
    }

    /**
     * Uses its own file, so these settings are independent of the default preferences.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Empty string means no choice has been saved yet; interpreting that is left to the caller.
     */
    override fun getScheduleViewType(): String =
        prefs.getString(FIELD_SELECTED_VIEW_TYPE, "").orEmpty()
    override fun setScheduleViewType(value: String) {
            prefs.edit {
                putString(FIELD_SELECTED_VIEW_TYPE, value)
            }
        }

    override fun getSelectedUnit(): String =
        prefs.getString(FIELD_SELECTED_UNIT, "").orEmpty()
    override fun setSelectedUnit(value: String) {
            prefs.edit {
                putString(FIELD_SELECTED_UNIT, value)
            }
        }

}
