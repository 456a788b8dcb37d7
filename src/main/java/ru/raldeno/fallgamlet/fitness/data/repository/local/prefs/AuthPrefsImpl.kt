package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import k1.b_2

class AuthPrefsImpl(context: Context) : AuthPrefs {

    companion object {
        private const val KEY_MEDIATOR_WEB_TOKEN = "WEB_ACCESS_TOKEN"
        private const val KEY_PHONE = "PHONE"
        private const val KEY_FIREBASE_TOKEN = "FIREBASE_TOKEN"
    }

    private val prefs: SharedPreferences = b_2.a(context)

    /**
     * The getter returns an empty string when nothing is stored, so callers cannot tell an unset
     * token from one saved as empty.
     */
    override var accessToken: String
        get() = prefs.getString(KEY_MEDIATOR_WEB_TOKEN, "").orEmpty()
        set(value) {
            // The default edit applies asynchronously, but later reads in this process already see
            // the new value.
            prefs.edit {
                putString(KEY_MEDIATOR_WEB_TOKEN, value)
            }
        }

    override var phone: String
        get() = prefs.getString(KEY_PHONE, "").orEmpty()
        set(value) {
            prefs.edit {
                putString(KEY_PHONE, value)
            }
        }

    override var pushToken: String
        get() = prefs.getString(KEY_FIREBASE_TOKEN, "").orEmpty()
        set(value) {
            prefs.edit {
                putString(KEY_FIREBASE_TOKEN, value)
            }
        }
}
