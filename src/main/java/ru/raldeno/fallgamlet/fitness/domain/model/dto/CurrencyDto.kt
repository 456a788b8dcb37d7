/*
 * Describes a currency by code, symbol, title and short name, with an all-blank EMPTY sentinel.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

data class CurrencyDto(
        val code: String = "",
        val symbol: String = "",
        val title: String = "",
        val short: String = ""
) {
    val isEmpty: Boolean get() = (this == EMPTY)

    companion object {
        val EMPTY = CurrencyDto()
    }
}
