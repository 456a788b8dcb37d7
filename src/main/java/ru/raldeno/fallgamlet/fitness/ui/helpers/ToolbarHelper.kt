/*
 * Wraps a Toolbar in a fluent builder: each setter applies one change directly to the toolbar and
 * returns the same helper, so calls chain. No state is kept beyond the toolbar reference, and the
 * companion offers with and a Toolbar.helper extension as entry points.
 */
package ru.raldeno.fallgamlet.fitness.ui.helpers

import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class ToolbarHelper(private val toolbar: Toolbar) {

    companion object {
        fun with(toolbar: Toolbar) = ToolbarHelper(toolbar)
        fun Toolbar.helper() = ToolbarHelper(this)
    }

    fun setTitle(titleId: Int): ToolbarHelper {
        toolbar.setTitle(titleId)
        return this
    }

    fun setTitle(text: CharSequence): ToolbarHelper {
        toolbar.setTitle(text)
        return this
    }

    fun setNavigationIcon(toolbarIcon: Drawable?,
                          navigationIconTint: Int): ToolbarHelper {
        var toolbarIcon = toolbarIcon
        if (toolbarIcon != null) {
            // mutate keeps the tint from spreading to other drawables that share this resource's
            // constant state; a null icon simply clears the navigation icon.
            toolbarIcon = toolbarIcon.mutate()

            DrawableCompat.setTint(toolbarIcon, navigationIconTint)
        }
        toolbar.navigationIcon = toolbarIcon
        return this
    }

    fun setNavigationIcon(drawableId: Int, colorId: Int): ToolbarHelper {
        val context = toolbar.context
        // Resource IDs are resolved against the toolbar's own context, then passed to the tinting
        // overload.
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val color = ContextCompat.getColor(context, colorId)
        return setNavigationIcon(drawable, color)
    }

    fun setPopupTheme(popupTheme: Int): ToolbarHelper {
        toolbar.popupTheme = popupTheme
        return this
    }

    fun setNavigationOnClickListener(listener: () -> Unit): ToolbarHelper {
        toolbar.setNavigationOnClickListener { view -> listener() }
        return this
    }

    fun inflateMenu(menuRes: Int,
                    prepareMenu: (Menu) -> Unit = { /* nothing */ }): ToolbarHelper {
        toolbar.inflateMenu(menuRes)
        val menu = toolbar.menu
        // prepareMenu runs after inflation so it can see the new items; the default does nothing.
        prepareMenu(menu)

        return this
    }

    fun setOnMenuItemClickListener(handler: (MenuItem) -> Boolean): ToolbarHelper {
        // The handler's Boolean is returned to the toolbar as whether the click was consumed.
        toolbar.setOnMenuItemClickListener { mi -> handler(mi) }
        return this
    }
}
