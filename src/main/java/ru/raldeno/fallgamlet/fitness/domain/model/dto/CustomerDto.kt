/*
 * Customer record whose emptiness check compares every field with the all-default EMPTY instance.
 */
package ru.raldeno.fallgamlet.fitness.domain.model.dto

import java.util.Date

/**
 * Модель клиента
 */
data class CustomerDto (
        val id: String = "",
        val title: String = "",
        val phone: String = "",
        val image: String = "",
        val birthday: Date = Date(0),
        val email: String = "",
        private val isFavorite: Boolean = false
) {

    /**
     * True only when birthday is epoch zero, isFavorite is false and every string is blank.
     */
    fun isEmpty() = (this == EMPTY);

    /**
     * Public read of the private favorite flag.
     */
    fun isFavorite(): Boolean = isFavorite;

    companion object {
        val EMPTY = CustomerDto();
    }
}
