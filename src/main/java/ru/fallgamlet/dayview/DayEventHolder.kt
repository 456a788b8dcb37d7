package ru.fallgamlet.dayview

import android.view.View

/**
 * An event shown on a day page: its view is placed on the time line by its time interval.
 */
interface DayEventHolder {
    /**
     * The day view takes this view out of any current parent before adding it to a page.
     */
    val view: View

    fun getTimeInterval(): TimeInterval
}
