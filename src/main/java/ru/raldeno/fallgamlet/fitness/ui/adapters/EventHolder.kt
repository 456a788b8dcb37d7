/*
 * Shows one IEventItem on a day-view slot: the constructor inflates or takes a layout and looks up
 * its optional child views. initData stores the item, converts its start and end times into a
 * minute-of-day TimeInterval, and then calls notifyDataChanged. notifyDataChanged writes the time
 * text, titles, paid marker and status background. getTimeInterval gives the day view the stored
 * interval, or a shared empty one before initData or for a null item.
 */
package ru.raldeno.fallgamlet.fitness.ui.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import ru.fallgamlet.dayview.TimeInterval
import ru.fallgamlet.dayview.TimeSlotHolder
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.models.IEventItem
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import java.util.Calendar

class EventHolder : TimeSlotHolder {

    companion object {
        /**
         * One instance is shared by every holder, so calling set on it would change the interval
         * for all of them.
         */
        private val EMPTY_TIME_INTERVAL = TimeInterval()
    }

    private val itemView: View
    /**
     * findViewById returns null when the layout lacks the id, so every use of these views is
     * null-guarded.
     */
    private val bgContentView: View?
    private val notPaidView: View?
    private val timeView: TextView?
    private val titleView: TextView?
    private val subtitleView: TextView?

    var eventItem: IEventItem? = null
        private set
    private var interval : TimeInterval? = null

    constructor(context: Context) : this(View.inflate(context, R.layout.day_event_item, null))
    constructor(itemView: View) {
        this.itemView = itemView
        bgContentView = itemView.findViewById(R.id.bgContent)
        notPaidView = itemView.findViewById(R.id.notPaidView)
        timeView = itemView.findViewById(R.id.timeText)
        titleView = itemView.findViewById(R.id.textView)
        subtitleView = itemView.findViewById(R.id.subtitleText)
    }

    /**
     * Only hour and minute are kept, so the date is ignored. For example, 9:30 to 10:00 gives 570
     * and 600. The gap of 30 is under 60, so the end becomes 630. An event that ends past midnight
     * has a smaller end than start, so it is also stretched to one hour.
     */
    private fun createTimeInterval(item: IEventItem?): TimeInterval {
        if (item == null)
            return EMPTY_TIME_INTERVAL

        val calendar = Calendar.getInstance()

        // The !! throws if a non-null item has no start or end date.
        calendar.time = item.dateStart!!
        val startMinutes = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]

        calendar.time = item.dateEnd!!
        var endMinutes = calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]

        // Intervals shorter than an hour are stretched to one hour from the start
        if (endMinutes - startMinutes < 60) {
            endMinutes = startMinutes + 60
        }

        val timeInterval = TimeInterval()
        timeInterval.set(startMinutes, endMinutes)
        return timeInterval
    }

    override val view : View
        get() = itemView

    private fun getTimeTitle(item: IEventItem): String {
        val dateStart = item.dateStart!!
        val dateEnd = item.dateEnd!!

        var timeStr: String
        // The duration is divided down to whole minutes. An event of under one minute counts as 0
        // and shows only its start time.
        val duration = DateTimeUtils.getDuration(dateStart, dateEnd) / DateTimeUtils.MINUTE
        if (duration == 0L) {
            timeStr = DateTimeUtils.getTimeOnly(dateStart)
        } else {
            // For a 45-minute event this gives the start and end times followed by "45" and the
            // short minute label. The %d is formatted in the default locale.
            timeStr = String.format("%s - %s  %d%s"
                    , DateTimeUtils.getTimeOnly(dateStart)
                    , DateTimeUtils.getTimeOnly(dateEnd)
                    , duration
                    , itemView.context.getString(R.string.minute_short))
        }
        return timeStr
    }

    private fun updateStatus() {
        if (bgContentView == null)
            return

        val item = this.eventItem

        var resId = R.drawable.day_event_default_bg_rounded
        // The checks run in order, so an item that is both planned and canceled gets the planned
        // background. A null item keeps the default.
        item?.run {
            resId = when {
                isPlanned -> R.drawable.day_event_planned_bg_rounded
                isCanceled -> R.drawable.day_event_canceled_bg_rounded
                isDone -> R.drawable.day_event_done_bg_rounded
                else -> {
                    R.drawable.day_event_default_bg_rounded
                }
            }
        }

        bgContentView.setBackgroundResource(resId)
    }

    /**
     * Only this method recomputes the interval. If an item's dates change, pass it in again here;
     * calling notifyDataChanged alone refreshes only the views.
     */
    fun initData(eventItem: IEventItem?) {
        this.eventItem = eventItem
        interval = createTimeInterval(eventItem)
        notifyDataChanged()
    }

    fun notifyDataChanged() {
        // A null item leaves the views showing whatever they were last given.
        eventItem?.let { item ->

            timeView?.text = getTimeTitle(item)

            titleView?.text = item.title
            subtitleView?.text = item.subtitle

            notPaidView?.visibility = if (item.isPaid) View.GONE else View.VISIBLE

            updateStatus()
        }
    }

    override fun getTimeInterval(): TimeInterval {
        return this.interval ?: EMPTY_TIME_INTERVAL
    }
}
