/*
 * Persists the server list as one JSON string in a private preferences file and converts between
 * ServerData and ServerDto on each read and write. Writes replace the whole list; reads rebuild it
 * from scratch, so no cache sits between them.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.gson.Gson

import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ServerPrefsImpl(context: Context) : ServerPrefs {

    companion object {
        /**
         * A separate file from the default preferences, so clearing one does not touch the other.
         */
        private const val PREFS_NAME = "prefs_servers"
        private const val FIELD_SERVERS = "servers"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    // Generic type token used to deserialize the stored list of servers
    private val type = object : TypeToken<List<ServerDto>>() {}.type

    /**
     * Falls back to an empty list both when the key is absent and when Gson returns null (for
     * example for the JSON text null); a malformed string makes fromJson throw instead.
     */
    override fun getServers(): List<ServerData> {
            return prefs
                .getString(FIELD_SERVERS, null)
                ?.let { gson.fromJson<List<ServerDto>>(it, type) }
                ?.let { list ->
                    list.map {
                        // The DTO's enabled flag is not copied, so it never reaches the
                        // ServerData.
                        ServerData(
                            id = it.id,
                            title = it.title,
                            apiUrl = it.apiUrl,
                            apiKey = it.apiKey,
                            apiToken = it.apiToken
                        )
                    }
                }
                ?: listOf()
        }
    /**
     * Replaces the stored list wholesale; passing an empty list stores "[]", which reads back as
     * an empty list.
     */
    override fun setServers(value: List<ServerData>) {
            val list = value
                .map {
                    // enabled is not set here, so every stored entry gets its default of true.
                    ServerDto(
                        id = it.id,
                        title = it.title,
                        apiUrl = it.apiUrl,
                        apiKey = it.apiKey,
                        apiToken = it.apiToken
                    )
                }
            val json = gson.toJson(list)
            prefs.edit {
                putString(FIELD_SERVERS, json)
            }
        }

    /**
     * All parameters have defaults, so Kotlin generates a no-arg constructor and fields missing
     * from stored JSON keep these defaults.
     */
    data class ServerDto(
        @SerializedName("id")
        var id: String = "",

        @SerializedName("title")
        var title: String = "",

        @SerializedName("apiUrl")
        var apiUrl: String = "",

        @SerializedName("apiKey")
        var apiKey: String = "",

        @SerializedName("apiToken")
        var apiToken: String = "",

        @SerializedName("enabled")
        var enabled: Boolean = true,
    )
}
