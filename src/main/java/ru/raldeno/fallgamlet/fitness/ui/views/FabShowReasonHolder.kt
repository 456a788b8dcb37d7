package ru.raldeno.fallgamlet.fitness.ui.views

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Show and hide go through the button's own s and l calls instead of plain visibility.
 */
class FabShowReasonHolder(view: FloatingActionButton): ViewShowReasonHolder<FloatingActionButton>(view) {

    override fun setVisible(isVisible: Boolean) {
        if (isVisible) {
            view.s()
        } else {
            view.l()
        }
    }
}
