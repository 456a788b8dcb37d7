/*
 * Shows or hides a view based on a set of named reasons. By default any reason hides it, and
 * clearing isHideWhenHasReasons reverses that. Subclasses override setVisible to change how
 * visibility is applied.
 */
package ru.raldeno.fallgamlet.fitness.ui.views

import android.view.View

open class ViewShowReasonHolder<T: View>(val view: T) {
    var isHideWhenHasReasons: Boolean = true

    private val reasons: MutableSet<String> = mutableSetOf()

    fun addReason(info: String?) {
        info ?: return
        reasons.add(info)
        updateViewState()
    }

    fun removeReason(info: String?) {
        info ?: return
        reasons.remove(info)
        updateViewState()
    }

    fun updateViewState() {
        val hasReasons = reasons.isNotEmpty()
        val showByIntention = if (isHideWhenHasReasons) !hasReasons else hasReasons
        // INVISIBLE counts as hidden, so it is changed only when the view should show.
        val isVisible = view.visibility == View.VISIBLE

        if (isVisible != showByIntention) {
            setVisible(showByIntention)
        }
    }

    open fun setVisible(isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
