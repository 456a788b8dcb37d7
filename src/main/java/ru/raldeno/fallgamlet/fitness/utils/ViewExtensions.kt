/*
 * Kotlin extension forms of the ViewUtils helpers, with an optional lambda for the back callback.
 */
package ru.raldeno.fallgamlet.fitness.utils

import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun View.initBackButtonPress(onBackPressed: (() -> Unit)? = null) {
    // Focus is needed because key events only reach the focused view's key listener.
    isFocusableInTouchMode = true
    requestFocus()
    // Empty listener so the view consumes clicks
    setOnClickListener {

    }
    setOnKeyListener(object : View.OnKeyListener {
        override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed?.invoke()
                // Back is consumed even without a callback, and its key-down returns false.
                return true
            }
            return false
        }
    })
}

fun SwipeRefreshLayout.initSwipeRefreshColors() {
    ViewUtils.initSwipeRefreshColors(this)
}
