/*
 * Shows the soft keyboard while a bound fragment or activity is resumed and hides it when paused,
 * by observing one lifecycle at a time. setTarget first unbinds any previous owner, then stores
 * the activity and registers this observer; clearTarget undoes both. The companion extensions do
 * the actual work: they set the window's soft input mode and ask the InputMethodManager to show or
 * hide the keyboard for the focused view.
 */
package ru.raldeno.fallgamlet.fitness.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardHelper : LifecycleEventObserver {

    private var activity: FragmentActivity? = null
    private var lifecycleOwner: LifecycleOwner? = null

    fun setTarget(fragment: Fragment): KeyboardHelper {
        // A fragment not yet attached has a null activity, so the observer is registered but show
        // and hide do nothing.
        return setTarget(fragment, fragment.activity)
    }

    fun setTarget(activity: FragmentActivity): KeyboardHelper {
        return setTarget(activity, activity)
    }

    fun clearTarget(): KeyboardHelper {
        // Removing the observer stops later pause and resume events from reaching a cleared
        // helper.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = null
        this.activity = null
        return this
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> this.showKeyboard()
            Lifecycle.Event.ON_PAUSE -> this.hideKeyboard()
            else -> {}
        }
    }

    fun hideKeyboard() {
        this.activity?.hideKeyboard()
    }

    fun showKeyboard() {
        this.activity?.showKeyboard()
    }

    private fun setTarget(lifecycleOwner: LifecycleOwner?, activity: FragmentActivity?): KeyboardHelper {
        // Clearing first keeps one helper from staying registered on two lifecycles at once.
        clearTarget()

        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)

        return this
    }

    companion object {
        fun FragmentActivity?.hideKeyboard() {
            // The focused view is hidden first, then the window state is set to keep the keyboard
            // hidden.
            this?.currentFocus?.hideKeyboard()
            this?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }

        fun Dialog?.hideKeyboard() = this?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        fun DialogFragment?.hideKeyboard() = this?.dialog?.hideKeyboard()

        fun Fragment?.hideKeyboard() = this?.activity?.hideKeyboard()

        fun FragmentActivity.showKeyboard() {
            // The window state is set to visible before the focused view asks the input method to
            // show.
            this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            this.currentFocus?.showKeyboard()
        }

        fun Dialog?.showKeyboard() = this?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        fun DialogFragment?.showKeyboard() = this?.dialog?.showKeyboard()

        fun Fragment?.showKeyboard() = this?.activity?.showKeyboard()

        fun View?.hideKeyboard() {
            this?.clearFocus()

            if (this != null) {
                // If the service is not an InputMethodManager, the cast gives null and hiding is
                // skipped.
                val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(this.windowToken, 0)
            }
        }

        fun View?.showKeyboard() {
            // showSoftInput is only called when the view actually takes focus.
            if (this != null && this.requestFocus()) {
                val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(this, 0)
            }
        }
    }
}
