/*
 * Java-callable helpers that color swipe-refresh spinners with the app colors, turn a view into a
 * back-key catcher and toggle visibility.
 */
package ru.raldeno.fallgamlet.fitness.utils

import android.view.KeyEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.raldeno.fallgamlet.fitness.R

object ViewUtils {
    @JvmStatic
    fun initSwipeRefreshColors(view: SwipeRefreshLayout) {
        // The spinner cycles through these three colors in order.
        view.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent)
    }

    @JvmStatic
    fun initViewForBackButtonPress(view: View, runnable: Runnable?) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Empty listener so the view consumes clicks
        view.setOnClickListener {

        }
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key release runs the callback, so one press runs it once, and the
                // matching key-down returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (runnable != null) {
                        runnable.run()
                    }
                    return true
                }
                return false
            }
        })
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // Hidden views use GONE, so they take no layout space, and a null view is ignored.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
