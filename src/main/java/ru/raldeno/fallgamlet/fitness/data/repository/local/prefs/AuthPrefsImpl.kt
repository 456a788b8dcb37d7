/*
 * Keeps the access token, phone and push token as strings in the app's default shared preferences,
 * one key each. Getters return an empty string when nothing has been stored, and setters overwrite
 * the previous value.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import androidx.preference.PreferenceManager

class AuthPrefsImpl(context: Context) : AuthPrefs {

    companion object {
        private const val KEY_MEDIATOR_WEB_TOKEN = "WEB_ACCESS_TOKEN"
        private const val KEY_PHONE = "PHONE"
        private const val KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN"
    }

    /**
     * Default preferences are the same file other default-preference users in the app read, so the
     * key strings must not collide with theirs.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The "" default plus orEmpty guarantees a non-null result, so callers test for emptiness
     * rather than null.
     */
    override fun getAccessToken(): String =
        prefs.getString(KEY_MEDIATOR_WEB_TOKEN, "").orEmpty()
    /**
     * The KTX edit block applies asynchronously by default, so the write is visible in memory
     * immediately but reaches disk later.
     */
    override fun setAccessToken(value: String) {
            prefs.edit {
                putString(KEY_MEDIATOR_WEB_TOKEN, value)
            }
        }

    override fun getPhone(): String =
        prefs.getString(KEY_PHONE, "").orEmpty()
    override fun setPhone(value: String) {
            prefs.edit {
                putString(KEY_PHONE, value)
            }
        }

    override fun getPushToken(): String =
        prefs.getString(KEY_FIREBASE_TOKEN, "").orEmpty()
    override fun setPushToken(value: String) {
            prefs.edit {
                putString(KEY_FIREBASE_TOKEN, value)
            }
        }
}
