/*
 * Holds a url and a title, both empty by default.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

data class WebViewArgs(
    val url: String = "",
    val title: String = ""
)
