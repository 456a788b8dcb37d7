package ru.raldeno.fallgamlet.fitness.ui.adapters

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * One page per day over a wide range around today (the middle page), so the pager can be swiped
 * both ways for years. Pages are produced by viewProducer and kept while they are alive, so a
 * page can be refreshed by its position.
 */
open class BaseDayPagerAdapter<VH : BaseDayPagerAdapter.ViewHolder>(
    private val viewProducer: (parent: ViewGroup, position: Int) -> VH
) : PagerAdapter() {

    companion object {
        /**
         * 10000 days is a little over 27 years each way. PAGE_COUNT is 20001 and today is position
         * 10000.
         */
        private const val DAYS_EACH_SIDE = 10000
        private const val PAGE_COUNT = DAYS_EACH_SIDE * 2 + 1
    }

    /**
     * Fixed when the adapter is created, so after midnight the middle page still shows the
     * creation day.
     */
    private val centerDate: Date = DateTimeUtils.getDateWithoutTime(Date())
    private val holders = SparseArray<VH>()

    override fun getCount(): Int = PAGE_COUNT

    override fun isViewFromObject(view: View, obj: Any): Boolean = (obj as? ViewHolder)?.view === view

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = viewProducer(container, position)
        container.addView(holder.view)
        // Kept only until destroyItem, which is why refresh reaches only pages that are alive.
        holders.put(position, holder)
        holder.setDate(getDateByPosition(position))
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? ViewHolder)?.let { container.removeView(it.view) }
        holders.remove(position)
    }

    /**
     * Midnight of the page's day.
     */
    fun getDateByPosition(position: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = centerDate
        // Adding to DAY_OF_YEAR rolls over months and years. Position 0 is 10000 days before
        // centerDate.
        calendar.add(Calendar.DAY_OF_YEAR, position - DAYS_EACH_SIDE)
        return calendar.time
    }

    /**
     * The page of the date's day; days beyond the range give the first or last page.
     */
    fun getPositionByDate(date: Date): Int {
        // A date two days after centerDate gives position 10002.
        val days = getDayNumber(date) - getDayNumber(centerDate)
        val position = days + DAYS_EACH_SIDE
        // days is a Long, so it is clamped before toInt and a far-off date cannot overflow an Int.
        return position.coerceIn(0L, (PAGE_COUNT - 1).toLong()).toInt()
    }

    /**
     * Refreshes the page at the position if it is alive; other positions are ignored.
     */
    fun refresh(position: Int) {
        holders.get(position)?.refresh()
    }

    /**
     * Days since the epoch in local time, so daylight saving shifts do not change the count.
     */
    private fun getDayNumber(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Adding the zone and DST offsets moves the time onto the local day. At UTC+3, local
        // midnight is 21:00 UTC the day before, and adding 3 hours puts it back on its own day.
        // floorDiv rounds down, so days before 1970 count correctly.
        val localMillis = calendar.timeInMillis +
                calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        return Math.floorDiv(localMillis, DateTimeUtils.DAY)
    }

    open class ViewHolder(val view: View) {

        /**
         * Called once the page is created, with the page's day.
         */
        open fun setDate(date: Date?) {
        }

        open fun refresh() {
        }
    }
}
