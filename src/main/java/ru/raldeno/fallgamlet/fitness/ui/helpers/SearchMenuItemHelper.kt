/*
 * Connects a menu item's SearchView to two callbacks: onQueryChanged gets the query text and
 * onExpandChanged gets the expanded state. The constructor registers the helper as both listeners.
 * Collapsing the item also resets the query to an empty string.
 */
package ru.raldeno.fallgamlet.fitness.ui.helpers

import android.view.MenuItem

import androidx.appcompat.widget.SearchView

class SearchMenuItemHelper(private val searchItem: MenuItem,
                      private val onQueryChanged: (String) -> Unit = {},
                      private val onExpandChanged: (isExpanded: Boolean) -> Unit = {}
)
    : MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener {


    init {
        // The action view must be a SearchView, or this cast throws.
        val view = searchItem.actionView as SearchView
        // Reports the starting query at once, empty unless the item is already expanded.
        onQueryChanged( if (searchItem.isActionViewExpanded) view.query.toString() else "" )
        searchItem.setOnActionExpandListener(this)
        view.setOnQueryTextListener(this)
    }

    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        onExpandChanged(false)
        onQueryChanged("")
        return true
    }

    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
        onExpandChanged(true)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false
    }

    override fun onQueryTextChange(value: String): Boolean {
        onQueryChanged(value)
        return true
    }

    fun collapse() {
        searchItem.collapseActionView()
    }
    fun expand() {
        searchItem.expandActionView()
    }
}
