/*
 * Filters strings to non-blank values, bare digits, or digits with '+'.
 */
package ru.raldeno.fallgamlet.fitness.utils

fun String.takeIfNotBlank(): String? = takeIf { it.isNotBlank() }

fun String.takeOnlyNumbers(): String = replace("[^\\d]+".toRegex(), "")

fun String.takeOnlyPhoneSymbols(): String = replace("[^+\\d]+".toRegex(), "")
