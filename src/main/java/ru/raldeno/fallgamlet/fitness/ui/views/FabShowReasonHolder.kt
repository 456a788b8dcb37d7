package ru.raldeno.fallgamlet.fitness.ui.views

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Show and hide go through the button's own show and hide calls instead of plain visibility.
 */
class FabShowReasonHolder(view: FloatingActionButton): ViewShowReasonHolder<FloatingActionButton>(view) {

    override fun setVisible(isVisible: Boolean) {
        if (isVisible) {
            view.show()
        } else {
            view.hide()
        }
    }
}
