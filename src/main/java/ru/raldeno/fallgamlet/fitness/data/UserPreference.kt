/*
 * Reads and writes the phone, unit ID, trainer ID, web token and Firebase token in the app's
 * default SharedPreferences. loadPreference and updatePreference move the four PrefsData fields
 * together. The Firebase token has its own getter and setter and never passes through PrefsData.
 */
package ru.raldeno.fallgamlet.fitness.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object UserPreference {
    private const val KEY_PHONE = "PHONE"
    private const val KEY_UNIT_ID = "UNIT_ID"
    private const val KEY_TRAINER_ID = "TRAINER_ID"
    private const val KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN"
    private const val KEY_MEDIATOR_WEB_TOKEN = "WEB_ACCESS_TOKEN"

    /**
     * A missing key reads as "". The elvis fallbacks keep every PrefsData field non-null even
     * though getString is typed as nullable.
     */
    @JvmStatic
    fun loadPreference(context: Context): PrefsData {
        val pref = getSharedPreferences(context)
        val data = PrefsData()
        data.phone = pref.getString(KEY_PHONE, "") ?: ""
        data.unitID = pref.getString(KEY_UNIT_ID, "") ?: ""
        data.trainerID = pref.getString(KEY_TRAINER_ID, "") ?: ""
        data.mediatorWebToken = pref.getString(KEY_MEDIATOR_WEB_TOKEN, "") ?: ""
        return data
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * loadPreference right afterwards already sees the new values.
     */
    @JvmStatic
    fun updatePreference(context: Context, prefs: PrefsData) {
        val editor = getSharedPreferences(context).edit()
        editor.putString(KEY_PHONE, prefs.phone)
        editor.putString(KEY_UNIT_ID, prefs.unitID)
        editor.putString(KEY_TRAINER_ID, prefs.trainerID)
        editor.putString(KEY_MEDIATOR_WEB_TOKEN, prefs.mediatorWebToken)
        editor.apply()
    }

    @JvmStatic
    fun getFirebaseToken(context: Context): String? {
        val pref = getSharedPreferences(context)
        return pref.getString(KEY_FIREBASE_TOKEN, "")
    }

    /**
     * Passing null removes the key, so getFirebaseToken then returns "" again.
     */
    @JvmStatic
    fun setFirebaseToken(context: Context, token: String?) {
        val editor = getSharedPreferences(context).edit()
        editor.putString(KEY_FIREBASE_TOKEN, token)
        editor.apply()
    }

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    class PrefsData {
        @JvmField
        var phone = ""
        @JvmField
        var unitID = ""
        @JvmField
        var trainerID = ""
        @JvmField
        var mediatorWebToken = ""
    }
}
