/*
 * Shows a schedule as swipeable day pages, each listing one day's events in a pull-to-refresh
 * list. The fragment builds a ViewPager in code and gives it a day pager adapter whose page
 * holders call back into the fragment for events, loading state and clicks. Pager position and the
 * view model's selected date follow each other both ways. The fragment holds events only for the
 * selected day, and a page gets them only when its date matches the day of the first event.
 * Schedule and loading changes redraw the current page and its two neighbours.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import java.util.Date

import ru.raldeno.fallgamlet.fitness.R
import ru.raldeno.fallgamlet.fitness.ui.adapters.BaseDayPagerAdapter
import ru.raldeno.fallgamlet.fitness.ui.adapters.EventRecyclerAdapter
import ru.raldeno.fallgamlet.fitness.ui.fragments.DaggerBaseFragment
import ru.raldeno.fallgamlet.fitness.ui.mappers.EventItemImplMapper
import ru.raldeno.fallgamlet.fitness.ui.models.EventItemImpl
import ru.raldeno.fallgamlet.fitness.ui.models.IEventItem
import ru.raldeno.fallgamlet.fitness.ui.views.OffsetItemDecoration
import ru.raldeno.fallgamlet.fitness.utils.DateTimeUtils
import ru.raldeno.fallgamlet.fitness.utils.ViewUtils

class ScheduleListPagerFragment: DaggerBaseFragment() {

    /**
     * Public lateinit, so it must be assigned before onActivityCreated reads its view state, or
     * access throws.
     */
    lateinit var viewModel: ScheduleDayViewModel
    private lateinit var viewPager: ViewPager
    private lateinit var dayPagerAdapter: BaseDayPagerAdapter<ViewHolder>

    /**
     * Mapped events of the selected day only; empty until the first schedule update.
     */
    private var events = listOf<EventItemImpl>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewPager = ViewPager(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return viewPager
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViewState()
    }

    private fun initViewState() {

        val viewState = viewModel.viewState
        setErrorLive(viewState.error)
        setLoadingLive(viewState.loading)

        // Date changes from the view model scroll the pager to the matching page.
        viewState.date.observe(viewLifecycleOwner, Observer(::onDateChanged))

        viewState.scheduleUpdated.observe(viewLifecycleOwner, Observer(this::onScheduleUpdated))
    }

    override fun onResume() {
        super.onResume()

        // A null loading value counts as not loading, so a reload starts unless one is already
        // running.
        if (viewModel.viewState.loading.value != true) {
            viewModel.reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dayPagerAdapter = createDayPagerAdapter()
        viewPager.adapter = dayPagerAdapter
        viewPager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Swiping sets the view model date, whose observer then calls onDateChanged; the
                // position already matches the current page, so no second scroll happens.
                viewModel.setDate(dayPagerAdapter.getDateByPosition(position))
            }
        })
    }

    override fun onLoading(isLoading: Boolean?) {
        super.onLoading(isLoading)

        // Loading changes alter the spinner and empty placeholder, so visible pages are redrawn.
        refreshVisiblePages()
    }

    private fun onScheduleUpdated(isUpdated: Boolean?) {
        if (isUpdated != true) {
            return
        }

        // Clearing the flag stops the same update being handled again if the observer fires once
        // more with the stored value.
        viewModel.viewState.scheduleUpdated.value = false

        events = EventItemImplMapper(viewPager.context, false, viewModel.isShowTrainer)
            .getItems(viewModel.selectedDaySchedule.items)
        refreshVisiblePages()
    }

    private fun refreshVisiblePages() {
        val currentPos = viewPager.currentItem
        // The current page plus one page on each side.
        val positions = arrayOf(currentPos, currentPos - 1, currentPos + 1)
        positions.forEach { dayPagerAdapter.refresh(it) }
    }

    private fun createDayPagerAdapter(): BaseDayPagerAdapter<ViewHolder> {
        return BaseDayPagerAdapter(
            viewProducer = { parent, _ ->
                val inflater = layoutInflater
                val itemView = inflater.inflate(R.layout.schedule_on_day_as_list, parent, false)
                ViewHolder(
                    itemView,
                    ::onGetEventsForDate,
                    ::isLoading,
                    ::isVisibleEmptyData,
                    ::onRefresh,
                    ::onEventClicked
                )
            }
        )
    }

    private fun onEventClicked(item: IEventItem) {
        (item as? EventItemImpl)?.item?.run {
            // Only EventItemImpl items with a non-null item reach the view model; others are
            // ignored.
            viewModel.onScheduleItemActivated(this)
        }
    }

    private fun onRefresh(date: Date?) {
        // A pull-to-refresh on a page that is not the selected date starts no reload.
        if (viewModel.isSelectedDate(date)) {
            viewModel.reloadData()
        }
    }

    private fun onDateChanged(newDate: Date?) {
        if (newDate == null) {
            return
        }
        val position = dayPagerAdapter.getPositionByDate(newDate)
        val oldPos = viewPager.currentItem
        if (oldPos != position) {
            // Neighbouring pages scroll smoothly; farther jumps are instant. Example: 5 to 6 is
            // smooth, but 5 to 8 (difference 3) jumps.
            val isSmoothScroll = Math.abs(oldPos - position) < 2
            viewPager.setCurrentItem(position, isSmoothScroll)
        }
    }

    private fun onGetEventsForDate(date: Date?): List<IEventItem> {
        if (date == null) {
            return listOf()
        }
        // Events cover a single day, so the first one's start date stands for all of them; with no
        // events a null date goes to isEqualsByDay.
        val dateStart = events.firstOrNull()?.dateStart
        return if (DateTimeUtils.isEqualsByDay(date, dateStart)) events else listOf()
    }

    private fun isVisibleEmptyData(date: Date?): Boolean {
        // The placeholder shows only on the selected date once loading is over, so other pages
        // with no events stay blank instead of reporting an empty day.
        return viewModel.isSelectedDate(date) && !isLoading()
    }

    private fun isLoading(): Boolean {
        return viewModel.viewState.loading.value == true
    }

    /**
     * One day page: a swipe-refresh list plus an empty-data view, fed and driven only through the
     * callbacks passed in.
     */
    class ViewHolder(
        view: View,
        val eventsGetter: (Date?) -> List<IEventItem>,
        val isLoading: () -> Boolean,
        val isVisibleEmptyData: (Date) -> Boolean,
        val onRefreshListener: (Date?) -> Unit,
        val onEventClickListener: (IEventItem) -> Unit
    ): BaseDayPagerAdapter.ViewHolder(view) {

        private lateinit var adapter: EventRecyclerAdapter

        private val swipeRefreshLayout: SwipeRefreshLayout = view.findViewById(R.id.scheduleOnDayAsListSwipeLayout)
        private val listView: RecyclerView = view.findViewById(R.id.scheduleOnDayAsListEventListView)
        private val emptyDataView: View = view.findViewById(R.id.emptyDataView)

        /**
         * Set by the adapter through setDate; while null, refresh leaves the page untouched.
         */
        private var date: Date? = null

        init {
            initSwipeRefreshLayout()
            initListView()
        }

        private fun initListView() {
            adapter = EventRecyclerAdapter()

            adapter.setItemListener {
                onEventClickListener(it)
            }

            listView.apply {
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(createEventListDecorator())

                setAdapter(this@ViewHolder.adapter)
            }
        }

        private fun createEventListDecorator(): RecyclerView.ItemDecoration {
            val res = listView.resources

            val startOffset = res.getDimensionPixelOffset(R.dimen.activity_horizontal_margin)
            val endOffset = res.getDimensionPixelOffset(R.dimen.SpaceSmall)

            // Space below the last item equals the button height plus its margin on both sides.
            val fabDiameter = res.getDimensionPixelOffset(R.dimen.FlatButtonHeight) + res.getDimensionPixelOffset(R.dimen.fab_margin) * 2
            // The last item gets a larger bottom offset than the others
            return OffsetItemDecoration.make { outRect, view, parent, state ->
                val totalItemsCount = state.itemCount
                val currentItemPosition = parent.getChildLayoutPosition(view!!)
                // Example: with 3 items, positions 0 and 1 get endOffset, and position 2 gets
                // fabDiameter.
                val bottomOffset = if (currentItemPosition + 1 < totalItemsCount) endOffset else fabDiameter
                outRect.set(startOffset, 0, startOffset, bottomOffset)
            }
        }

        private fun initSwipeRefreshLayout() {
            ViewUtils.initSwipeRefreshColors(swipeRefreshLayout)

            swipeRefreshLayout.setOnRefreshListener {
                // Passing the page's date lets the fragment ignore refreshes from pages that are
                // not selected.
                onRefreshListener(date)
            }
        }

        override fun setDate(date: Date?) {
            this.date = date
            refresh()
        }

        override fun refresh() {
            super.refresh()

            date?.also { theDate ->
                val items = eventsGetter(theDate)
                val section = EventRecyclerAdapter.SectionItemImpl(theDate, items)
                // The list is replaced by one section headed with the page date, followed by a
                // full redraw.
                adapter.setItems(listOf(section))
                adapter.notifyDataSetChanged()

                // The spinner follows the shared loading state, which also hides it once loading
                // ends.
                swipeRefreshLayout.isRefreshing = isLoading()

                val isVisibleEmptyDataPlaceholder = items.isEmpty() && isVisibleEmptyData(theDate)
                emptyDataView.visibility = if (isVisibleEmptyDataPlaceholder) View.VISIBLE else View.GONE
            }
        }
    }

}
