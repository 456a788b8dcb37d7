/*
 * Shows one day's schedule in a swipeable day pager, filling each page with coloured intervals,
 * disabled time and event views from the injected view model, and sending taps on events or empty
 * time back to it. onViewCreated binds the layout, builds the interval mapper and wires the pager
 * and refresh listeners; onActivityCreated then subscribes to the view state. The date flows both
 * ways: a swipe sets the view model date, and an observed date moves the pager only when the day
 * differs. When scheduleUpdated turns true, the flag is reset, the pages are redrawn and the
 * empty-data label is toggled for the current day.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.day

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textview.MaterialTextView
import ru.fallgamlet.dayview.ColoredInterval
import ru.fallgamlet.dayview.DayEventHolder
import ru.fallgamlet.dayview.MinuteInterval
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import ru.fallgamlet.dayview.DayViewPager
import ru.fallgamlet.dayview.TimeLineView
import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.databinding.ScheduleOnDayWithPagerBinding
import ru.raldeno.fallgamlet.fitness.domain.model.dto.ScheduleItemDto
import ru.raldeno.fallgamlet.fitness.ui.adapters.EventHolder
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.mappers.ColoredIntervalMapper
import ru.raldeno.fallgamlet.fitness.ui.mappers.EventItemImplMapper
import ru.raldeno.fallgamlet.fitness.ui.mappers.MinuteIntervalMapper
import ru.raldeno.fallgamlet.fitness.ui.models.EventItemImpl
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.ViewUtils

class ScheduleDayPagerFragment : DaggerBaseFragment(R.layout.schedule_on_day_with_pager) {

    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then;
     * the three view getters below share the same window.
     */
    private val binding get() = _binding!!

    private val emptyDataView: MaterialTextView get()= binding.emptyDataView
    private val scheduleOnDaySwipeLayout: SwipeRefreshLayout get() = binding.scheduleOnDaySwipeLayout
    private val scheduleOnDayViewPager: DayViewPager get() = binding.scheduleOnDayViewPager

    /**
     * Assigned in onViewCreated and read by getColoredIntervals, so pages must not be built before
     * that runs.
     */
    lateinit var coloredIntervalMapper: ColoredIntervalMapper

    private fun initDayViewPager() {
        with (scheduleOnDayViewPager) {
            setOnContentListener(getDayViewContentListener())
            setOnDesignListener(getDayViewDesignListener())
            setOnDateTimeSelectListener(getDateTimeSelectListener())
            // A swipe pushes the page's date into the view model, which then re-emits it through
            // the date LiveData observed in initViewState.
            setOnPageListener { calendar ->
                viewModel.setDate(calendar.time)
            }
        }
    }

    private fun initSwipeRefreshLayout() {
        ViewUtils.initSwipeRefreshColors(scheduleOnDaySwipeLayout)
        scheduleOnDaySwipeLayout.setOnRefreshListener {
            viewModel.reloadData()
        }
    }

    private fun initViewState() {
        with(viewModel.viewState) {
            setErrorLive(error)
            setLoadingLive(loading)

            // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed,
            // so they never touch a null binding.
            date.observe(viewLifecycleOwner) { onDateChanged(it) }
            scheduleUpdated.observe(viewLifecycleOwner) { onScheduleUpdated(it) }
        }
    }

    private fun onDateChanged(date: Date?) {
        date?.let { safeDate ->
            if (!DateTimeUtils.isEqualsByDay(safeDate, scheduleOnDayViewPager.currentDate)) {
                scheduleOnDayViewPager.setCurrentItem(safeDate)
            }
        }
    }

    private fun onScheduleUpdated(updated: Boolean?) {
        // Both null and false are ignored; only a true value triggers a redraw.
        if (updated != true) return

        // Cleared before the redraw, so a given true value is handled once even if the LiveData
        // delivers it again later.
        viewModel.viewState.scheduleUpdated.value = false
        scheduleOnDayViewPager.refreshPages()
        updateEmptyDataVisible()
    }

    private fun updateEmptyDataVisible() {
        val currentDate = scheduleOnDayViewPager.currentDate
        val daySchedule = viewModel.getDaySchedule(currentDate)

        // Checks the day the pager currently shows, not the view model's date, so the label
        // matches the visible page.
        emptyDataView.visibility = if (daySchedule.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoading(isLoading: Boolean?) {
        super.onLoading(isLoading)

        // A null loading value counts as not loading.
        val loading = isLoading == true
        scheduleOnDaySwipeLayout.isRefreshing = loading

        if (loading) {
            // The label is only hidden here; it comes back through updateEmptyDataVisible after
            // the next schedule update.
            emptyDataView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when loading is known to be false: a null value or a load in progress skips
        // the call, so a running load is not restarted.
        if (viewModel.viewState.loading.value?.let { it.not() } == true) {
            viewModel.reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ScheduleOnDayWithPagerBinding.bind(view)
        // Built here because the background colour needs the view's context.
        coloredIntervalMapper =
            ColoredIntervalMapper(
                MinuteIntervalMapper(),
                ContextCompat.getColor(
                    view.context,
                    R.color.colorBgSemiLight,
                )
            )

        initSwipeRefreshLayout()
        initDayViewPager()
    }

    private fun getDateTimeSelectListener(): DayViewPager.OnDateTimeSelectListener {
        return object : DayViewPager.OnDateTimeSelectListener {
            /**
             * A long press and a short press on free time both go to the same handler; a null
             * calendar is dropped.
             */
            override fun onTimeLongPressed(view: Any, calendar: Calendar?) {
                calendar?.let { onEmptyTimeSelected(it.time) }
            }

            override fun onTimePress(view: Any, calendar: Calendar?) {
                calendar?.let { onEmptyTimeSelected(it.time) }
            }
        }
    }

    private fun getDayViewContentListener(): DayViewPager.OnContentListener {
        return object : DayViewPager.OnContentListener {
            override fun getColoredIntervals(calendar: Calendar): List<ColoredInterval> {
                // The whole-hours band is added first and the trainer work times after it, in that
                // order.
                val colors = mutableListOf<ColoredInterval>()
                colors.add(getUnitWorkTimeInterval(calendar))
                colors.addAll(coloredIntervalMapper.getItems(viewModel.trainerWorkTimes))
                return colors
            }

            private fun getUnitWorkTimeInterval(calendar: Calendar): ColoredInterval {
                // Spans from the start hour to the end hour in minutes. For example, a start of 8
                // and an end of 21 gives 480 to 1260.
                val workTimeInterval =
                    ColoredInterval(
                        ContextCompat.getColor(
                            scheduleOnDayViewPager.context,
                            R.color.colorHourDisabled,
                        ),
                        MinuteInterval(
                            (getMinHour(calendar) * 60).toInt(),
                            (getEndHour(calendar) * 60).toInt(),
                        ),
                    )
                return workTimeInterval
            }

            override fun getDisabledIntervals(calendar: Calendar): List<MinuteInterval> {
                // A single 90-minute interval begins at the end hour. For example, an end of 21
                // gives 1260 to 1350.
                val startMinutes = getEndHour(calendar).toInt() * 60
                val startInterval = MinuteInterval(
                    startMinutes,
                    startMinutes + 90,
                )

                val intervals = ArrayList<MinuteInterval>(2)
                intervals.add(startInterval)
                return intervals
            }

            override fun getEvents(calendar: Calendar): List<DayEventHolder> {
                // The time of day is stripped so the lookup uses the page's day rather than the
                // calendar's clock time.
                val date = DateTimeUtils.getDateWithoutTime(calendar.time)
                val items = viewModel.getDaySchedule(date).items
                // A new mapper is made on every call, so each page reads the current isShowTrainer
                // setting.
                val itemsForHolders =
                    EventItemImplMapper(
                        context = scheduleOnDayViewPager.context,
                        showTrainer = viewModel.isShowTrainer,
                    ).getItems(items)
                return getEventHolders(scheduleOnDayViewPager.context, itemsForHolders)
            }

            override fun getMaxHour(calendar: Calendar): Int {
                // toInt truncates, then one hour is added. For example, an end hour of 21 gives
                // 22.
                return getEndHour(calendar).toInt() + 1
            }

            override fun getMinHour(calendar: Calendar): Int {
                return viewModel.getStartHour(calendar.time)
            }

            private fun getEndHour(calendar: Calendar): Float {
                return viewModel.getEndHour(calendar.time).toFloat()
            }

            private fun getEventHolders(
                context: Context,
                items: List<EventItemImpl>
            ): List<DayEventHolder> {
                return items.map { getEventHolder(context, it) }
            }

            private fun getEventHolder(context: Context, item: EventItemImpl): EventHolder {
                return EventHolder(context).apply {
                    initData(item)
                    // eventItem is read when the click happens; items that are not EventItemImpl
                    // are ignored.
                    view.setOnClickListener {
                        val impl = eventItem as? EventItemImpl ?: return@setOnClickListener
                        onAppointmentPressed(impl.item)
                    }
                }
            }
        }
    }

    private fun getDayViewDesignListener(): DayViewPager.OnDesignListener {
        return object : DayViewPager.OnDesignListener {
            override fun getDayFormat(): DateFormat? = null
            override fun onDesignDateTitle(dateTitle: TextView?) {
                // Aligns the pager's date title to the start edge; the other design hooks leave
                // the defaults alone.
                dateTitle?.gravity = Gravity.START
            }
            override fun onDesignTimeLineView(timeLineView: TimeLineView?) {
            }
        }
    }

    private fun onAppointmentPressed(scheduleItem: ScheduleItemDto?) {
        if (scheduleItem == null) return
        // Null schedule items are ignored before reaching the view model.
        viewModel.onScheduleItemActivated(scheduleItem)
    }

    private fun onEmptyTimeSelected(date: Date?) {
        if (date == null) return
        viewModel.onTimeActivated(date)
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no views between a
     * view's destruction and the next one's creation.
     */
    private var _binding: ScheduleOnDayWithPagerBinding? = null

    /**
     * Read by the listeners wired in onViewCreated and by the observers set in onActivityCreated.
     */
    @Inject
    lateinit var viewModel: ScheduleDayViewModel
}
