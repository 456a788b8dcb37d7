/*
 * Unchecked exception carrying a numeric code, zero when none is given.
 */
package ru.lannera.api

class FitnessApiException(val code: Int = 0, message: String? = null) : RuntimeException(message)
