/*
 * Holds the immutable state of the customer screen: the unit header, the list of pages with the
 * active one, and separate item lists for favorites and search. The Item rows are what
 * CustomerViewHolder reads, and the default instances serve as "empty" markers.
 */
package ru.raldeno.fallgamlet.fitness.ui.customers.list

import androidx.annotation.Keep

import java.util.Date

@Keep
data class CustomersViewState (
    val unitId: String = "",
    val unitTitle: String = "",
    val unitVisible: Boolean = false,
    val unitChangeEnabled: Boolean = false,
    val pages: List<String> = emptyList(),

    val activePage: String = PAGE_FAVORITES,

    val favoritesEnabled: Boolean = false,
    val favorites: State = State.EMPTY,

    val searchedItems: State = State.EMPTY
) {

    /**
     * Uses data-class equality with the all-defaults instance, so a change to any field makes it
     * non-empty.
     */
    fun isEmpty() = this == EMPTY

    companion object {
        const val PAGE_FAVORITES = "page_favorites"
        const val PAGE_SEARCH = "page_search"

        val EMPTY = CustomersViewState()
    }

    @Keep
    data class Item (
        val id: String = "",
        val title: String = "",
        val phone: String = "",
        val birthDay: Date = Date(0),
        val isFavorite: Boolean = false,
        val removeFromFavoriteEnabled: Boolean = false,
        val addToFavoriteEnabled: Boolean = false,
        val selectEnabled: Boolean = false
    )

    @Keep
    data class State (
        val items: List<Item> = emptyList(),
        val minSearchLength: Int = 0,
        val isLoading: Boolean = false,
        val isComplete: Boolean = false
    ) {
        /**
         * True only when every field equals its default, so a loading state with no items is not
         * empty.
         */
        val isEmpty: Boolean
            get() = this == EMPTY

        companion object {
            val EMPTY = State()
        }
    }
}
