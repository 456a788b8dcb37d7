/*
 * Holds a notification's action name and its arguments, kept as a JSON string, and converts itself
 * to and from JSON with one shared Gson instance. Because the arguments stay serialized, getArgs
 * parses them again into whatever class the caller passes, such as OpenAppointmentActionArgsDto.
 */
package ru.raldeno.fallgamlet.fitness.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class NotificationAction(
    @SerializedName("action")
    val action: String? = "",
    @SerializedName("args")
    val args: String? = "",
) {
    constructor(action: String?, args: Any?) : this(action, gson.toJson(args) ?: "")

    fun isAction(action: String): Boolean {
        return this.action == action
    }

    fun <T> getArgs(clazz: Class<T>): T? {
        return gson.fromJson(args, clazz)
    }


    fun serialize(): String {
        return gson.toJson(this)
    }

    companion object {
        private val gson: Gson = Gson()

        fun create(json: String?): NotificationAction {
            return gson.fromJson(json, NotificationAction::class.java)
        }

    }
}
