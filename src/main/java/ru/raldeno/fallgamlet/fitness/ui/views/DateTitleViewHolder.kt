/*
 * Wraps a collapsible header view made of a title text and an icon; the icon sits at 0 degrees
 * when closed and at -180 when open. Clicks on the root only call the listener, and the listener
 * decides whether to call open, close or toggleState. Those calls change state and animate the
 * icon, while setPartialState follows a drag fraction without animation. Views are bound in init
 * through the property setters, so the setters' side effects run at that point.
 */
package ru.raldeno.fallgamlet.fitness.ui.views

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale
import ru.raldeno.fallgamlet.fitness.R

open class DateTitleViewHolder(
    view: View?,
    var listener: ((DateTitleViewHolder) -> Unit)?
) : View.OnClickListener {

    var rootView: View? = null
        set(value) {
            field = value
            value?.setOnClickListener(this)
        }
    var titleView: TextView? = null
        set(value) {
            field = value
            value?.apply {
                setTitle(text)
            }
        }
    var iconView: ImageView? = null
        set(value) {
            field = value
            rotateIcon(true)
        }

    var state: Int = STATE_CLOSE
        private set

    /**
     * This block must stay below the property declarations, because initializers run in source
     * order; placed earlier, the null initializers would wipe out the views bound here.
     */
    init {
        initView(view)
    }

    fun isClosed() = STATE_CLOSE == state

    fun isOpen() = STATE_OPEN == state

    private fun initView(
        view: View?,
        titleViewId: Int = TITLE_VIEW_RES_ID,
        iconViewId: Int = ICON_VIEW_RES_ID) {
        if (view == null) return
        rootView = view
        // Both ids must exist in view, since a missing one gives null and the cast throws.
        titleView = view.findViewById<View>(titleViewId) as TextView
        iconView = view.findViewById<View>(iconViewId) as ImageView
    }

    fun setTitle(titleObj: CharSequence?){
        titleView?.apply {
            val title = formatTitle(titleObj)
            text = title
        }
    }

    /**
     * Lowercases the text in the default locale, then uppercases the first letter, so MONDAY 5 MAY
     * becomes Monday 5 may.
     */
    open fun formatTitle(titleObj: CharSequence?): String? {
        if (titleObj == null) return null
        val title = titleObj.toString()
                .toLowerCase(Locale.getDefault())
                .capitalize()
        return title
    }

    fun open() {
        setState(STATE_OPEN)
    }

    fun close() {
        setState(STATE_CLOSE)
    }

    /**
     * Returns false only for values other than the two constants; an unchanged state still returns
     * true and leaves the icon alone.
     */
    fun setState(newState: Int): Boolean {
        if (newState != STATE_CLOSE
                && newState != STATE_OPEN) return false
        if (state != newState) toggleState()
        return true
    }


    /**
     * Fractions outside 0..1 are clamped and set the state, while values in between leave the
     * state as it is; 0.5 turns the icon to -90 degrees.
     */
    fun setPartialState(partialState: Float) {
        var actualState = partialState

        when {
            actualState <= 0.0f -> {
                state = STATE_CLOSE
                actualState = 0.0f
            }
            actualState >= 1.0f -> {
                state = STATE_OPEN
                actualState = 1.0f
            }
        }

        iconView?.let {
            it.rotation = -180.0f * actualState
        }
    }

    fun toggleState() {
        state = if (state == STATE_CLOSE) STATE_OPEN else STATE_CLOSE
        rotateIcon(true)
    }

    fun rotateIcon(animate: Boolean) {
        iconView?.apply {
            val rotate = if(state == STATE_CLOSE) 0f else -180f

            if(animate) {
                animate()
                        .setDuration(150)
                        .rotation(rotate)
                        .start()
            }
            else {
                rotation = rotate
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        rootView?.isEnabled = enabled
        titleView?.isEnabled = enabled
        iconView?.isEnabled = enabled
    }

    fun setIcon(drawable: Drawable?) {
        iconView?.setImageDrawable(drawable)
    }

    fun setIcon(imageResId: Int) {
        iconView?.setImageResource(imageResId)
    }

    override fun onClick(view: View) {
        listener?.invoke(this)
    }

    companion object {
        const val TITLE_VIEW_RES_ID = R.id.textView
        const val ICON_VIEW_RES_ID = R.id.iconView
        const val STATE_OPEN = 2
        const val STATE_CLOSE = 1
    }

}
