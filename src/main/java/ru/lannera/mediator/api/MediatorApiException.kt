/*
 * Unchecked exception carrying a numeric code, 0 by default, and an optional message.
 */
package ru.lannera.mediator.api

class MediatorApiException(
    val code: Int = 0,
    message: String? = null
): RuntimeException(message)
