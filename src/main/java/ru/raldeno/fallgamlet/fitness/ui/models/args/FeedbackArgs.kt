/*
 * Holds a title, text and recipient email, each empty by default.
 */
package ru.raldeno.fallgamlet.fitness.ui.models.args

data class FeedbackArgs(
    val title: String = "",
    val text: String = "",
    val toEmail: String = ""
)
