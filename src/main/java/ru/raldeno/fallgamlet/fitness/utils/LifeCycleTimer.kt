/*
 * Runs an action on the main thread every timeout milliseconds, but only while the owner is
 * resumed and the timer is enabled. Lifecycle events, the enabled setter and each tick all go
 * through scheduleTimer, so at most one post is pending.
 */
package ru.raldeno.fallgamlet.fitness.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifeCycleTimer(
    private val owner: LifecycleOwner,
    private val timeout: Long,
    private val action: () -> Unit
) : LifecycleEventObserver {

    private val handler: Handler = Handler(Looper.getMainLooper())

    var enabled: Boolean = true
        set(enabled) {
            field = enabled
            // Enabling restarts a full timeout, and disabling cancels the pending post.
            scheduleTimer()
        }

    private val timerTask: Runnable = Runnable {
        if (enabled)
            action()
        // Rescheduling after each run makes the timer repeat; with timeout 5000 the action fires
        // about every 5 s while resumed.
        scheduleTimer()
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> {}
        }
    }

    private fun onPause() {
        handler.removeCallbacks(timerTask);
    }

    private fun onResume() {
        scheduleTimer()
    }

    fun scheduleTimer() {
        // Removing first stops repeated calls from stacking duplicate posts.
        handler.removeCallbacks(timerTask)
        if (enabled && owner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            handler.postDelayed(timerTask, timeout)
        }
    }
}
