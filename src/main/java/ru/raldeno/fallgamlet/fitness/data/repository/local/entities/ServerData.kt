/*
 * A server record with defaults for every field; updateApiList skips records whose apiUrl is
 * blank.
 */
package ru.raldeno.fallgamlet.fitness.data.repository.local.entities

data class ServerData (
    var id: String = "",
    var title: String = "",
    var apiUrl: String = "",
    var apiKey: String = "",
    var apiToken: String = "",
    var enabled: Boolean = true,
)
