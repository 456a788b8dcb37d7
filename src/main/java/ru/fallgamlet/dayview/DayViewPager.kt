/*
 * Pages are indexed from a fixed base day: position CENTER is the day the view was built, and each
 * step away is one calendar day. getDay turns a position into a date, and setCurrentItem(Date)
 * turns a date back into a position. The adapter builds a DayPage per position on demand and keeps
 * it in pages until ViewPager destroys it; the listener setters reach live pages through that map.
 * In bind, each page pulls data from contentListener, widens the hours to fit the events and hands
 * everything to its DayView. The DayView lays events out in columns and maps minutes to pixels
 * through TimeLineView.
 */
package ru.fallgamlet.dayview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Horizontal pager of days, one page a day around today. Each page shows the day's title and,
 * scrolling vertically, a TimeLineView with the events of the day placed on it by their start and
 * end minutes; events that overlap share the width side by side. The content of a page comes from
 * the OnContentListener; a tap or long press on free time goes to the OnDateTimeSelectListener with
 * the time under the finger (rounded down to TIME_STEP minutes), and the day swiped to goes to the
 * page listener.
 */
class DayViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * The view passed is the DayView that was touched. The calendar is that page's day with the
     * rounded time set. Neither callback fires over a disabled interval.
     */
    interface OnDateTimeSelectListener {
        fun onTimeLongPressed(view: Any, calendar: Calendar?)
        fun onTimePress(view: Any, calendar: Calendar?)
    }

    /**
     * Each call gets its own clone of the page's day at local midnight, so a listener may change
     * the Calendar it receives without affecting the page or the other calls.
     */
    interface OnContentListener {
        fun getColoredIntervals(calendar: Calendar): List<ColoredInterval>
        fun getDisabledIntervals(calendar: Calendar): List<MinuteInterval>
        fun getEvents(calendar: Calendar): List<DayEventHolder>
        /**
         * These hours are only a starting range: bind widens them to cover every event, then
         * clamps minHour to 0..23 and maxHour to minHour + 1..24.
         */
        fun getMaxHour(calendar: Calendar): Int
        fun getMinHour(calendar: Calendar): Int
    }

    /**
     * Called when a page is created, and for every live page when the listener is set.
     * getDayFormat is read again each time a title is bound.
     */
    interface OnDesignListener {
        /** Format of the day title; null keeps the pager's own. */
        fun getDayFormat(): DateFormat?
        fun onDesignDateTitle(dateTitle: TextView?)
        fun onDesignTimeLineView(timeLineView: TimeLineView?)
    }

    /**
     * Listeners are read at the moment they are needed rather than captured, so a replaced
     * listener takes effect on the next bind, touch or page change.
     */
    private var contentListener: OnContentListener? = null
    private var designListener: OnDesignListener? = null
    private var dateTimeSelectListener: OnDateTimeSelectListener? = null
    private var pageListener: ((Calendar) -> Unit)? = null

    /** Day of the middle page, at local midnight. */
    private val baseDay: Calendar = startOfDay(Date())
    /**
     * Live pages by position, filled in instantiateItem and emptied in destroyItem. Only these
     * pages are reached by refreshPages and setOnDesignListener.
     */
    private val pages = SparseArray<DayPage>()

    /**
     * Local midnight of the current page's day, built fresh from baseDay on each read.
     */
    val currentDate: Date
        get() = getDay(currentItem).time

    /**
     * The adapter is set before the position, so the first page shown is baseDay.
     */
    init {
        adapter = DayAdapter()
        setCurrentItem(CENTER, false)
        // Added after the first setCurrentItem, so the initial page is not reported. Later swipes
        // and jumps are.
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageListener?.invoke(getDay(position))
            }
        })
    }

    /**
     * Re-binds every live page at once; pages created later bind themselves in instantiateItem.
     */
    fun setOnContentListener(listener: OnContentListener?) {
        contentListener = listener
        refreshPages()
    }

    /**
     * Only the design callbacks and the title are reapplied. Hours, intervals and events are not
     * re-read.
     */
    fun setOnDesignListener(listener: OnDesignListener?) {
        designListener = listener
        for (i in 0 until pages.size()) {
            pages.valueAt(i).applyDesign()
        }
    }

    fun setOnDateTimeSelectListener(listener: OnDateTimeSelectListener?) {
        dateTimeSelectListener = listener
    }

    fun setOnPageListener(listener: ((Calendar) -> Unit)?) {
        pageListener = listener
    }

    /** Shows the page of the date's day; a neighbouring day is scrolled to, others jumped to. */
    fun setCurrentItem(date: Date) {
        // daysBetween counts calendar days, so clock changes don't shift the result, and the
        // position is clamped to the pager's range. Example: the day after baseDay gives CENTER +
        // 1; a date 100 years away gives 0 or PAGE_COUNT - 1.
        val position = min(max(CENTER + daysBetween(baseDay.time, date), 0), PAGE_COUNT - 1)
        setCurrentItem(position, abs(position - currentItem) == 1)
    }

    /** Asks the content listener again for every page made so far. */
    fun refreshPages() {
        // bind re-runs every content callback, so this queries the listener once per live page:
        // normally the current page and its neighbours.
        for (i in 0 until pages.size()) {
            pages.valueAt(i).bind()
        }
    }

    /**
     * Clones baseDay so each caller gets its own Calendar. add on DAY_OF_MONTH rolls over months
     * and years: from 1 January, position CENTER + 31 gives 1 February.
     */
    private fun getDay(position: Int): Calendar =
        (baseDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, position - CENTER) }

    private inner class DayAdapter : PagerAdapter() {
        override fun getCount(): Int = PAGE_COUNT

        /**
         * A page is its own key object, because instantiateItem returns the very view it added.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = DayPage(container.context, position)
            container.addView(page)
            pages.put(position, page)
            // applyDesign already binds the title. bind then sets the title again and fills the
            // DayView.
            page.applyDesign()
            page.bind()
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            // Dropping the entry keeps refreshPages and the design setter away from a page
            // ViewPager has discarded.
            pages.remove(position)
        }
    }

    /** One day: the title over a vertically scrolling DayView. */
    private inner class DayPage(context: Context, val position: Int) : LinearLayout(context) {
        val titleView = TextView(context)
        val dayView = DayView(context)

        init {
            orientation = VERTICAL
            val padding = dp(16f)
            titleView.setPadding(padding, dp(8f), padding, dp(8f))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            titleView.setTypeface(titleView.typeface, Typeface.BOLD)
            addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

            val scrollView = NestedScrollView(context)
            // fillViewport stretches the DayView to at least the visible height. DayView.onMeasure
            // takes that EXACTLY height when it is taller than the time line.
            scrollView.isFillViewport = true
            scrollView.addView(dayView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the scroll view all the height left under the title.
            addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }

        fun applyDesign() {
            designListener?.onDesignDateTitle(titleView)
            designListener?.onDesignTimeLineView(dayView.timeLineView)
            bindTitle()
        }

        private fun bindTitle() {
            // Uses the locale's full date style when there is no design listener or it returns
            // null.
            val format = designListener?.getDayFormat() ?: DateFormat.getDateInstance(DateFormat.FULL)
            titleView.text = format.format(getDay(position).time)
        }

        fun bind() {
            bindTitle()
            val day = getDay(position)
            val listener = contentListener
            if (listener == null) {
                // Without a content listener, the page still shows a whole empty day from 0 to 24.
                dayView.setContent(day, 0, 24, emptyList(), emptyList(), emptyList())
                return
            }
            val events = listener.getEvents(day.clone() as Calendar)
            var minHour = listener.getMinHour(day.clone() as Calendar)
            var maxHour = listener.getMaxHour(day.clone() as Calendar)
            // Events outside the given hours widen the page so none of them is lost.
            for (event in events) {
                val interval = event.getTimeInterval()
                // Hours round outward. An event from 22:30 to 25:10 (minutes 1350 to 1510) gives a
                // minHour of at most 22 and a maxHour of at least (1510 + 59) / 60 = 26.
                minHour = min(minHour, interval.startMinutes / 60)
                maxHour = max(maxHour, (interval.endMinutes + 59) / 60)
            }
            // Clamping always leaves at least one hour within 0..24. In the example above, maxHour
            // becomes 24. Listener hours of 10 and 10 become 10 and 11.
            minHour = min(max(minHour, 0), 23)
            maxHour = min(max(maxHour, minHour + 1), 24)
            dayView.setContent(
                day, minHour, maxHour,
                listener.getColoredIntervals(day.clone() as Calendar),
                listener.getDisabledIntervals(day.clone() as Calendar),
                events
            )
        }
    }

    /**
     * The time line of one day with the event views over it. Touches that no event view takes
     * are free time: a tap or long press there is reported with the time under the finger.
     */
    private inner class DayView(context: Context) : ViewGroup(context) {
        /**
         * Added as the first child, so event views added later draw above it.
         */
        val timeLineView = TimeLineView(context)

        /**
         * The page's day, kept so getTimeAt can build the reported Calendar; replaced by each
         * setContent.
         */
        private var day: Calendar = Calendar.getInstance()
        private var disabledIntervals: List<MinuteInterval> = emptyList()
        /**
         * Events with their columns and last computed frames, in start order. Rebuilt on every
         * setContent and read by measure, layout and the next removal.
         */
        private val placed = ArrayList<PlacedEvent>()
        /**
         * Pixel spacing between the ruler and columns, between columns, and between vertically
         * adjacent events.
         */
        private val gap = dp(2f)

        private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Claiming the down event is what lets this view receive the rest of the gesture.
            // Without it, taps and long presses on free time would not be detected.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Over a disabled interval the tap is not consumed and no callback runs.
                val calendar = getTimeAt(e.y) ?: return false
                dateTimeSelectListener?.onTimePress(this@DayView, calendar)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                val calendar = getTimeAt(e.y) ?: return
                // With no listener there is no haptic feedback either.
                val listener = dateTimeSelectListener ?: return
                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                listener.onTimeLongPressed(this@DayView, calendar)
            }
        })

        init {
            addView(timeLineView)
        }

        fun setContent(
            day: Calendar,
            minHour: Int,
            maxHour: Int,
            coloredIntervals: List<ColoredInterval>,
            disabledIntervals: List<MinuteInterval>,
            events: List<DayEventHolder>
        ) {
            this.day = day
            this.disabledIntervals = disabledIntervals
            timeLineView.setContent(minHour, maxHour, coloredIntervals, disabledIntervals)

            // Views of the previous content are removed first, so an event view that appears again
            // is not added twice.
            for (item in placed) removeView(item.holder.view)
            placed.clear()
            placeEvents(events)
            for (item in placed) {
                val view = item.holder.view
                (view.parent as? ViewGroup)?.removeView(view)
                addView(view)
            }
            // Frames depend on the width and the new hours, so they are recomputed in the next
            // measure pass.
            requestLayout()
        }

        /**
         * Sorts the events by start and gives each the first column free at its start; a group
         * of events overlapping one another shares the width by the number of its columns.
         */
        private fun placeEvents(events: List<DayEventHolder>) {
            // Ties on start are broken by end, so the shorter event is placed first and takes the
            // lower column.
            val sorted = events.sortedWith(compareBy<DayEventHolder>(
                { it.getTimeInterval().startMinutes }, { it.getTimeInterval().endMinutes }))
            // columnEnds[i] is the end minute of the last event in column i of the current group.
            // Its size is the group's column count.
            val columnEnds = ArrayList<Int>()
            var group = ArrayList<PlacedEvent>()
            // groupEnd is the latest end in the group. An event starting at or after it overlaps
            // no event of the group.
            var groupEnd = Int.MIN_VALUE
            for (holder in sorted) {
                val interval = holder.getTimeInterval()
                // Example: A 540-600, B 570-630, C 600-660, D 660-720. A takes column 0. B finds
                // column 0 busy until 600 and opens column 1. C starts at 600 and reuses column 0.
                // D starts at 660, which equals groupEnd, so A, B and C close with 2 columns and D
                // begins a new group.
                if (group.isNotEmpty() && interval.startMinutes >= groupEnd) {
                    closeGroup(group, columnEnds.size)
                    group = ArrayList()
                    columnEnds.clear()
                }
                // An event may reuse a column whose last event ends exactly when it starts.
                var column = columnEnds.indexOfFirst { it <= interval.startMinutes }
                if (column < 0) {
                    column = columnEnds.size
                    columnEnds.add(interval.endMinutes)
                } else {
                    columnEnds[column] = interval.endMinutes
                }
                groupEnd = max(groupEnd, interval.endMinutes)
                group.add(PlacedEvent(holder, column))
            }
            // Closes the last group; for an empty event list this adds nothing.
            closeGroup(group, columnEnds.size)
        }

        /**
         * Every event of a group gets the same column count, so all of them split the width
         * equally, even one that overlaps only part of the group.
         */
        private fun closeGroup(group: List<PlacedEvent>, columns: Int) {
            for (item in group) item.columns = columns
            placed.addAll(group)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Measured at full width with unbounded height, so the time line reports its natural
            // height from its hours.
            timeLineView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // Takes the time line's height, or the exact height offered when that is taller, so a
            // short day still fills the viewport.
            val height = max(timeLineView.measuredHeight, MeasureSpec.getSize(heightMeasureSpec)
                .takeIf { MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY } ?: 0)
            for (item in placed) {
                // Frames are computed during measure because each event view must be measured at
                // exactly its frame size before onLayout places it.
                computeFrame(item, width)
                item.holder.view.measure(
                    MeasureSpec.makeMeasureSpec(item.right - item.left, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(item.bottom - item.top, MeasureSpec.EXACTLY)
                )
            }
            setMeasuredDimension(width, height)
        }

        private fun computeFrame(item: PlacedEvent, width: Int) {
            val interval = item.holder.getTimeInterval()
            val areaLeft = timeLineView.rulerWidth + gap
            // The max calls keep the width from going negative and the divisor from being 0.
            // Example: width 1080, ruler 168, gap 6 gives areaLeft 174 and an area of 900. With 2
            // columns, each column is 450 wide, and column 1 spans 624 to 1068.
            val columnWidth = max(0, width - areaLeft - gap) / max(1, item.columns)
            item.left = areaLeft + item.column * columnWidth
            item.right = max(item.left, item.left + columnWidth - gap)
            // Half a gap is trimmed at the top and at the bottom, so back-to-back events show a
            // gap between them. The bottom stays at least one gap below the top for very short
            // events.
            item.top = timeLineView.minuteToY(interval.startMinutes).toInt() + gap / 2
            item.bottom = max(item.top + gap,
                timeLineView.minuteToY(interval.endMinutes).toInt() - gap / 2)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // The time line keeps its natural height even when this view is taller.
            timeLineView.layout(0, 0, r - l, timeLineView.measuredHeight)
            for (item in placed) {
                item.holder.view.layout(item.left, item.top, item.right, item.bottom)
            }
        }

        /**
         * Touches that an event view consumes never reach this method, so only free time feeds the
         * detector.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean =
            gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)

        /** Time of the day under y, or null over a disabled interval. */
        private fun getTimeAt(y: Float): Calendar? {
            // Rounds down to TIME_STEP: minute 557 (09:17) gives 555 (09:15). yToMinute already
            // clamps to the shown hours, so the value stays below maxHour * 60, which is at most
            // 1440.
            val minute = timeLineView.yToMinute(y) / TIME_STEP * TIME_STEP
            // Disabled intervals are half-open: their start minute is disabled, but their end
            // minute is free.
            if (disabledIntervals.any { minute >= it.start && minute < it.end }) return null
            return (day.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, minute / 60)
                set(Calendar.MINUTE, minute % 60)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }
    }

    /**
     * column is fixed at placement. columns and the frame are filled in later by closeGroup and
     * computeFrame.
     */
    private class PlacedEvent(val holder: DayEventHolder, val column: Int) {
        var columns = 1
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
    }

    /**
     * The result is truncated to whole pixels.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        /** Step of the time reported for a tap on free time, in minutes. */
        const val TIME_STEP = 15

        // 50 * 366 = 18,300 days, so the pager reaches at least 50 years before and after baseDay.
        private const val CENTER = 50 * 366
        // One page per day on either side plus the middle one: 36,601 pages.
        private const val PAGE_COUNT = 2 * CENTER + 1
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        // Midnight of the date's day in the default time zone.
        private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        /** Whole calendar days from one date's day to the other's, in the local time zone. */
        private fun daysBetween(from: Date, to: Date): Int =
            (dayNumber(to) - dayNumber(from)).toInt()

        // Copies the local calendar date to midnight UTC, where every day is exactly DAY_MILLIS
        // long, so the division gives an exact day number. A 23-hour local day still counts as
        // one.
        private fun dayNumber(date: Date): Long {
            val local = Calendar.getInstance().apply { time = date }
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                // clear zeroes the time fields, so the set date lands exactly on UTC midnight.
                clear()
                set(local[Calendar.YEAR], local[Calendar.MONTH], local[Calendar.DAY_OF_MONTH])
            }
            return utc.timeInMillis / DAY_MILLIS
        }
    }
}
