package ru.raldeno.fallgamlet.fitness.data.repository.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.google.gson.e_2

import ru.raldeno.fallgamlet.fitness.data.repository.local.entities.ServerData

import t7.c_2
import x7.a_2

class ServerPrefsImpl(context: Context) : ServerPrefs {

    companion object {
        private const val PREFS_NAME = "prefs_servers"
        private const val FIELD_SERVERS = "servers"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val gson = e_2()

    // Generic type token used to deserialize the stored list of servers
    private val type = object : a_2<List<ServerDto>>() {}.type

    /**
     * A missing key yields an empty list. Each assignment rewrites the whole list, so changing one
     * server means reading, modifying and reassigning all of them.
     */
    override var servers: List<ServerData>
        get() {
            return prefs
                .getString(FIELD_SERVERS, null)
                ?.let { gson.i<List<ServerDto>>(it, type) }
                ?.let { list ->
                    list.map {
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
        set(value) {
            // ServerData is mapped field by field into the annotated class so that the stored JSON
            // keys stay fixed.
            val list = value
                .map {
                    ServerDto(
                        id = it.id,
                        title = it.title,
                        apiUrl = it.apiUrl,
                        apiKey = it.apiKey,
                        apiToken = it.apiToken
                    )
                }
            // The serialized JSON array is stored as a single string under one key.
            val json = gson.s(list)
            prefs.edit {
                putString(FIELD_SERVERS, json)
            }
        }

    /**
     * The annotation values are the stored JSON keys. Renaming a property is harmless, but
     * changing an annotation value leaves earlier saved entries unread for that field. Defaults
     * fill any key absent from stored JSON.
     */
    data class ServerDto(
        @c_2("id")
        var id: String = "",

        @c_2("title")
        var title: String = "",

        @c_2("apiUrl")
        var apiUrl: String = "",

        @c_2("apiKey")
        var apiKey: String = "",

        @c_2("apiToken")
        var apiToken: String = "",

        @c_2("enabled")
        var enabled: Boolean = true,
    )
}
